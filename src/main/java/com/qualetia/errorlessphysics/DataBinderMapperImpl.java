/*
 * Turns layout resource ids and view tags into generated binding objects for fourteen layouts.
 * getDataBinder converts a resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag equals the expected "layout/<name>_0"
 * string, and only then builds the matching BindingImpl. getLayoutId runs the other way, from tag
 * string to resource id through InnerLayoutIdLookup, and convertBrIdToString turns binding ids
 * into names through InnerBrLookup. All three tables are filled once in static initializers and
 * only read afterwards, and collectDependencies adds the base adapters mapper from the data
 * binding library.
 */
package com.qualetia.errorlessphysics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetia.errorlessphysics.databinding.ActivityCommonBindingImpl;
import com.qualetia.errorlessphysics.databinding.ActivityDownloadBindingImpl;
import com.qualetia.errorlessphysics.databinding.ActivityMainActivityBindingImpl;
import com.qualetia.errorlessphysics.databinding.ActivityPdfviewBindingImpl;
import com.qualetia.errorlessphysics.databinding.ActivityPdfviewSolutionBindingImpl;
import com.qualetia.errorlessphysics.databinding.ActivitySplashBindingImpl;
import com.qualetia.errorlessphysics.databinding.BottomBookmarkListSheetBindingImpl;
import com.qualetia.errorlessphysics.databinding.CustBookmarListBindingImpl;
import com.qualetia.errorlessphysics.databinding.CustPdflistLayoutBindingImpl;
import com.qualetia.errorlessphysics.databinding.CustomSubMainCardBindingImpl;
import com.qualetia.errorlessphysics.databinding.DrawerLayoutBindingImpl;
import com.qualetia.errorlessphysics.databinding.ToolbarGeneralBindingImpl;
import com.qualetia.errorlessphysics.databinding.ToolbarHomeBindingImpl;
import com.qualetia.errorlessphysics.databinding.ToolbarPdfviewNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts"; the > 0 checks in both getDataBinder methods depend on every
   * constant being positive and distinct.
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYMAINACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 4;

  private static final int LAYOUT_ACTIVITYPDFVIEWSOLUTION = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_BOTTOMBOOKMARKLISTSHEET = 7;

  private static final int LAYOUT_CUSTBOOKMARLIST = 8;

  private static final int LAYOUT_CUSTPDFLISTLAYOUT = 9;

  private static final int LAYOUT_CUSTOMSUBMAINCARD = 10;

  private static final int LAYOUT_DRAWERLAYOUT = 11;

  private static final int LAYOUT_TOOLBARGENERAL = 12;

  private static final int LAYOUT_TOOLBARHOME = 13;

  private static final int LAYOUT_TOOLBARPDFVIEWNEW = 14;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 14
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout takes four matching edits: a constant, a put here, a case in the switch of
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_main_activity, LAYOUT_ACTIVITYMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_pdfview_solution, LAYOUT_ACTIVITYPDFVIEWSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.bottom_bookmark_list_sheet, LAYOUT_BOTTOMBOOKMARKLISTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.cust_bookmar_list, LAYOUT_CUSTBOOKMARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.cust_pdflist_layout, LAYOUT_CUSTPDFLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.custom_sub_main_card, LAYOUT_CUSTOMSUBMAINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.toolbar_general, LAYOUT_TOOLBARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualetia.errorlessphysics.R.layout.toolbar_pdfview_new, LAYOUT_TOOLBARPDFVIEWNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as a layout from another module, yields 0,
    // skips the whole block and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error rather than a null result, because the tag is
      // what tells the binding class which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws, so for a known id the switch never falls through;
      // for example R.layout.activity_splash gives 6, selects LAYOUT_ACTIVITYSPLASH, and a tag of
      // "layout/activity_splash_0" builds ActivitySplashBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below, with the received tag in the message.
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINACTIVITY: {
          if ("layout/activity_main_activity_0".equals(tag)) {
            return new ActivityMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new ActivityPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWSOLUTION: {
          if ("layout/activity_pdfview_solution_0".equals(tag)) {
            return new ActivityPdfviewSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview_solution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBOOKMARKLISTSHEET: {
          if ("layout/bottom_bookmark_list_sheet_0".equals(tag)) {
            return new BottomBookmarkListSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bookmark_list_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTBOOKMARLIST: {
          if ("layout/cust_bookmar_list_0".equals(tag)) {
            return new CustBookmarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_bookmar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTPDFLISTLAYOUT: {
          if ("layout/cust_pdflist_layout_0".equals(tag)) {
            return new CustPdflistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust_pdflist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUBMAINCARD: {
          if ("layout/custom_sub_main_card_0".equals(tag)) {
            return new CustomSubMainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sub_main_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARGENERAL: {
          if ("layout/toolbar_general_0".equals(tag)) {
            return new ToolbarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_general is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPDFVIEWNEW: {
          if ("layout/toolbar_pdfview_new_0".equals(tag)) {
            return new ToolbarPdfviewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_pdfview_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after that check the method returns null for
      // every layout, because no layout here builds a binding from an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // Unknown tags return null from the HashMap; the null check comes before unboxing, so they map
    // to 0 instead of throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only id registered, which maps to
    // "_all" to match BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single dependency is the base adapters mapper, returned so the data binding runtime can
    // also use that library's mapper alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built only when convertBrIdToString first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP reached through tag strings; each key must match the
   * literal compared in getDataBinder exactly, or getLayoutId and getDataBinder disagree about
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_common_0", com.qualetia.errorlessphysics.R.layout.activity_common);
      sKeys.put("layout/activity_download_0", com.qualetia.errorlessphysics.R.layout.activity_download);
      sKeys.put("layout/activity_main_activity_0", com.qualetia.errorlessphysics.R.layout.activity_main_activity);
      sKeys.put("layout/activity_pdfview_0", com.qualetia.errorlessphysics.R.layout.activity_pdfview);
      sKeys.put("layout/activity_pdfview_solution_0", com.qualetia.errorlessphysics.R.layout.activity_pdfview_solution);
      sKeys.put("layout/activity_splash_0", com.qualetia.errorlessphysics.R.layout.activity_splash);
      sKeys.put("layout/bottom_bookmark_list_sheet_0", com.qualetia.errorlessphysics.R.layout.bottom_bookmark_list_sheet);
      sKeys.put("layout/cust_bookmar_list_0", com.qualetia.errorlessphysics.R.layout.cust_bookmar_list);
      sKeys.put("layout/cust_pdflist_layout_0", com.qualetia.errorlessphysics.R.layout.cust_pdflist_layout);
      sKeys.put("layout/custom_sub_main_card_0", com.qualetia.errorlessphysics.R.layout.custom_sub_main_card);
      sKeys.put("layout/drawer_layout_0", com.qualetia.errorlessphysics.R.layout.drawer_layout);
      sKeys.put("layout/toolbar_general_0", com.qualetia.errorlessphysics.R.layout.toolbar_general);
      sKeys.put("layout/toolbar_home_0", com.qualetia.errorlessphysics.R.layout.toolbar_home);
      sKeys.put("layout/toolbar_pdfview_new_0", com.qualetia.errorlessphysics.R.layout.toolbar_pdfview_new);
    }
  }
}
