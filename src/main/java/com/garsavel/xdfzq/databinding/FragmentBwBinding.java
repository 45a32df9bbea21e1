/*
 * Declares the typed binding for the fragment_bw layout. It holds three BgGridView grids and an
 * ImageView found by id, plus the bound BwViewModel. Its static factories either inflate
 * fragment_bw or attach to a view that already holds it, all through ViewDataBinding with
 * R.layout.fragment_bw. setVm is left to the concrete binding, which records the new model and
 * schedules a view update, so callers set the view model after creating the binding.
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
import com.garsavel.xdfzq.viewmodel.BwViewModel;

public abstract class FragmentBwBinding extends ViewDataBinding {
  @NonNull
  public final BgGridView gvCn;

  @NonNull
  public final BgGridView gvEn;

  @NonNull
  public final BgGridView gvTest;

  @NonNull
  public final ImageView ivBg;

  /**
   * Read by the binding expressions; the concrete setVm writes it and also flags the rebind, so
   * assigning it any other way would leave the texts stale.
   */
  @Bindable
  protected BwViewModel mVm;

  /**
   * The view references are assigned once here and never change; _localFieldCount is the number of
   * observable slots the concrete binding tracks.
   */
  protected FragmentBwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgGridView gvCn, BgGridView gvEn, BgGridView gvTest, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCn = gvCn;
    this.gvEn = gvEn;
    this.gvTest = gvTest;
    this.ivBg = ivBg;
  }

  public abstract void setVm(@Nullable BwViewModel vm);

  @Nullable
  public BwViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the library's default component; with attachToRoot true and a non-null root, the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentBwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBwBinding>inflateInternal(inflater, R.layout.fragment_bw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentBwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBwBinding>inflateInternal(inflater, R.layout.fragment_bw, null, false, component);
  }

  /**
   * Binds to a view that already holds the fragment_bw layout instead of inflating a new one.
   */
  public static FragmentBwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBwBinding)bind(component, view, R.layout.fragment_bw);
  }
}
