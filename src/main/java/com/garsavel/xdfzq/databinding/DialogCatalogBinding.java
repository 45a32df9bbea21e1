/*
 * Declares the typed view of the dialog_catalog layout: the catalog RecyclerView found by id, the
 * bindable vm and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_catalog, and bind maps an existing view to the same layout; the concrete
 * subclass holds the observing and the view updates.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.viewmodel.CatalogViewModel;

/**
 * Binding for the dialog_catalog layout: the catalog list and the variable vm.
 */
public abstract class DialogCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCatalog;

  @Bindable
  protected CatalogViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass watches; rcvCatalog arrives
   * already cast.
   */
  protected DialogCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCatalog = rcvCatalog;
  }

  /**
   * Abstract so the subclass can mark vm dirty and schedule a rebind; getVm only returns the
   * stored field, null until set.
   */
  public abstract void setVm(@Nullable CatalogViewModel vm);

  @Nullable
  public CatalogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // BaseVmDialog reaches this overload through inflateBinding, which looks it up by its exact
    // parameter types and passes false for attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCatalogBinding>inflateInternal(inflater, R.layout.dialog_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCatalogBinding>inflateInternal(inflater, R.layout.dialog_catalog, null, false, component);
  }

  public static DialogCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCatalogBinding)bind(component, view, R.layout.dialog_catalog);
  }
}
