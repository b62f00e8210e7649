/*
 * Resolves data-binding objects for this module's 27 layouts. A layout resource id is first turned
 * into a small positive index through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that index then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId runs the reverse path, from tag string to resource id, and
 * convertBrIdToString maps variable ids to names. The index constants, the lookup table, the
 * switch and the tag map must all list the same layouts; a layout missing from any one of them is
 * not bound.
 */
package com.elsalix.base_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.databinding.ActivityAppBaseInfoBindingImpl;
import com.elsalix.base_lib.databinding.ActivityBaseConfigBindingImpl;
import com.elsalix.base_lib.databinding.ActivityControlPanelBindingImpl;
import com.elsalix.base_lib.databinding.ActivityErrorLogBindingImpl;
import com.elsalix.base_lib.databinding.ActivityErrorLogListBindingImpl;
import com.elsalix.base_lib.databinding.ActivityLogDetailBindingImpl;
import com.elsalix.base_lib.databinding.ActivityLogListBindingImpl;
import com.elsalix.base_lib.databinding.ActivityRefreshListBindingImpl;
import com.elsalix.base_lib.databinding.ActivityRefreshSlideListBindingImpl;
import com.elsalix.base_lib.databinding.ActivityTestEnterBindingImpl;
import com.elsalix.base_lib.databinding.DialogBaseBottomSheetConfigBindingImpl;
import com.elsalix.base_lib.databinding.DialogBottomRefreshListBindingImpl;
import com.elsalix.base_lib.databinding.DialogFragmentRefreshListBindingImpl;
import com.elsalix.base_lib.databinding.DialogFragmentRefreshSlideListBindingImpl;
import com.elsalix.base_lib.databinding.DialogLoadingBindingImpl;
import com.elsalix.base_lib.databinding.FragmentMvvmRefreshBindingImpl;
import com.elsalix.base_lib.databinding.FragmentRefreshListBindingImpl;
import com.elsalix.base_lib.databinding.FragmentRefreshListVp2BindingImpl;
import com.elsalix.base_lib.databinding.FragmentRefreshSlideListBindingImpl;
import com.elsalix.base_lib.databinding.ItemErrorLogBindingImpl;
import com.elsalix.base_lib.databinding.ItemLogTextBindingImpl;
import com.elsalix.base_lib.databinding.LayoutRefreshBindingImpl;
import com.elsalix.base_lib.databinding.LayoutStatusEmptyBindingImpl;
import com.elsalix.base_lib.databinding.LayoutStatusErrorBindingImpl;
import com.elsalix.base_lib.databinding.LayoutStatusLoadingBindingImpl;
import com.elsalix.base_lib.databinding.ViewTestEnterItemBindingImpl;
import com.elsalix.base_lib.databinding.ViewstubNewBaseTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables are private and static, and are only written inside their static
 * initializers, so they are read-only once the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so an index of 0
   * could not be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPBASEINFO = 1;

  private static final int LAYOUT_ACTIVITYBASECONFIG = 2;

  private static final int LAYOUT_ACTIVITYCONTROLPANEL = 3;

  private static final int LAYOUT_ACTIVITYERRORLOG = 4;

  private static final int LAYOUT_ACTIVITYERRORLOGLIST = 5;

  private static final int LAYOUT_ACTIVITYLOGDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLOGLIST = 7;

  private static final int LAYOUT_ACTIVITYREFRESHLIST = 8;

  private static final int LAYOUT_ACTIVITYREFRESHSLIDELIST = 9;

  private static final int LAYOUT_ACTIVITYTESTENTER = 10;

  private static final int LAYOUT_DIALOGBASEBOTTOMSHEETCONFIG = 11;

  private static final int LAYOUT_DIALOGBOTTOMREFRESHLIST = 12;

  private static final int LAYOUT_DIALOGFRAGMENTREFRESHLIST = 13;

  private static final int LAYOUT_DIALOGFRAGMENTREFRESHSLIDELIST = 14;

  private static final int LAYOUT_DIALOGLOADING = 15;

  private static final int LAYOUT_FRAGMENTMVVMREFRESH = 16;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 17;

  private static final int LAYOUT_FRAGMENTREFRESHLISTVP2 = 18;

  private static final int LAYOUT_FRAGMENTREFRESHSLIDELIST = 19;

  private static final int LAYOUT_ITEMERRORLOG = 20;

  private static final int LAYOUT_ITEMLOGTEXT = 21;

  private static final int LAYOUT_LAYOUTREFRESH = 22;

  private static final int LAYOUT_LAYOUTSTATUSEMPTY = 23;

  private static final int LAYOUT_LAYOUTSTATUSERROR = 24;

  private static final int LAYOUT_LAYOUTSTATUSLOADING = 25;

  private static final int LAYOUT_VIEWTESTENTERITEM = 26;

  /**
   * Highest index; it equals the number of entries in both lookup tables.
   */
  private static final int LAYOUT_VIEWSTUBNEWBASETITLE = 27;

  /**
   * Capacity 27 matches the number of entries put below, so the table need not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // R.layout values serve only as keys here and never as case labels; the switch in
    // getDataBinder uses the fixed index constants, which are compile-time constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_base_info, LAYOUT_ACTIVITYAPPBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_config, LAYOUT_ACTIVITYBASECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control_panel, LAYOUT_ACTIVITYCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_log, LAYOUT_ACTIVITYERRORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_log_list, LAYOUT_ACTIVITYERRORLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_detail, LAYOUT_ACTIVITYLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_list, LAYOUT_ACTIVITYLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_list, LAYOUT_ACTIVITYREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_slide_list, LAYOUT_ACTIVITYREFRESHSLIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_enter, LAYOUT_ACTIVITYTESTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom_sheet_config, LAYOUT_DIALOGBASEBOTTOMSHEETCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_refresh_list, LAYOUT_DIALOGBOTTOMREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_refresh_list, LAYOUT_DIALOGFRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_refresh_slide_list, LAYOUT_DIALOGFRAGMENTREFRESHSLIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mvvm_refresh, LAYOUT_FRAGMENTMVVMREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list_vp2, LAYOUT_FRAGMENTREFRESHLISTVP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_slide_list, LAYOUT_FRAGMENTREFRESHSLIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_log, LAYOUT_ITEMERRORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_text, LAYOUT_ITEMLOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh, LAYOUT_LAYOUTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_empty, LAYOUT_LAYOUTSTATUSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_error, LAYOUT_LAYOUTSTATUSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_loading, LAYOUT_LAYOUTSTATUSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test_enter_item, LAYOUT_VIEWTESTENTERITEM);
    // Keep this list in step with the constants; a repeated key would overwrite the earlier index,
    // because put replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_new_base_title, LAYOUT_VIEWSTUBNEWBASETITLE);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of this module's
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_log_list yields 7, while any id not put in the static block
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check and reach the final return null without the view's tag
    // being read.
    if(localizedLayoutId > 0) {
      // A known layout with a null tag throws RuntimeException instead of returning null, so the
      // caller sees the mismatch at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact literal "layout/<name>_0". Because equals is called on
      // the literal, a non-String tag also fails and reaches the IllegalArgumentException, which
      // carries the received tag.
      switch(localizedLayoutId) {
        // Cases follow the index constants in order, and each case block either returns or throws,
        // so no case falls through to the next.
        case  LAYOUT_ACTIVITYAPPBASEINFO: {
          if ("layout/activity_app_base_info_0".equals(tag)) {
            return new ActivityAppBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECONFIG: {
          if ("layout/activity_base_config_0".equals(tag)) {
            return new ActivityBaseConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROLPANEL: {
          if ("layout/activity_control_panel_0".equals(tag)) {
            return new ActivityControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORLOG: {
          if ("layout/activity_error_log_0".equals(tag)) {
            return new ActivityErrorLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERRORLOGLIST: {
          if ("layout/activity_error_log_list_0".equals(tag)) {
            return new ActivityErrorLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGDETAIL: {
          if ("layout/activity_log_detail_0".equals(tag)) {
            return new ActivityLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGLIST: {
          if ("layout/activity_log_list_0".equals(tag)) {
            return new ActivityLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHLIST: {
          if ("layout/activity_refresh_list_0".equals(tag)) {
            return new ActivityRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHSLIDELIST: {
          if ("layout/activity_refresh_slide_list_0".equals(tag)) {
            return new ActivityRefreshSlideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_slide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTENTER: {
          if ("layout/activity_test_enter_0".equals(tag)) {
            return new ActivityTestEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASEBOTTOMSHEETCONFIG: {
          if ("layout/dialog_base_bottom_sheet_config_0".equals(tag)) {
            return new DialogBaseBottomSheetConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom_sheet_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMREFRESHLIST: {
          if ("layout/dialog_bottom_refresh_list_0".equals(tag)) {
            return new DialogBottomRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREFRESHLIST: {
          if ("layout/dialog_fragment_refresh_list_0".equals(tag)) {
            return new DialogFragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREFRESHSLIDELIST: {
          if ("layout/dialog_fragment_refresh_slide_list_0".equals(tag)) {
            return new DialogFragmentRefreshSlideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_refresh_slide_list is invalid. Received: " + tag);
        }
        // Traced example: R.layout.dialog_loading maps to 15 and lands here. With tag
        // "layout/dialog_loading_0" it returns a new DialogLoadingBindingImpl; a tag such as
        // "layout/dialog_loading_1" throws instead.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMVVMREFRESH: {
          if ("layout/fragment_mvvm_refresh_0".equals(tag)) {
            return new FragmentMvvmRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mvvm_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHLIST: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new FragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHLISTVP2: {
          if ("layout/fragment_refresh_list_vp2_0".equals(tag)) {
            return new FragmentRefreshListVp2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list_vp2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHSLIDELIST: {
          if ("layout/fragment_refresh_slide_list_0".equals(tag)) {
            return new FragmentRefreshSlideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_slide_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORLOG: {
          if ("layout/item_error_log_0".equals(tag)) {
            return new ItemErrorLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGTEXT: {
          if ("layout/item_log_text_0".equals(tag)) {
            return new ItemLogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESH: {
          if ("layout/layout_refresh_0".equals(tag)) {
            return new LayoutRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSEMPTY: {
          if ("layout/layout_status_empty_0".equals(tag)) {
            return new LayoutStatusEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSERROR: {
          if ("layout/layout_status_error_0".equals(tag)) {
            return new LayoutStatusErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATUSLOADING: {
          if ("layout/layout_status_loading_0".equals(tag)) {
            return new LayoutStatusLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTESTENTERITEM: {
          if ("layout/view_test_enter_item_0".equals(tag)) {
            return new ViewTestEnterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_test_enter_item is invalid. Received: " + tag);
        }
        // A new layout needs its own case like this one, with its tag literal and binding class,
        // matching its index constant and both lookup tables.
        case  LAYOUT_VIEWSTUBNEWBASETITLE: {
          if ("layout/viewstub_new_base_title_0".equals(tag)) {
            return new ViewstubNewBaseTitleBindingImpl(component, view);
          }
          // Reaching any of these throws means the view's tag names a different layout than the
          // layoutId passed in.
          throw new IllegalArgumentException("The tag for viewstub_new_base_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every index from 1 to 27 returns or throws
    // inside its case.
    return null;
  }

  /**
   * Overload for a root made of several views; for the layouts in this table it never builds a
   * binding and only returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to reject a null tag with RuntimeException; a
      // non-null tag still leads to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, giving 0 for a null or
   * unrecognised tag; for example, "layout/item_log_text_0" gives R.layout.item_log_text.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. A missing key
    // gives null, which is mapped to 0 instead of being unboxed, since unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name. Only 0 is known and yields "_all"; any other id yields null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers to consult besides this one; here there is only the base adapters mapper
   * from the androidx.databinding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on its first use, so this table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all, so both must change together.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-id map, built when getLayoutId first reads it. Its keys must equal the
   * tag literals checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a result
      // from getLayoutId can be passed straight back to getDataBinder.
      sKeys.put("layout/activity_app_base_info_0", R.layout.activity_app_base_info);
      sKeys.put("layout/activity_base_config_0", R.layout.activity_base_config);
      sKeys.put("layout/activity_control_panel_0", R.layout.activity_control_panel);
      sKeys.put("layout/activity_error_log_0", R.layout.activity_error_log);
      sKeys.put("layout/activity_error_log_list_0", R.layout.activity_error_log_list);
      sKeys.put("layout/activity_log_detail_0", R.layout.activity_log_detail);
      sKeys.put("layout/activity_log_list_0", R.layout.activity_log_list);
      sKeys.put("layout/activity_refresh_list_0", R.layout.activity_refresh_list);
      sKeys.put("layout/activity_refresh_slide_list_0", R.layout.activity_refresh_slide_list);
      sKeys.put("layout/activity_test_enter_0", R.layout.activity_test_enter);
      sKeys.put("layout/dialog_base_bottom_sheet_config_0", R.layout.dialog_base_bottom_sheet_config);
      sKeys.put("layout/dialog_bottom_refresh_list_0", R.layout.dialog_bottom_refresh_list);
      sKeys.put("layout/dialog_fragment_refresh_list_0", R.layout.dialog_fragment_refresh_list);
      sKeys.put("layout/dialog_fragment_refresh_slide_list_0", R.layout.dialog_fragment_refresh_slide_list);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/fragment_mvvm_refresh_0", R.layout.fragment_mvvm_refresh);
      sKeys.put("layout/fragment_refresh_list_0", R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_refresh_list_vp2_0", R.layout.fragment_refresh_list_vp2);
      sKeys.put("layout/fragment_refresh_slide_list_0", R.layout.fragment_refresh_slide_list);
      sKeys.put("layout/item_error_log_0", R.layout.item_error_log);
      sKeys.put("layout/item_log_text_0", R.layout.item_log_text);
      sKeys.put("layout/layout_refresh_0", R.layout.layout_refresh);
      sKeys.put("layout/layout_status_empty_0", R.layout.layout_status_empty);
      sKeys.put("layout/layout_status_error_0", R.layout.layout_status_error);
      sKeys.put("layout/layout_status_loading_0", R.layout.layout_status_loading);
      sKeys.put("layout/view_test_enter_item_0", R.layout.view_test_enter_item);
      // The "_0" suffix in each key must match the literal in the corresponding switch case
      // exactly, or getLayoutId and getDataBinder disagree.
      sKeys.put("layout/viewstub_new_base_title_0", R.layout.viewstub_new_base_title);
    }
  }
}
