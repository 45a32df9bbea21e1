/*
 * Keeps the dialog title in step with the bound CatalogViewModel. Setting vm, or a change in its
 * name LiveData, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then takes and
 * clears the bits under the lock, registers on the current vm's name and writes its value to the
 * title.
 */
package com.garsavel.xdfzq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

/**
 * Shows vm.name in the title TextView, observed under local field id 0.
 */
public class DialogCatalogBindingImpl extends DialogCatalogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tagged views take slots 0 and 1; rcv_catalog has only an id, slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_catalog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root and the title by tag, the RecyclerView by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0 for vm.name; the RecyclerView from slot 2 goes to the
        // abstract class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the refresh-all bit so the first pass reads the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is vm.name, 0x2 is vm and 0x4 means refresh everything.
                mDirtyFlags = 0x4L;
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
            setVm((com.garsavel.xdfzq.viewmodel.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.CatalogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so a new vm makes the next pass register on its name and
            // read it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmName((com.garsavel.jetpackmvvm.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmName(com.garsavel.jetpackmvvm.livedata.StringLiveData VmName, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the name dirty; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving mid-pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        com.garsavel.jetpackmvvm.livedata.StringLiveData vmName = null;
        com.garsavel.xdfzq.viewmodel.CatalogViewModel vm = mVm;

        // 0x7 covers all three bits, so any pending change redoes the read and the setText.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // A null vm unregisters slot 0; e.g. a name holding "Unit 1" shows that text,
                // while a null vm or an unset name leaves vmNameGet null and the title empty.
                updateLiveDataRegistration(0, vmName);

                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGet = vmName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips setText when the new text equals the current one, so an unchanged
            // name does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.name
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
