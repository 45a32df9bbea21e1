/*
 * Keeps the three level tabs of fragment_jpk in step with vm.index and forwards taps to the
 * ProxyClick handler. Setting vm, setting click, a change in the observed index value, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, reads the index once, and repaints the tabs only when a bit in 0xb is
 * set. Four OnClickListener objects are created once with source ids 1 to 4. They route every tap
 * to _internalCallbackOnClick, which reads the current click handler at that moment.
 */
package com.garsavel.xdfzq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

public class FragmentJpkBindingImpl extends FragmentJpkBinding implements com.garsavel.xdfzq.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 5 and 6 hold views found by id, and
     * slots 0 to 4 hold the root and the other bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.gv_book, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image view with no public handle; a tap on it reaches click.top() through source id 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentJpkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, one slot per bound or id-mapped view, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJpkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed slot, which executeBindings uses for vm.index as slot 0.
        super(bindingComponent, root, 1
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags leaves these views without the binding markers mapBindings read.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHigh.setTag(null);
        this.tvJunior.setTag(null);
        this.tvPrimary.setTag(null);
        // Marks the root view so a later bind on the same view finds this binding.
        setRootTag(root);
        // listeners
        mCallback13 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass both
        // attaches the listeners and paints the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that makes executeBindings attach the listeners; it also
                // lies inside 0xb, so the tabs repaint as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work means any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.garsavel.xdfzq.viewmodel.JpkViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garsavel.xdfzq.ui.fragment.JpkFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garsavel.xdfzq.viewmodel.JpkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the index from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garsavel.xdfzq.ui.fragment.JpkFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 falls outside every mask executeBindings checks, so a new handler repaints
            // nothing; it is only read when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for vm.index.
                return onChangeVmIndex((com.garsavel.jetpackmvvm.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(com.garsavel.jetpackmvvm.livedata.IntLiveData VmIndex, int fieldId) {
        // LiveData changes arrive with field id 0; only then is bit 0x1 set, and returning true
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
            // Reading and clearing the flags together under the lock means changes made during
            // this pass mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIndexGet = 0;
        boolean vmIndex2 = false;
        int vmIndex2E1 = 0;
        boolean vmIndex1 = false;
        com.garsavel.xdfzq.viewmodel.JpkViewModel vm = mVm;
        com.garsavel.xdfzq.ui.fragment.JpkFragment.ProxyClick click = mClick;
        android.graphics.drawable.Drawable tvJuniorAndroidBackgroundTvJuniorVmIndex11 = null;
        int vmIndex1TvJuniorGetColorRColorWhiteTvJuniorGetColorRColorJpkTextNro = 0;
        com.garsavel.jetpackmvvm.livedata.IntLiveData vmIndex = null;
        boolean vmIndex0 = false;
        int vmIndex00 = 0;
        android.graphics.drawable.Drawable tvPrimaryAndroidBackgroundTvPrimaryVmIndex01 = null;
        android.graphics.drawable.Drawable tvHighAndroidBackgroundTvHighVmIndex21 = null;

        if ((dirtyFlags & 0xbL) != 0) {



                // A null vm leaves vmIndex null, which drops the observer below and makes the
                // index read as 0.
                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.getIndex();
                }
                // Moves the observer to the current index object, so a later change to its value
                // sets bit 0x1.
                updateLiveDataRegistration(0, vmIndex);


                // read vm.index.getValue()
                vmIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIndex != null ? vmIndex.getValue() : null);
            // vmIndexGet came through safeUnbox, which yields 0 for a missing value, so a null vm
            // or an unset index selects tvPrimary.
            if((dirtyFlags & 0xbL) != 0) {
                    // read vm.index.getValue() == 0
                    vmIndex0 = (vmIndexGet) == (0);
            }
            if((dirtyFlags & 0xbL) != 0) {
                    // read vm.index.getValue() == 1
                    vmIndex1 = (vmIndexGet) == (1);
            }
            if((dirtyFlags & 0xbL) != 0) {
                    // read vm.index.getValue() == 2
                    vmIndex2 = (vmIndexGet) == (2);
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIndex2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIndex0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIndex1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read vm.index.getValue() == 2 ? @color/white : @color/jpk_text_nro
                vmIndex2E1 = ((vmIndex2) ? (getColorFromResource(tvHigh, R.color.white)) : (getColorFromResource(tvHigh, R.color.jpk_text_nro)));
                // read vm.index.getValue() == 0 ? @color/white : @color/jpk_text_nro
                vmIndex00 = ((vmIndex0) ? (getColorFromResource(tvPrimary, R.color.white)) : (getColorFromResource(tvPrimary, R.color.jpk_text_nro)));
                // read vm.index.getValue() == 1 ? @color/white : @color/jpk_text_nro
                vmIndex1TvJuniorGetColorRColorWhiteTvJuniorGetColorRColorJpkTextNro = ((vmIndex1) ? (getColorFromResource(tvJunior, R.color.white)) : (getColorFromResource(tvJunior, R.color.jpk_text_nro)));

                // read vm.index.getValue() == 2 ? @drawable/ipk_xzk : @drawable/bg_jpk_nor
                tvHighAndroidBackgroundTvHighVmIndex21 = ((vmIndex2) ? (AppCompatResources.getDrawable(tvHigh.getContext(), R.drawable.ipk_xzk)) : (AppCompatResources.getDrawable(tvHigh.getContext(), R.drawable.bg_jpk_nor)));

                // read vm.index.getValue() == 0 ? @drawable/ipk_xzk : @drawable/bg_jpk_nor
                tvPrimaryAndroidBackgroundTvPrimaryVmIndex01 = ((vmIndex0) ? (AppCompatResources.getDrawable(tvPrimary.getContext(), R.drawable.ipk_xzk)) : (AppCompatResources.getDrawable(tvPrimary.getContext(), R.drawable.bg_jpk_nor)));

                // read vm.index.getValue() == 1 ? @drawable/ipk_xzk : @drawable/bg_jpk_nor
                tvJuniorAndroidBackgroundTvJuniorVmIndex11 = ((vmIndex1) ? (AppCompatResources.getDrawable(tvJunior.getContext(), R.drawable.ipk_xzk)) : (AppCompatResources.getDrawable(tvJunior.getContext(), R.drawable.bg_jpk_nor)));
        }
        // Listeners are attached only on a full refresh because they are fixed objects that look
        // up mClick when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback13);
            this.tvHigh.setOnClickListener(mCallback12);
            this.tvJunior.setOnClickListener(mCallback11);
            this.tvPrimary.setOnClickListener(mCallback10);
        }
        // Example: with index 1, tvJunior gets white text on ipk_xzk, while tvPrimary and tvHigh
        // get jpk_text_nro text on bg_jpk_nor. A value outside 0 to 2, such as 3, leaves all three
        // tabs in the second state.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHigh, tvHighAndroidBackgroundTvHighVmIndex21);
            this.tvHigh.setTextColor(vmIndex2E1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvJunior, tvJuniorAndroidBackgroundTvJuniorVmIndex11);
            this.tvJunior.setTextColor(vmIndex1TvJuniorGetColorRColorWhiteTvJuniorGetColorRColorJpkTextNro);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPrimary, tvPrimaryAndroidBackgroundTvPrimaryVmIndex01);
            this.tvPrimary.setTextColor(vmIndex00);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.garsavel.xdfzq.ui.fragment.JpkFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Taps that arrive before setClick, or after click is set back to null, are ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {










            // Tab ids 1 to 3 become indices 0 to 2, one less than the id; id 4 belongs to the
            // image view.
            switch(sourceId) {
                case 1: {
                    // click.setIndex(0)

                    click.setIndex(0);
                    break;
                }
                case 2: {
                    // click.setIndex(1)

                    click.setIndex(1);
                    break;
                }
                case 3: {
                    // click.setIndex(2)

                    click.setIndex(2);
                    break;
                }
                case 4: {
                    // click.top()

                    click.top();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
