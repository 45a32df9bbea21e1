/*
 * Declares the typed binding for the fragment_en layout: five BgGridView grids, three
 * RelativeLayout rows and the NestedScrollView, plus the bound EnViewModel. The static factories
 * either inflate fragment_en or attach to an existing view through ViewDataBinding. setVm is left
 * to the concrete class, which marks the change and schedules a rebind of the level, bubble and
 * rainbow texts.
 */
package com.garsavel.xdfzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.R;
import com.garsavel.xdfzq.ui.view.BgGridView;
import com.garsavel.xdfzq.viewmodel.EnViewModel;

public abstract class FragmentEnBinding extends ViewDataBinding {
  @NonNull
  public final BgGridView gvBubble;

  @NonNull
  public final BgGridView gvLevelOne;

  @NonNull
  public final BgGridView gvLevelThree;

  /**
   * The concrete binding fills this from view id gv_level_tow.
   */
  @NonNull
  public final BgGridView gvLevelTow;

  @NonNull
  public final BgGridView gvRainbow;

  @NonNull
  public final RelativeLayout rlFfnk;

  @NonNull
  public final RelativeLayout rlJqch;

  @NonNull
  public final RelativeLayout rlPpjq;

  /**
   * In the concrete binding this is the layout's root view, slot 0 of the bindings array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Written by the concrete setVm, which also flags the rebind; setting it any other way would
   * leave the views stale.
   */
  @Bindable
  protected EnViewModel mVm;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order of the
   * layout, so the concrete class passes each slot explicitly.
   */
  protected FragmentEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgGridView gvBubble, BgGridView gvLevelOne, BgGridView gvLevelThree, BgGridView gvLevelTow,
      BgGridView gvRainbow, RelativeLayout rlFfnk, RelativeLayout rlJqch, RelativeLayout rlPpjq,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvBubble = gvBubble;
    this.gvLevelOne = gvLevelOne;
    this.gvLevelThree = gvLevelThree;
    this.gvLevelTow = gvLevelTow;
    this.gvRainbow = gvRainbow;
    this.rlFfnk = rlFfnk;
    this.rlJqch = rlJqch;
    this.rlPpjq = rlPpjq;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable EnViewModel vm);

  @Nullable
  public EnViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component variant of the four-argument inflate.
   */
  @NonNull
  public static FragmentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnBinding>inflateInternal(inflater, R.layout.fragment_en, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnBinding>inflateInternal(inflater, R.layout.fragment_en, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_en.
   */
  public static FragmentEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnBinding)bind(component, view, R.layout.fragment_en);
  }
}
