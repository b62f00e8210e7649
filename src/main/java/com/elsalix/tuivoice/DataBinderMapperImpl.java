/*
 * Maps this module's layout resource ids to the binding classes that wrap views inflated from
 * those layouts, and answers the reverse lookups from tag strings and binding ids. getDataBinder
 * first turns a layout id into a small private number through a static table. A switch on that
 * number then checks the root view's tag string and builds the matching binding. A layout not in
 * the table yields null. Two nested holder classes keep the tag-to-layout table and the
 * binding-id-to-name table, and collectDependencies returns further mappers for layouts this one
 * does not hold. The tables, constants, tag strings and switch cases must all name the same 32
 * layouts.
 */
package com.elsalix.tuivoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsalix.tuivoice.databinding.ActivityAnchorPreviewBindingImpl;
import com.elsalix.tuivoice.databinding.AnimationEffectsLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.AnimationLuckyViewBindingImpl;
import com.elsalix.tuivoice.databinding.DialogCommentBottomKeyboardLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.DialogGiftLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.DialogLiveBanLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.DialogQuestRecevierLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.DialogRoomUserHeadBindingImpl;
import com.elsalix.tuivoice.databinding.DialogStorePointsLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.DialogUserDetailBindingImpl;
import com.elsalix.tuivoice.databinding.DialogVoiceRoomAlertBindingImpl;
import com.elsalix.tuivoice.databinding.DialogWebFragmentBindingImpl;
import com.elsalix.tuivoice.databinding.HeaderDialogGiftBackLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.ItemDialogUserLabelTitleBindingImpl;
import com.elsalix.tuivoice.databinding.ItemGiftBackLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.ItemGiftDialogBindingImpl;
import com.elsalix.tuivoice.databinding.ItemGiftNumberLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.ItemRoomTopAvaterBindingImpl;
import com.elsalix.tuivoice.databinding.ItemUserListBindingImpl;
import com.elsalix.tuivoice.databinding.LayoutFloatingWindowBindingImpl;
import com.elsalix.tuivoice.databinding.TrtcvoiceroomActivityMainBindingImpl;
import com.elsalix.tuivoice.databinding.TrtcvoiceroomItemMsgBindingImpl;
import com.elsalix.tuivoice.databinding.TrtcvoiceroomItemSeatLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.UserLevelLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.UserUpgradeLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.VideoEffestsViewBindingImpl;
import com.elsalix.tuivoice.databinding.ViewAnimatedWebpBindingImpl;
import com.elsalix.tuivoice.databinding.ViewFloatBannerBindingImpl;
import com.elsalix.tuivoice.databinding.ViewLongPressAnimationBindingImpl;
import com.elsalix.tuivoice.databinding.ViewProgressLayoutBindingImpl;
import com.elsalix.tuivoice.databinding.ViewSlidingTextBindingImpl;
import com.elsalix.tuivoice.databinding.WebDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Any layout id or tag outside its tables gets null from getDataBinder and 0 from getLayoutId, so
 * each new layout needs a constant, a table entry, a switch case and a tag entry added together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean an unknown layout. Each value must be unique, and it is used only as a
   * switch label in the two getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYANCHORPREVIEW = 1;

  private static final int LAYOUT_ANIMATIONEFFECTSLAYOUT = 2;

  private static final int LAYOUT_ANIMATIONLUCKYVIEW = 3;

  private static final int LAYOUT_DIALOGCOMMENTBOTTOMKEYBOARDLAYOUT = 4;

  private static final int LAYOUT_DIALOGGIFTLAYOUT = 5;

  private static final int LAYOUT_DIALOGLIVEBANLAYOUT = 6;

  private static final int LAYOUT_DIALOGQUESTRECEVIERLAYOUT = 7;

  private static final int LAYOUT_DIALOGROOMUSERHEAD = 8;

  private static final int LAYOUT_DIALOGSTOREPOINTSLAYOUT = 9;

  private static final int LAYOUT_DIALOGUSERDETAIL = 10;

  private static final int LAYOUT_DIALOGVOICEROOMALERT = 11;

  private static final int LAYOUT_DIALOGWEBFRAGMENT = 12;

  private static final int LAYOUT_HEADERDIALOGGIFTBACKLAYOUT = 13;

  private static final int LAYOUT_ITEMDIALOGUSERLABELTITLE = 14;

  private static final int LAYOUT_ITEMGIFTBACKLAYOUT = 15;

  private static final int LAYOUT_ITEMGIFTDIALOG = 16;

  private static final int LAYOUT_ITEMGIFTNUMBERLAYOUT = 17;

  private static final int LAYOUT_ITEMROOMTOPAVATER = 18;

  private static final int LAYOUT_ITEMUSERLIST = 19;

  private static final int LAYOUT_LAYOUTFLOATINGWINDOW = 20;

  private static final int LAYOUT_TRTCVOICEROOMACTIVITYMAIN = 21;

  private static final int LAYOUT_TRTCVOICEROOMITEMMSG = 22;

  private static final int LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT = 23;

  private static final int LAYOUT_USERLEVELLAYOUT = 24;

  private static final int LAYOUT_USERUPGRADELAYOUT = 25;

  private static final int LAYOUT_VIDEOEFFESTSVIEW = 26;

  private static final int LAYOUT_VIEWANIMATEDWEBP = 27;

  private static final int LAYOUT_VIEWFLOATBANNER = 28;

  private static final int LAYOUT_VIEWLONGPRESSANIMATION = 29;

  private static final int LAYOUT_VIEWPROGRESSLAYOUT = 30;

  private static final int LAYOUT_VIEWSLIDINGTEXT = 31;

  /**
   * Highest private number, which matches the capacity of 32 given to both lookup tables.
   */
  private static final int LAYOUT_WEBDIALOGLAYOUT = 32;

  /**
   * Keyed by R.layout resource id and valued with the private numbers above. It is filled once in
   * the static initializer below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put must pair a layout resource with the constant whose switch case builds that
    // layout's binding. Pairing it with the wrong constant would send its views to a case whose
    // tag check rejects every one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_preview, LAYOUT_ACTIVITYANCHORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animation_effects_layout, LAYOUT_ANIMATIONEFFECTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animation_lucky_view, LAYOUT_ANIMATIONLUCKYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_bottom_keyboard_layout, LAYOUT_DIALOGCOMMENTBOTTOMKEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_layout, LAYOUT_DIALOGGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_ban_layout, LAYOUT_DIALOGLIVEBANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quest_recevier_layout, LAYOUT_DIALOGQUESTRECEVIERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_user_head, LAYOUT_DIALOGROOMUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_points_layout, LAYOUT_DIALOGSTOREPOINTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_detail, LAYOUT_DIALOGUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_room_alert, LAYOUT_DIALOGVOICEROOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_fragment, LAYOUT_DIALOGWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_dialog_gift_back_layout, LAYOUT_HEADERDIALOGGIFTBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_user_label_title, LAYOUT_ITEMDIALOGUSERLABELTITLE);
    // The double underscore is part of the resource name. The tag strings in getDataBinder and
    // InnerLayoutIdLookup repeat it exactly, because the tag comparison is plain string equality.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_back__layout, LAYOUT_ITEMGIFTBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_dialog, LAYOUT_ITEMGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_number_layout, LAYOUT_ITEMGIFTNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_top_avater, LAYOUT_ITEMROOMTOPAVATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_window, LAYOUT_LAYOUTFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_activity_main, LAYOUT_TRTCVOICEROOMACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_item_msg, LAYOUT_TRTCVOICEROOMITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtcvoiceroom_item_seat_layout, LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_level_layout, LAYOUT_USERLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_upgrade_layout, LAYOUT_USERUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_effests_view, LAYOUT_VIDEOEFFESTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animated_webp, LAYOUT_VIEWANIMATEDWEBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float_banner, LAYOUT_VIEWFLOATBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_press_animation, LAYOUT_VIEWLONGPRESSANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_layout, LAYOUT_VIEWPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sliding_text, LAYOUT_VIEWSLIDINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_dialog_layout, LAYOUT_WEBDIALOGLAYOUT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.dialog_gift_layout
   * looks up 5, the view's tag must then equal "layout/dialog_gift_layout_0", and a new
   * DialogGiftLayoutBindingImpl over that view is returned. Each case either returns or throws, so
   * the final return null is reached only for layouts outside the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which fails the check below and falls through to
    // return null without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. For a known layout a
      // missing tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one fixed string for its layout. A tag naming another
      // layout, a different suffix, or a non-String object makes equals false, and the case throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORPREVIEW: {
          if ("layout/activity_anchor_preview_0".equals(tag)) {
            return new ActivityAnchorPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ANIMATIONEFFECTSLAYOUT: {
          if ("layout/animation_effects_layout_0".equals(tag)) {
            return new AnimationEffectsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animation_effects_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANIMATIONLUCKYVIEW: {
          if ("layout/animation_lucky_view_0".equals(tag)) {
            return new AnimationLuckyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for animation_lucky_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTBOTTOMKEYBOARDLAYOUT: {
          if ("layout/dialog_comment_bottom_keyboard_layout_0".equals(tag)) {
            return new DialogCommentBottomKeyboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_bottom_keyboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTLAYOUT: {
          if ("layout/dialog_gift_layout_0".equals(tag)) {
            return new DialogGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBANLAYOUT: {
          if ("layout/dialog_live_ban_layout_0".equals(tag)) {
            return new DialogLiveBanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_ban_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTRECEVIERLAYOUT: {
          if ("layout/dialog_quest_recevier_layout_0".equals(tag)) {
            return new DialogQuestRecevierLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quest_recevier_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMUSERHEAD: {
          if ("layout/dialog_room_user_head_0".equals(tag)) {
            return new DialogRoomUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOREPOINTSLAYOUT: {
          if ("layout/dialog_store_points_layout_0".equals(tag)) {
            return new DialogStorePointsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_points_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERDETAIL: {
          if ("layout/dialog_user_detail_0".equals(tag)) {
            return new DialogUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEROOMALERT: {
          if ("layout/dialog_voice_room_alert_0".equals(tag)) {
            return new DialogVoiceRoomAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_room_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBFRAGMENT: {
          if ("layout/dialog_web_fragment_0".equals(tag)) {
            return new DialogWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDIALOGGIFTBACKLAYOUT: {
          if ("layout/header_dialog_gift_back_layout_0".equals(tag)) {
            return new HeaderDialogGiftBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_dialog_gift_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGUSERLABELTITLE: {
          if ("layout/item_dialog_user_label_title_0".equals(tag)) {
            return new ItemDialogUserLabelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_user_label_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTBACKLAYOUT: {
          if ("layout/item_gift_back__layout_0".equals(tag)) {
            return new ItemGiftBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_back__layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTDIALOG: {
          if ("layout/item_gift_dialog_0".equals(tag)) {
            return new ItemGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTNUMBERLAYOUT: {
          if ("layout/item_gift_number_layout_0".equals(tag)) {
            return new ItemGiftNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMTOPAVATER: {
          if ("layout/item_room_top_avater_0".equals(tag)) {
            return new ItemRoomTopAvaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_top_avater is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new ItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATINGWINDOW: {
          if ("layout/layout_floating_window_0".equals(tag)) {
            return new LayoutFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVOICEROOMACTIVITYMAIN: {
          if ("layout/trtcvoiceroom_activity_main_0".equals(tag)) {
            return new TrtcvoiceroomActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVOICEROOMITEMMSG: {
          if ("layout/trtcvoiceroom_item_msg_0".equals(tag)) {
            return new TrtcvoiceroomItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVOICEROOMITEMSEATLAYOUT: {
          if ("layout/trtcvoiceroom_item_seat_layout_0".equals(tag)) {
            return new TrtcvoiceroomItemSeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtcvoiceroom_item_seat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLEVELLAYOUT: {
          if ("layout/user_level_layout_0".equals(tag)) {
            return new UserLevelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_level_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERUPGRADELAYOUT: {
          if ("layout/user_upgrade_layout_0".equals(tag)) {
            return new UserUpgradeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_upgrade_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOEFFESTSVIEW: {
          if ("layout/video_effests_view_0".equals(tag)) {
            return new VideoEffestsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_effests_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATEDWEBP: {
          if ("layout/view_animated_webp_0".equals(tag)) {
            return new ViewAnimatedWebpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_animated_webp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATBANNER: {
          if ("layout/view_float_banner_0".equals(tag)) {
            return new ViewFloatBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_float_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLONGPRESSANIMATION: {
          if ("layout/view_long_press_animation_0".equals(tag)) {
            return new ViewLongPressAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_press_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSLAYOUT: {
          if ("layout/view_progress_layout_0".equals(tag)) {
            return new ViewProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_layout is invalid. Received: " + tag);
        }
        // view_sliding_text is the only layout whose binding is built from a View array. Here the
        // single root is wrapped in a one-element array, so both overloads reach the same
        // constructor.
        case  LAYOUT_VIEWSLIDINGTEXT: {
          if ("layout/view_sliding_text_0".equals(tag)) {
            return new ViewSlidingTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_sliding_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBDIALOGLAYOUT: {
          if ("layout/web_dialog_layout_0".equals(tag)) {
            return new WebDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 32 keys, so callers get null rather than
    // an exception.
    return null;
  }

  /**
   * Builds a binding from several root views, and only view_sliding_text is handled on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so that views[0] below is never read from a null or empty array.
    // Both cases give null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload: an unknown id gives 0 and ends in return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides whether the call succeeds. The remaining views are
      // passed to the binding without being checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Uses the same tag string as the single-view overload, so a view tagged for one path is
        // accepted by the other.
        case LAYOUT_VIEWSLIDINGTEXT: {
          if ("layout/view_sliding_text_0".equals(tag)) {
            return new ViewSlidingTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_sliding_text is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for the 31 known layouts other than view_sliding_text, because the switch has
    // only one case.
    return null;
  }

  /**
   * Reverses the tag-to-layout step. Given a tag such as "layout/item_user_list_0", it returns
   * R.layout.item_user_list. A null tag or any string not in InnerLayoutIdLookup returns 0,
   * meaning no match in this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gives the same 0 that a missing key would, without touching the holder class.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is built on the
    // first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed to int, or an unknown tag would raise
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table holds only id 0, as "_all", so every
   * other id returns null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult for layouts and ids this one does not cover: the
   * library's base adapters mapper and the base_lib module's mapper. Each call builds a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elsalix.base_lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-id-to-name table. As a nested static class, it is initialized
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table read by getLayoutId. It is the inverse of the tag
   * checks in getDataBinder, so each tag here must equal the string its switch case accepts, and
   * each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 32 entries, one per layout. Keys are the full tag strings, including the layout/
     * prefix and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Entries follow the same order as the constants and INTERNAL_LAYOUT_ID_LOOKUP, which makes
      // it easy to check that the three lists stay aligned when a layout is added or removed.
      sKeys.put("layout/activity_anchor_preview_0", R.layout.activity_anchor_preview);
      sKeys.put("layout/animation_effects_layout_0", R.layout.animation_effects_layout);
      sKeys.put("layout/animation_lucky_view_0", R.layout.animation_lucky_view);
      sKeys.put("layout/dialog_comment_bottom_keyboard_layout_0", R.layout.dialog_comment_bottom_keyboard_layout);
      sKeys.put("layout/dialog_gift_layout_0", R.layout.dialog_gift_layout);
      sKeys.put("layout/dialog_live_ban_layout_0", R.layout.dialog_live_ban_layout);
      sKeys.put("layout/dialog_quest_recevier_layout_0", R.layout.dialog_quest_recevier_layout);
      sKeys.put("layout/dialog_room_user_head_0", R.layout.dialog_room_user_head);
      sKeys.put("layout/dialog_store_points_layout_0", R.layout.dialog_store_points_layout);
      sKeys.put("layout/dialog_user_detail_0", R.layout.dialog_user_detail);
      sKeys.put("layout/dialog_voice_room_alert_0", R.layout.dialog_voice_room_alert);
      sKeys.put("layout/dialog_web_fragment_0", R.layout.dialog_web_fragment);
      sKeys.put("layout/header_dialog_gift_back_layout_0", R.layout.header_dialog_gift_back_layout);
      sKeys.put("layout/item_dialog_user_label_title_0", R.layout.item_dialog_user_label_title);
      sKeys.put("layout/item_gift_back__layout_0", R.layout.item_gift_back__layout);
      sKeys.put("layout/item_gift_dialog_0", R.layout.item_gift_dialog);
      sKeys.put("layout/item_gift_number_layout_0", R.layout.item_gift_number_layout);
      sKeys.put("layout/item_room_top_avater_0", R.layout.item_room_top_avater);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/layout_floating_window_0", R.layout.layout_floating_window);
      sKeys.put("layout/trtcvoiceroom_activity_main_0", R.layout.trtcvoiceroom_activity_main);
      sKeys.put("layout/trtcvoiceroom_item_msg_0", R.layout.trtcvoiceroom_item_msg);
      sKeys.put("layout/trtcvoiceroom_item_seat_layout_0", R.layout.trtcvoiceroom_item_seat_layout);
      sKeys.put("layout/user_level_layout_0", R.layout.user_level_layout);
      sKeys.put("layout/user_upgrade_layout_0", R.layout.user_upgrade_layout);
      sKeys.put("layout/video_effests_view_0", R.layout.video_effests_view);
      sKeys.put("layout/view_animated_webp_0", R.layout.view_animated_webp);
      sKeys.put("layout/view_float_banner_0", R.layout.view_float_banner);
      sKeys.put("layout/view_long_press_animation_0", R.layout.view_long_press_animation);
      sKeys.put("layout/view_progress_layout_0", R.layout.view_progress_layout);
      // view_sliding_text resolves here like any other layout, even though getDataBinder builds
      // its binding from a View array.
      sKeys.put("layout/view_sliding_text_0", R.layout.view_sliding_text);
      sKeys.put("layout/web_dialog_layout_0", R.layout.web_dialog_layout);
    }
  }
}
