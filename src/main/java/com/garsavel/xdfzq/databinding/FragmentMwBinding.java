/*
 * Exposes the two grid views and the background image of the fragment_mw layout, together with one
 * bound MwViewModel. Static factories either inflate that layout or bind a view already inflated
 * from it. The concrete subclass implements setVm and does the observing and the view updates;
 * getVm only returns the value last stored. Factories without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.ui.view.BgGridView;
import com.garsavel.xdfzq.viewmodel.MwViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMwBinding extends ViewDataBinding {
  @NonNull
  public final BgGridView gvMental;

  @NonNull
  public final BgGridView gvTouch;

  @NonNull
  public final ImageView ivBg;

  /**
   * View model last given to setVm; null until one is set.
   */
  @Bindable
  protected MwViewModel mVm;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observable slots
   * to keep.
   */
  protected FragmentMwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgGridView gvMental, BgGridView gvTouch, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMental = gvMental;
    this.gvTouch = gvTouch;
    this.ivBg = ivBg;
  }

  public abstract void setVm(@Nullable MwViewModel vm);

  @Nullable
  public MwViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentMwBinding>inflateInternal(inflater, R.layout.fragment_mw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentMwBinding>inflateInternal(inflater, R.layout.fragment_mw, null, false, component);
  }

  public static FragmentMwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMwBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_mw; the binding found for it is cast to this type.
    return (FragmentMwBinding)bind(component, view, R.layout.fragment_mw);
  }
}
