/*
 * Declares the typed binding for the fragment_cn layout, holding its BgGridView and
 * NestedScrollView and the ProxyClick handler that the concrete binding calls on a click. The
 * static inflate and bind factories go through ViewDataBinding with R.layout.fragment_cn. setClick
 * is left to the concrete class, which records the handler and marks the binding pending.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.ui.fragment.CnFragment;
import com.garsavel.xdfzq.ui.view.BgGridView;

public abstract class FragmentCnBinding extends ViewDataBinding {
  @NonNull
  public final BgGridView gvCn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The concrete binding reads this when a click arrives rather than when it binds, so a
   * replacement takes effect on the next click.
   */
  @Bindable
  protected CnFragment.ProxyClick mClick;

  /**
   * Stores the id views once; the local field count is the number of observed slots, which is zero
   * in the concrete class.
   */
  protected FragmentCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgGridView gvCn, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCn = gvCn;
    this.scrollView = scrollView;
  }

  public abstract void setClick(@Nullable CnFragment.ProxyClick click);

  @Nullable
  public CnFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Default-component variant; root and attachToRoot follow the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCnBinding>inflateInternal(inflater, R.layout.fragment_cn, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static FragmentCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCnBinding>inflateInternal(inflater, R.layout.fragment_cn, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_cn.
   */
  public static FragmentCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCnBinding)bind(component, view, R.layout.fragment_cn);
  }
}
