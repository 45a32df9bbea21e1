/*
 * Declares typed view handles and two bound variables for the fragment_jpk layout: a JpkViewModel
 * and a JpkFragment.ProxyClick. Static factories either inflate that layout or bind a view already
 * inflated from it. Each factory goes through ViewDataBinding to a concrete subclass, which
 * implements the abstract setters. The getters only return what those setters last stored. Callers
 * inflate or bind first, then set vm and click, and the subclass then schedules view updates.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.ui.fragment.JpkFragment;
import com.garsavel.xdfzq.ui.view.BgGridView;
import com.garsavel.xdfzq.viewmodel.JpkViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentJpkBinding extends ViewDataBinding {
  @NonNull
  public final BgGridView gvBook;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvPrimary;

  /**
   * View model last passed to setVm; null until one is set.
   */
  @Bindable
  protected JpkViewModel mVm;

  /**
   * Handler last passed to setClick; taps read it at the moment they happen, so null means taps do
   * nothing.
   */
  @Bindable
  protected JpkFragment.ProxyClick mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass will watch.
   */
  protected FragmentJpkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgGridView gvBook, NestedScrollView scrollView, TextView tvHigh, TextView tvJunior,
      TextView tvPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvBook = gvBook;
    this.scrollView = scrollView;
    this.tvHigh = tvHigh;
    this.tvJunior = tvJunior;
    this.tvPrimary = tvPrimary;
  }

  public abstract void setVm(@Nullable JpkViewModel vm);

  public abstract void setClick(@Nullable JpkFragment.ProxyClick click);

  @Nullable
  public JpkViewModel getVm() {
    return mVm;
  }

  @Nullable
  public JpkFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentJpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, the one set app-wide through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the new layout is also added to it.
    return ViewDataBinding.<FragmentJpkBinding>inflateInternal(inflater, R.layout.fragment_jpk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJpkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJpkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentJpkBinding>inflateInternal(inflater, R.layout.fragment_jpk, null, false, component);
  }

  public static FragmentJpkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJpkBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_jpk; the binding found for it is cast to this type.
    return (FragmentJpkBinding)bind(component, view, R.layout.fragment_jpk);
  }
}
