/*
 * Wires the ImageView in fragment_cn to a click callback that forwards to the bound ProxyClick's
 * top method. The listener mCallback9 is created once in the constructor, and executeBindings
 * installs it only on a full refresh. Because the callback reads mClick at click time, setClick
 * needs no rewiring. No observable field is registered, so onFieldChange always returns false.
 */
package com.garsavel.xdfzq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.BR;
import com.garsavel.xdfzq.R;

public class FragmentCnBindingImpl extends FragmentCnBinding implements com.garsavel.xdfzq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 and 3 go to the base constructor; slots 0 and 1, the root RelativeLayout and
        // the clickable ImageView, complete the 4-entry array.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.gv_cn, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentCnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsavel.xdfzq.ui.view.BgGridView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garsavel.xdfzq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit that installs the listener; setClick sets bit 0, which
                // leads to a pass that changes no view.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((com.garsavel.xdfzq.ui.fragment.CnFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.garsavel.xdfzq.ui.fragment.CnFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The listener already reads mClick when clicked, so this bit only marks the binding
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With zero local field slots nothing is observed, so there is never a change to
            // record.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsavel.xdfzq.ui.fragment.CnFragment.ProxyClick click = mClick;
        // Only true after invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler turns the click into a no-op; sourceId is not consulted.
        com.garsavel.xdfzq.ui.fragment.CnFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.top();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
