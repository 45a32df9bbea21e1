/*
 * Keeps the activity_main views in step with the bound MainViewModel and routes its clicks.
 * Setting vm or click, or a change in one of the two watched LiveData, sets a bit in mDirtyFlags
 * and asks for a rebind; executeBindings later takes and clears those bits under the lock and
 * touches only the views they concern. All eight clickable views share this object as listener
 * target through numbered OnClickListener wrappers, and _internalCallbackOnClick turns each number
 * into a ProxyClick call.
 */
package com.garsavel.xdfzq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

/**
 * Sends the back, section, net check and reload clicks to mClick, and shows the no-data panel and
 * the loading image while vm.noData and vm.loading are true.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.garsavel.xdfzq.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tagged views take slots 0–10 (the loading image is slot 10); fl_info has only an id, slot 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_info, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to 6, 8 and 9 receive click listeners, mboundView7 shows or hides with
     * vm.noData, and mboundView0, the root, has no binding of its own.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, slots 0 to 11: tagged
        // views by their tag number, fl_info by its id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found, indexed by slot; each cast below expects the
     * layout to put that view type in that slot, e.g. a LinearLayout in slot 7 and an ImageView in
     * slot 10.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is vm.noData and slot 1 is vm.loading.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // The layout's binding tags are no longer needed once the views are mapped, so each is
        // cleared, leaving View.getTag free for other code.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ivLoading.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 1);
        // Wrapper ids 1 to 8 are what _internalCallbackOnClick switches on; mCallback7 and
        // mCallback8 go to mboundView8 and mboundView9, since slot 7 is not clickable.
        mCallback2 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 8);
        // Sets the refresh-all bit so the first executeBindings attaches the listeners and reads
        // both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is vm.noData, 0x2 is vm.loading, 0x4 is vm, 0x8 is click and 0x10
                // means refresh everything.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame; calls made before it runs
        // merge into one pass, since every change ORs its bit into mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click-only 0x8, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets code that holds only a BR id set vm or click; any other id returns false and
        // changes nothing.
        if (BR.vm == variableId) {
            setVm((com.garsavel.xdfzq.viewmodel.MainViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garsavel.xdfzq.ui.activity.MainActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.MainViewModel Vm) {
        // notifyPropertyChanged informs callbacks registered on this binding for BR.vm; the view
        // refresh itself comes from the bit and requestRebind.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x16, so a new vm rereads both flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garsavel.xdfzq.ui.activity.MainActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The listeners read mClick only when a click happens, so no view update is needed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoData((com.garsavel.jetpackmvvm.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeVmLoading((com.garsavel.jetpackmvvm.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoData(com.garsavel.jetpackmvvm.livedata.BooleanLiveData VmNoData, int fieldId) {
        // fieldId 0 means the LiveData's value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(com.garsavel.jetpackmvvm.livedata.BooleanLiveData VmLoading, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsavel.xdfzq.viewmodel.MainViewModel vm = mVm;
        com.garsavel.jetpackmvvm.livedata.BooleanLiveData vmNoData = null;
        com.garsavel.jetpackmvvm.livedata.BooleanLiveData vmLoading = null;
        // Both start at 0, which is View.VISIBLE, but each is applied only when its mask matched
        // and it was computed.
        int vmNoDataViewVISIBLEViewGONE = 0;
        int vmLoadingViewVISIBLEViewGONE = 0;

        // 0x17 gathers every bit that affects a LiveData read; a click-only change (0x8) skips
        // this block.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 = noData (0x1) | vm (0x4) | invalidate (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                // With vm null, vmNoData stays null, slot 0 is unregistered and the panel becomes
                // GONE.
                if (vm != null) {
                    // read vm.noData
                    vmNoData = vm.getNoData();
                }
                // Registering again on each pass moves the observer to the current vm's LiveData,
                // so a replaced vm no longer drives this view.
                updateLiveDataRegistration(0, vmNoData);

                // read vm.noData.getValue() ? View.VISIBLE : View.GONE
                vmNoDataViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmNoData != null ? vmNoData.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x16 = loading (0x2) | vm (0x4) | invalidate (0x10).
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Same steps for loading in slot 1: a value of true shows ivLoading, while false,
                // no value yet or a null vm hides it, because safeUnbox maps null to false.
                updateLiveDataRegistration(1, vmLoading);

                // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are attached only on a full refresh; they need no update later, since each
        // wrapper reads mClick at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // Views are touched only after all values are computed, and only where the mask matched,
        // e.g. a loading-only change (0x2) leaves the no-data panel alone.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView7.setVisibility(vmNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.ivLoading.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once into a local so one click uses one ProxyClick even if setClick runs
        // meanwhile.
        com.garsavel.xdfzq.ui.activity.MainActivity.ProxyClick click = mClick;
        // While click is null, every click is ignored.
        if (click != null) {
            // 1 is back, 2–6 select sections 0–4, 7 checks the network and 8 reloads.
            switch(sourceId) {
                case 1: {
                    click.back();
                    break;
                }
                case 2: {
                    click.setIndex(0);
                    break;
                }
                case 3: {
                    click.setIndex(1);
                    break;
                }
                case 4: {
                    click.setIndex(2);
                    break;
                }
                case 5: {
                    click.setIndex(3);
                    break;
                }
                case 6: {
                    click.setIndex(4);
                    break;
                }
                case 7: {
                    click.netCheck();
                    break;
                }
                case 8: {
                    click.netReload();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noData
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
