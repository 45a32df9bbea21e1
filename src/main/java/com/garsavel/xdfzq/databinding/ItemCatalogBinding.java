/*
 * Binds one CourseBean to the item_catalog layout, which exposes no view handles. Static factories
 * inflate that layout or bind a view already inflated from it. The concrete subclass implements
 * setBean and writes the bean's name into the layout; getBean just returns the bean last stored.
 * Each factory without a component argument uses DataBindingUtil's default component.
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

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.data.bean.CourseBean;

@SuppressWarnings("unchecked")
public abstract class ItemCatalogBinding extends ViewDataBinding {
  /**
   * Bean last given to setBean; null until one is set.
   */
  @Bindable
  protected CourseBean mBean;

  /**
   * No views are passed on, so callers reach the layout only through getRoot().
   */
  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable CourseBean bean);

  @Nullable
  public CourseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_catalog under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  public static ItemCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_catalog; the binding found for it is cast to this
    // type.
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
