/*
 * Keeps three text views of fragment_en in step with the levelName, bubbleName and rainbowName
 * LiveData of the bound EnViewModel. setVm and the LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads only
 * the affected LiveData, moves its observer and writes the matching text. Bits 0 to 2 stand for
 * bubbleName, rainbowName and levelName, bit 3 for a new view model and bit 4 for a full refresh.
 */
package com.garsavel.xdfzq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

public class FragmentEnBindingImpl extends FragmentEnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 11 are the id-only rows and grids; slot 0 is the root NestedScrollView and
        // slots 1 to 3 are the bound text views, giving 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_ffnk, 4);
        sViewsWithIds.put(R.id.gv_level_one, 5);
        sViewsWithIds.put(R.id.gv_level_tow, 6);
        sViewsWithIds.put(R.id.gv_level_three, 7);
        sViewsWithIds.put(R.id.rl_ppjq, 8);
        sViewsWithIds.put(R.id.gv_bubble, 9);
        sViewsWithIds.put(R.id.rl_jqch, 10);
        sViewsWithIds.put(R.id.gv_rainbow, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentEnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots: 0 bubbleName, 1 rainbowName, 2 levelName. Each view is picked by
        // index, e.g. slot 9 from gv_bubble becomes gvBubble, the first argument.
        super(bindingComponent, root, 3
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[9]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[5]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[7]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[6]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root doubles as the base class's scrollView, so its lookup tag is cleared through
        // that field.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 4, which is in masks 0x19, 0x1a and 0x1c, so
                // all three texts are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.garsavel.xdfzq.viewmodel.EnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.EnViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 selects all three branches, so a new or null view model re-registers every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot in updateLiveDataRegistration; returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBubbleName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmRainbowName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmLevelName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBubbleName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmBubbleName, int fieldId) {
        // fieldId 0 is a value change; bit 0 passes only mask 0x19, refreshing bubbleName and
        // mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRainbowName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmRainbowName, int fieldId) {
        // Bit 1 passes only mask 0x1a, refreshing rainbowName and mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLevelName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmLevelName, int fieldId) {
        // Bit 2 passes only mask 0x1c, refreshing levelName and mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a change during this pass remain for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBubbleNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmBubbleName = null;
        java.lang.String vmLevelNameGet = null;
        com.garsavel.xdfzq.viewmodel.EnViewModel vm = mVm;
        java.lang.String vmRainbowNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmRainbowName = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmLevelName = null;

        // 0x1f covers all five bits; each inner mask is one LiveData bit plus bits 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.bubbleName
                    vmBubbleName = vm.getBubbleName();
                }
                // Re-registers slot 0 on the current LiveData; with a null vm the slot is cleared
                // and the text becomes null.
                updateLiveDataRegistration(0, vmBubbleName);

                if (vmBubbleName != null) {
                    // read vm.bubbleName.get()
                    vmBubbleNameGet = vmBubbleName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.rainbowName
                    vmRainbowName = vm.getRainbowName();
                }
                updateLiveDataRegistration(1, vmRainbowName);

                if (vmRainbowName != null) {
                    // read vm.rainbowName.get()
                    vmRainbowNameGet = vmRainbowName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.levelName
                    vmLevelName = vm.getLevelName();
                }
                updateLiveDataRegistration(2, vmLevelName);

                if (vmLevelName != null) {
                    // read vm.levelName.get()
                    vmLevelNameGet = vmLevelName.getValue();
                }
            }
        }
        // The views do not follow the flag order: mboundView1 shows levelName, mboundView2
        // bubbleName and mboundView3 rainbowName; e.g. flags 0x4 update mboundView1 only.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLevelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBubbleNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRainbowNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bubbleName
        flag 1 (0x2L): vm.rainbowName
        flag 2 (0x4L): vm.levelName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
