/*
 * Turns a bound view's layout resource id into the matching binding for the common module's four
 * layouts. It checks the root tag that the layout carries before building anything. A resource id
 * first maps to a small local id. The switch on that id compares the tag with "layout/<name>_0"
 * and builds the Impl class, and a mismatch throws. getLayoutId does the reverse lookup from tag
 * to resource id. collectDependencies names the base adapters' mapper and the com.chad.library
 * mapper, so both are merged as well.
 */
package com.sq.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq.common.databinding.ActivityBaseBindingImpl;
import com.sq.common.databinding.ActivityBaseWebBindingImpl;
import com.sq.common.databinding.FragmentBaseBindingImpl;
import com.sq.common.databinding.LayoutCommonTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's layout resource ids to binding classes, and returns null for layouts
 * it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBASEWEB = 2;

  private static final int LAYOUT_FRAGMENTBASE = 3;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 4;

  /**
   * Keyed by R.layout id and valued by the local ids above. A layout from another module gets 0
   * and falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.common.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.common.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.common.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sq.common.R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_base_web gives 2, so the second case runs. An unknown id gives 0,
    // and the method returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The root carries its layout tag "layout/<name>_0". Without that tag no binding can be
      // chosen, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // Calling equals on the constant means a tag that is not a String simply fails to match,
          // with no ClassCastException.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          // Reached through activity_base's include of the title bar.
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several roots, so this path always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same as a tag this mapper does not own.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id but 0 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The com.chad.library mapper lists the base adapters' mapper too, so that mapper is named
    // twice along the dependency chain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The common layouts declare no variables, so only "_all" has a name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id. For example,
     * "layout/fragment_base_0" gives R.layout.fragment_base.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_base_0", com.sq.common.R.layout.activity_base);
      sKeys.put("layout/activity_base_web_0", com.sq.common.R.layout.activity_base_web);
      sKeys.put("layout/fragment_base_0", com.sq.common.R.layout.fragment_base);
      sKeys.put("layout/layout_common_title_0", com.sq.common.R.layout.layout_common_title);
    }
  }
}
