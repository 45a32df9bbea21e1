/*
 * Turns inflated layout views into their generated binding classes for the eight layouts of this
 * module. A layout resource id is first mapped to a local constant from 1 to 8. The view's tag is
 * then checked against the expected "layout/<name>_0" string, and the matching BindingImpl is
 * constructed. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString
 * maps variable ids to names, and collectDependencies lists the mappers of the libraries in use,
 * so layouts outside this module are resolved by them.
 */
package com.garsavel.xdfzq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavel.xdfzq.databinding.ActivityMainBindingImpl;
import com.garsavel.xdfzq.databinding.DialogCatalogBindingImpl;
import com.garsavel.xdfzq.databinding.FragmentBwBindingImpl;
import com.garsavel.xdfzq.databinding.FragmentCnBindingImpl;
import com.garsavel.xdfzq.databinding.FragmentEnBindingImpl;
import com.garsavel.xdfzq.databinding.FragmentJpkBindingImpl;
import com.garsavel.xdfzq.databinding.FragmentMwBindingImpl;
import com.garsavel.xdfzq.databinding.ItemCatalogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGCATALOG = 2;

  private static final int LAYOUT_FRAGMENTBW = 3;

  private static final int LAYOUT_FRAGMENTCN = 4;

  private static final int LAYOUT_FRAGMENTEN = 5;

  private static final int LAYOUT_FRAGMENTJPK = 6;

  private static final int LAYOUT_FRAGMENTMW = 7;

  private static final int LAYOUT_ITEMCATALOG = 8;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; the table is sized for
   * the eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.dialog_catalog, LAYOUT_DIALOGCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.fragment_bw, LAYOUT_FRAGMENTBW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.fragment_cn, LAYOUT_FRAGMENTCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.fragment_en, LAYOUT_FRAGMENTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.fragment_jpk, LAYOUT_FRAGMENTJPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.fragment_mw, LAYOUT_FRAGMENTMW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garsavel.xdfzq.R.layout.item_catalog, LAYOUT_ITEMCATALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every constant is at least 1. A result
    // of 0 therefore means the layout is not one of these eight, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails hard instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: R.layout.activity_main maps to 1, and a root tagged "layout/activity_main_0"
          // yields ActivityMainBindingImpl. Any other tag for that layout throws
          // IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATALOG: {
          if ("layout/dialog_catalog_0".equals(tag)) {
            return new DialogCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBW: {
          if ("layout/fragment_bw_0".equals(tag)) {
            return new FragmentBwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCN: {
          if ("layout/fragment_cn_0".equals(tag)) {
            return new FragmentCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEN: {
          if ("layout/fragment_en_0".equals(tag)) {
            return new FragmentEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_en is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJPK: {
          if ("layout/fragment_jpk_0".equals(tag)) {
            return new FragmentJpkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jpk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMW: {
          if ("layout/fragment_mw_0".equals(tag)) {
            return new FragmentMwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, since each known case either
    // returns or throws.
    return null;
  }

  /**
   * Handles layouts with several roots. None of the eight layouts has a case here, so this returns
   * null on every path. It throws only when a known layout's first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garsavel.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys must stay equal to BR's constants, so that convertBrIdToString names each id
   * correctly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key must equal the tag string tested
   * there for the same layout, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_main_0", com.garsavel.xdfzq.R.layout.activity_main);
      sKeys.put("layout/dialog_catalog_0", com.garsavel.xdfzq.R.layout.dialog_catalog);
      sKeys.put("layout/fragment_bw_0", com.garsavel.xdfzq.R.layout.fragment_bw);
      sKeys.put("layout/fragment_cn_0", com.garsavel.xdfzq.R.layout.fragment_cn);
      sKeys.put("layout/fragment_en_0", com.garsavel.xdfzq.R.layout.fragment_en);
      sKeys.put("layout/fragment_jpk_0", com.garsavel.xdfzq.R.layout.fragment_jpk);
      sKeys.put("layout/fragment_mw_0", com.garsavel.xdfzq.R.layout.fragment_mw);
      sKeys.put("layout/item_catalog_0", com.garsavel.xdfzq.R.layout.item_catalog);
    }
  }
}
