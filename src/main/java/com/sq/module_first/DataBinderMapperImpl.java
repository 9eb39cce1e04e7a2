/*
 * Maps layout resource ids to this module's generated binding classes for the androidx data
 * binding library. A layout id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId goes the other
 * way, from such a tag back to the resource id, and convertBrIdToString turns the numeric ids in
 * BR into their names. collectDependencies hands back the three further mappers this one depends
 * on.
 */
package com.sq.module_first;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq.module_first.databinding.ActivityFirstFeedBackBindingImpl;
import com.sq.module_first.databinding.ActivityFirstMainBindingImpl;
import com.sq.module_first.databinding.ActivityFirstSearchBindingImpl;
import com.sq.module_first.databinding.ActivityFirstSettingBindingImpl;
import com.sq.module_first.databinding.ActivityFirstServiceReplyBindingImpl;
import com.sq.module_first.databinding.ActivityFreeScapeBindingImpl;
import com.sq.module_first.databinding.ActivityHotRecBindingImpl;
import com.sq.module_first.databinding.ActivityLoginBindingImpl;
import com.sq.module_first.databinding.FragmentEarthSceneBindingImpl;
import com.sq.module_first.databinding.FragmentFirstEarthBindingImpl;
import com.sq.module_first.databinding.FragmentFirstHomeBindingImpl;
import com.sq.module_first.databinding.FragmentFirstMineBindingImpl;
import com.sq.module_first.databinding.FragmentFirstVrBindingImpl;
import com.sq.module_first.databinding.FragmentSceneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Each value must stay unique and match one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYFIRSTFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYFIRSTMAIN = 2;

  private static final int LAYOUT_ACTIVITYFIRSTSEARCH = 3;

  private static final int LAYOUT_ACTIVITYFIRSTSETTING = 4;

  private static final int LAYOUT_ACTIVITYFIRSTSERVICEREPLY = 5;

  private static final int LAYOUT_ACTIVITYFREESCAPE = 6;

  private static final int LAYOUT_ACTIVITYHOTREC = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_FRAGMENTEARTHSCENE = 9;

  private static final int LAYOUT_FRAGMENTFIRSTEARTH = 10;

  private static final int LAYOUT_FRAGMENTFIRSTHOME = 11;

  private static final int LAYOUT_FRAGMENTFIRSTMINE = 12;

  private static final int LAYOUT_FRAGMENTFIRSTVR = 13;

  private static final int LAYOUT_FRAGMENTSCENE = 14;

  /**
   * Capacity 14 equals the number of puts below. Adding a layout means adding a constant, a put
   * here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_feed_back, LAYOUT_ACTIVITYFIRSTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_main, LAYOUT_ACTIVITYFIRSTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_search, LAYOUT_ACTIVITYFIRSTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_setting, LAYOUT_ACTIVITYFIRSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_service_reply, LAYOUT_ACTIVITYFIRSTSERVICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_scape, LAYOUT_ACTIVITYFREESCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_rec, LAYOUT_ACTIVITYHOTREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earth_scene, LAYOUT_FRAGMENTEARTHSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_earth, LAYOUT_FRAGMENTFIRSTEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_home, LAYOUT_FRAGMENTFIRSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_mine, LAYOUT_FRAGMENTFIRSTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_vr, LAYOUT_FRAGMENTFIRSTVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put above yields 0, which skips the tag check and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id on an untagged view is treated as an error, not a miss: it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIRSTFEEDBACK: {
          // Each case compares the tag with the one string that InnerLayoutIdLookup stores for the
          // same layout. Any other tag value throws IllegalArgumentException naming the layout and
          // the tag received.
          if ("layout/activity_first_feed_back_0".equals(tag)) {
            return new ActivityFirstFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTMAIN: {
          if ("layout/activity_first_main_0".equals(tag)) {
            return new ActivityFirstMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSEARCH: {
          if ("layout/activity_first_search_0".equals(tag)) {
            return new ActivityFirstSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSETTING: {
          if ("layout/activity_first_setting_0".equals(tag)) {
            return new ActivityFirstSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSERVICEREPLY: {
          if ("layout/activity_first_service_reply_0".equals(tag)) {
            return new ActivityFirstServiceReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_service_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREESCAPE: {
          if ("layout/activity_free_scape_0".equals(tag)) {
            return new ActivityFreeScapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_scape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTREC: {
          if ("layout/activity_hot_rec_0".equals(tag)) {
            return new ActivityHotRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARTHSCENE: {
          if ("layout/fragment_earth_scene_0".equals(tag)) {
            return new FragmentEarthSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earth_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTEARTH: {
          if ("layout/fragment_first_earth_0".equals(tag)) {
            return new FragmentFirstEarthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_earth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTHOME: {
          if ("layout/fragment_first_home_0".equals(tag)) {
            return new FragmentFirstHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTMINE: {
          if ("layout/fragment_first_mine_0".equals(tag)) {
            return new FragmentFirstMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTVR: {
          if ("layout/fragment_first_vr_0".equals(tag)) {
            return new FragmentFirstVrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_vr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at return
      // null. None of these layouts is bound through the array overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_login_0" yields R.layout.activity_login, while a tag whose key
    // was never put here yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh instance of each of the three mappers is created on every call. Capacity 3 matches
    // the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sq.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class is initialised on first use, so the table is built only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys must equal the constants in BR, where _all is 0 and vm is 1. Otherwise the names
      // returned would not match the ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder. Each key is the exact tag string one switch case
     * accepts, mapped to that case's layout resource id. Like InnerBrLookup, it is built only when
     * getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_first_feed_back_0", com.sq.module_first.R.layout.activity_first_feed_back);
      sKeys.put("layout/activity_first_main_0", com.sq.module_first.R.layout.activity_first_main);
      sKeys.put("layout/activity_first_search_0", com.sq.module_first.R.layout.activity_first_search);
      sKeys.put("layout/activity_first_setting_0", com.sq.module_first.R.layout.activity_first_setting);
      sKeys.put("layout/activity_first_service_reply_0", com.sq.module_first.R.layout.activity_first_service_reply);
      sKeys.put("layout/activity_free_scape_0", com.sq.module_first.R.layout.activity_free_scape);
      sKeys.put("layout/activity_hot_rec_0", com.sq.module_first.R.layout.activity_hot_rec);
      sKeys.put("layout/activity_login_0", com.sq.module_first.R.layout.activity_login);
      sKeys.put("layout/fragment_earth_scene_0", com.sq.module_first.R.layout.fragment_earth_scene);
      sKeys.put("layout/fragment_first_earth_0", com.sq.module_first.R.layout.fragment_first_earth);
      sKeys.put("layout/fragment_first_home_0", com.sq.module_first.R.layout.fragment_first_home);
      sKeys.put("layout/fragment_first_mine_0", com.sq.module_first.R.layout.fragment_first_mine);
      sKeys.put("layout/fragment_first_vr_0", com.sq.module_first.R.layout.fragment_first_vr);
      sKeys.put("layout/fragment_scene_0", com.sq.module_first.R.layout.fragment_scene);
    }
  }
}
