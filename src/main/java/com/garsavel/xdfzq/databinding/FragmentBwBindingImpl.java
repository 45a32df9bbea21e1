/*
 * Keeps the three text views of fragment_bw in step with the cnName, enName and testName LiveData
 * of the bound BwViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, re-reads only
 * the affected values and re-registers their observers. Bits 0 to 2 each stand for one LiveData,
 * bit 3 for a new view model and bit 4 for a full refresh, so bits 3 and 4 refresh all three
 * texts.
 */
package com.garsavel.xdfzq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

public class FragmentBwBindingImpl extends FragmentBwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 7 are the id-only views handed to the base constructor; slots 0 to 3, the
        // root and the three expression-bound text views, are found by mapBindings without an id
        // entry, which is why the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.gv_cn, 5);
        sViewsWithIds.put(R.id.gv_en, 6);
        sViewsWithIds.put(R.id.gv_test, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching localFieldId 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[5]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[6]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the lookup tag once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because the pass it schedules writes to these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending partial bits are replaced by bit 4, which
                // every mask in executeBindings includes, e.g. 0x10 & 0x19 = 0x10, so all three
                // texts are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is until executeBindings has taken and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.garsavel.xdfzq.viewmodel.BwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.BwViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is in masks 0x19, 0x1a and 0x1c, so a new view model, or null, refreshes and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the binding's own vm property before the view update is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 testName, 1 cnName, 2
        // enName; a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTestName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmCnName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeVmEnName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTestName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmTestName, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0; mask 0x19 then
        // selects just the testName branch and mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCnName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmCnName, int fieldId) {
        // Bit 1 passes only mask 0x1a, leading to a re-read of cnName and an update of mboundView1
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmEnName, int fieldId) {
        // Bit 2 passes only mask 0x1c, leading to a re-read of enName and an update of mboundView2
        // alone.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTestNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmTestName = null;
        java.lang.String vmEnNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmCnName = null;
        java.lang.String vmCnNameGet = null;
        com.garsavel.xdfzq.viewmodel.BwViewModel vm = mVm;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmEnName = null;

        // 0x1f is the union of all five bits; each inner mask is one LiveData bit plus bits 3 and
        // 4.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.testName
                    vmTestName = vm.getTestName();
                }
                // Moves the slot 0 observer to the current LiveData; a null vm passes null here,
                // which drops the observer and leaves the text null.
                updateLiveDataRegistration(0, vmTestName);

                if (vmTestName != null) {
                    // read vm.testName.get()
                    vmTestNameGet = vmTestName.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.cnName
                    vmCnName = vm.getCnName();
                }
                updateLiveDataRegistration(1, vmCnName);

                if (vmCnName != null) {
                    // read vm.cnName.get()
                    vmCnNameGet = vmCnName.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.enName
                    vmEnName = vm.getEnName();
                }
                updateLiveDataRegistration(2, vmEnName);

                if (vmEnName != null) {
                    // read vm.enName.get()
                    vmEnNameGet = vmEnName.getValue();
                }
            }
        }
        // The text writes use the same masks as the reads, so a view is written only when its
        // value was re-read; e.g. flags 0x2 write mboundView1 alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCnNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEnNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTestNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.testName
        flag 1 (0x2L): vm.cnName
        flag 2 (0x4L): vm.enName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
