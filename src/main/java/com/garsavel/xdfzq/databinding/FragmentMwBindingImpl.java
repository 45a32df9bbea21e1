/*
 * Shows vm.mentalName in one text view and vm.touchName in another, observing each as LiveData so
 * that a new value repaints only its own view. Four dirty bits drive the updates: 0x1 for a
 * touchName change, 0x2 for a mentalName change, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings re-reads touchName when any bit of 0xd is set and mentalName when any
 * bit of 0xe is set. A new vm or invalidateAll therefore runs both paths.
 */
package com.garsavel.xdfzq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

public class FragmentMwBindingImpl extends FragmentMwBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 3 to 5; slots 0 to 2 hold the root and the two bound text
        // views.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.gv_mental, 4);
        sViewsWithIds.put(R.id.gv_touch, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-slot array, indexed as sViewsWithIds and the bound views define.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for touchName and 1 for mentalName.
        super(bindingComponent, root, 2
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[4]
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass reads both names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garsavel.xdfzq.viewmodel.MwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.MwViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // names.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTouchName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVmMentalName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTouchName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmTouchName, int fieldId) {
        // Only field id 0, the id that LiveData changes report, sets the bit; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMentalName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmMentalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so any change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmTouchName = null;
        java.lang.String vmMentalNameGet = null;
        java.lang.String vmTouchNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmMentalName = null;
        com.garsavel.xdfzq.viewmodel.MwViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.touchName
                            vmTouchName = vm.getTouchName();
                        }
                        // Registering null drops the previous observer, so a vm without touchName
                        // receives no further updates in slot 0.
                        updateLiveDataRegistration(0, vmTouchName);


                        // A null vm or a null touchName leaves vmTouchNameGet null, and setText
                        // then clears mboundView2.
                        if (vmTouchName != null) {
                            // read vm.touchName.getValue()
                            vmTouchNameGet = vmTouchName.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.mentalName
                            vmMentalName = vm.getMentalName();
                        }
                        // Slot 1 is handled the same way as slot 0 above; a null vm or a null
                        // mentalName clears mboundView1.
                        updateLiveDataRegistration(1, vmMentalName);


                        if (vmMentalName != null) {
                            // read vm.mentalName.getValue()
                            vmMentalNameGet = vmMentalName.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmMentalNameGet);
        }
        // Example: if only touchName changed, dirtyFlags is 0x1; 0x1 & 0xd is nonzero and 0x1 &
        // 0xe is zero, so only mboundView2 is written.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTouchNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
