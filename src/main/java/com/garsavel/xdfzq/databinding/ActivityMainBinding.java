/*
 * Declares the typed view of the activity_main layout: two public views found by id, two bindable
 * variables and static factories. Every inflate overload ends in inflateInternal with
 * R.layout.activity_main, and bind maps an existing view to that layout; the concrete subclass
 * does the mapping and the view updates.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.ui.activity.MainActivity;
import com.garsavel.xdfzq.viewmodel.MainViewModel;

/**
 * Binding for the activity_main layout: the fragment container, the loading image, and the
 * variables vm and click.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and kept for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivLoading;

  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected MainActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views arrive already cast.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInfo, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInfo = flInfo;
    this.ivLoading = ivLoading;
  }

  /**
   * Abstract so the implementation can mark vm dirty and schedule a rebind; getVm only returns the
   * stored field, null until set.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MainActivity.ProxyClick click);

  @Nullable
  public MainActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateBinding looks this overload up by its exact parameter types and passes false for
    // attachToRoot, so changing its signature breaks activity and fragment setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the mapper for activity_main; the cast expects the mapper to
    // return this layout's type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
