/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, for the
 * androidx data binding library. A static table turns each R.layout id into a local number from 1
 * to 69. getDataBinder uses that number to pick a switch case, checks that the root view's tag
 * equals the exact string for that layout, and builds the matching binding, throwing when the tag
 * is missing or different. getLayoutId goes the other way, from tag string back to R.layout id,
 * through a second table whose strings must agree with those in the switch. Unknown ids give null
 * or 0.
 */
package com.bralenia.elsalix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.databinding.ActivityAnchorPreviewBindingImpl;
import com.bralenia.elsalix.databinding.ActivityChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ActivityChooseGenderBindingImpl;
import com.bralenia.elsalix.databinding.ActivityCountryListBindingImpl;
import com.bralenia.elsalix.databinding.ActivityEditUserinfoBindingImpl;
import com.bralenia.elsalix.databinding.ActivityLabelsBindingImpl;
import com.bralenia.elsalix.databinding.ActivityLanguageListBindingImpl;
import com.bralenia.elsalix.databinding.ActivityListBindingImpl;
import com.bralenia.elsalix.databinding.ActivityLivePlayLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ActivityLoginBindingImpl;
import com.bralenia.elsalix.databinding.ActivityNewMainBindingImpl;
import com.bralenia.elsalix.databinding.ActivityOperateBindingImpl;
import com.bralenia.elsalix.databinding.ActivitySearchUserBindingImpl;
import com.bralenia.elsalix.databinding.ActivitySettingBindingImpl;
import com.bralenia.elsalix.databinding.ActivityTelLoginBindingImpl;
import com.bralenia.elsalix.databinding.ActivityUnionBindingImpl;
import com.bralenia.elsalix.databinding.ActivityVoiceRoomBindingImpl;
import com.bralenia.elsalix.databinding.ActivityVoiceRoomTestBindingImpl;
import com.bralenia.elsalix.databinding.ActivityWebBindingImpl;
import com.bralenia.elsalix.databinding.ActivityWebviewBindingImpl;
import com.bralenia.elsalix.databinding.AnchorPreviewLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ChooseGenderViewBindingImpl;
import com.bralenia.elsalix.databinding.CommonReceiveDialogBindingImpl;
import com.bralenia.elsalix.databinding.DialogBeautyLayoutBindingImpl;
import com.bralenia.elsalix.databinding.DialogCreateLiveBindingImpl;
import com.bralenia.elsalix.databinding.DialogCreateVoiceContentBindingImpl;
import com.bralenia.elsalix.databinding.DialogCreateVoicePwdBindingImpl;
import com.bralenia.elsalix.databinding.DialogCreateVoiceRoomBindingImpl;
import com.bralenia.elsalix.databinding.DialogDailyBenefitsLayoutBindingImpl;
import com.bralenia.elsalix.databinding.DialogInviteLayouBindingImpl;
import com.bralenia.elsalix.databinding.DialogLoginAgreeBindingImpl;
import com.bralenia.elsalix.databinding.DialogShareBindingImpl;
import com.bralenia.elsalix.databinding.DialogUpdateBindingImpl;
import com.bralenia.elsalix.databinding.DialogWebLayoutBindingImpl;
import com.bralenia.elsalix.databinding.FragmentBeautyBindingImpl;
import com.bralenia.elsalix.databinding.FragmentChatConverstaionHeaderLayoutBindingImpl;
import com.bralenia.elsalix.databinding.FragmentChatListLayoutBindingImpl;
import com.bralenia.elsalix.databinding.FragmentEmptyPlaceholderBindingImpl;
import com.bralenia.elsalix.databinding.FragmentLivePlayLayoutBindingImpl;
import com.bralenia.elsalix.databinding.FragmentMineBindingImpl;
import com.bralenia.elsalix.databinding.HeaderAnchorLayoutBindingImpl;
import com.bralenia.elsalix.databinding.HeaderLiveContributeLayoutBindingImpl;
import com.bralenia.elsalix.databinding.HeaderLiveOnlineUserLayoutBindingImpl;
import com.bralenia.elsalix.databinding.HeaderLiveWheatListLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemAnchorLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemCountryLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemFragmentChatLayout2BindingImpl;
import com.bralenia.elsalix.databinding.ItemFragmentChatLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemHotGiftLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemKeyboradChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemLeftContentChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemLeftPicChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemLiveMsgBindingImpl;
import com.bralenia.elsalix.databinding.ItemLivePlayLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemLiveUserListBindingImpl;
import com.bralenia.elsalix.databinding.ItemLiveWheatUserListBindingImpl;
import com.bralenia.elsalix.databinding.ItemLoginImgLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemRightContentChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemRightPicChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemSearchHistoryBindingImpl;
import com.bralenia.elsalix.databinding.ItemSearchResultBindingImpl;
import com.bralenia.elsalix.databinding.ItemShareDialogBindingImpl;
import com.bralenia.elsalix.databinding.ItemTimeChatConversationLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ItemUserLabelContentBindingImpl;
import com.bralenia.elsalix.databinding.ItemUserLabelTitleBindingImpl;
import com.bralenia.elsalix.databinding.LiveEmptyViewLayoutBindingImpl;
import com.bralenia.elsalix.databinding.LoginPolicyViewBindingImpl;
import com.bralenia.elsalix.databinding.SearchHistoryLayoutBindingImpl;
import com.bralenia.elsalix.databinding.ViewContactMoreItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, filled once during class initialization, and
 * only read afterwards, so any instance behaves the same. Four things name each layout and must
 * stay in step for it to bind and to resolve by tag: a constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case with its tag string, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as "not one of these layouts". No constant may therefore be 0, and each
   * must be distinct or two layouts would share a switch case.
   */
  private static final int LAYOUT_ACTIVITYANCHORPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYCHATCONVERSATIONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 4;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 5;

  private static final int LAYOUT_ACTIVITYLABELS = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 7;

  private static final int LAYOUT_ACTIVITYLIST = 8;

  private static final int LAYOUT_ACTIVITYLIVEPLAYLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 11;

  private static final int LAYOUT_ACTIVITYOPERATE = 12;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYTELLOGIN = 15;

  private static final int LAYOUT_ACTIVITYUNION = 16;

  private static final int LAYOUT_ACTIVITYVOICEROOM = 17;

  private static final int LAYOUT_ACTIVITYVOICEROOMTEST = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ANCHORPREVIEWLAYOUT = 21;

  private static final int LAYOUT_CHOOSEGENDERVIEW = 22;

  private static final int LAYOUT_COMMONRECEIVEDIALOG = 23;

  private static final int LAYOUT_DIALOGBEAUTYLAYOUT = 24;

  private static final int LAYOUT_DIALOGCREATELIVE = 25;

  private static final int LAYOUT_DIALOGCREATEVOICECONTENT = 26;

  private static final int LAYOUT_DIALOGCREATEVOICEPWD = 27;

  private static final int LAYOUT_DIALOGCREATEVOICEROOM = 28;

  private static final int LAYOUT_DIALOGDAILYBENEFITSLAYOUT = 29;

  private static final int LAYOUT_DIALOGINVITELAYOU = 30;

  private static final int LAYOUT_DIALOGLOGINAGREE = 31;

  private static final int LAYOUT_DIALOGSHARE = 32;

  private static final int LAYOUT_DIALOGUPDATE = 33;

  private static final int LAYOUT_DIALOGWEBLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTBEAUTY = 35;

  private static final int LAYOUT_FRAGMENTCHATCONVERSTAIONHEADERLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTCHATLISTLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTEMPTYPLACEHOLDER = 38;

  private static final int LAYOUT_FRAGMENTLIVEPLAYLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_HEADERANCHORLAYOUT = 41;

  private static final int LAYOUT_HEADERLIVECONTRIBUTELAYOUT = 42;

  private static final int LAYOUT_HEADERLIVEONLINEUSERLAYOUT = 43;

  private static final int LAYOUT_HEADERLIVEWHEATLISTLAYOUT = 44;

  private static final int LAYOUT_ITEMANCHORLAYOUT = 45;

  private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 46;

  /**
   * Numbers 47 and 48 belong to two different chat item layouts that share a name stem; each has
   * its own resource, tag string and binding class, so neither may reuse the other's number.
   */
  private static final int LAYOUT_ITEMFRAGMENTCHATLAYOUT = 47;

  private static final int LAYOUT_ITEMFRAGMENTCHATLAYOUT2 = 48;

  private static final int LAYOUT_ITEMHOTGIFTLAYOUT = 49;

  /**
   * Value 50 is the last number that the switch inside getDataBinder handles itself; any number
   * above it falls through to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMKEYBORADCHATCONVERSATIONLAYOUT = 50;

  /**
   * Value 51 is the lowest number handled only by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMLEFTCONTENTCHATCONVERSATIONLAYOUT = 51;

  private static final int LAYOUT_ITEMLEFTPICCHATCONVERSATIONLAYOUT = 52;

  private static final int LAYOUT_ITEMLIVEMSG = 53;

  private static final int LAYOUT_ITEMLIVEPLAYLAYOUT = 54;

  private static final int LAYOUT_ITEMLIVEUSERLIST = 55;

  private static final int LAYOUT_ITEMLIVEWHEATUSERLIST = 56;

  private static final int LAYOUT_ITEMLOGINIMGLAYOUT = 57;

  private static final int LAYOUT_ITEMRIGHTCONTENTCHATCONVERSATIONLAYOUT = 58;

  private static final int LAYOUT_ITEMRIGHTPICCHATCONVERSATIONLAYOUT = 59;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 60;

  private static final int LAYOUT_ITEMSEARCHRESULT = 61;

  private static final int LAYOUT_ITEMSHAREDIALOG = 62;

  private static final int LAYOUT_ITEMTIMECHATCONVERSATIONLAYOUT = 63;

  private static final int LAYOUT_ITEMUSERLABELCONTENT = 64;

  private static final int LAYOUT_ITEMUSERLABELTITLE = 65;

  private static final int LAYOUT_LIVEEMPTYVIEWLAYOUT = 66;

  private static final int LAYOUT_LOGINPOLICYVIEW = 67;

  private static final int LAYOUT_SEARCHHISTORYLAYOUT = 68;

  /**
   * 69 is the highest local number and equals the count of layouts, which matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWCONTACTMOREITEM = 69;

  /**
   * Keyed by the app-wide R.layout resource id and valued by the local numbers above. get does a
   * binary search over the sorted keys. The initial capacity of 69 equals the number of puts in
   * the static block, so the backing arrays need not grow while it runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id appears once; a second put with the same key would overwrite the earlier
    // number rather than add a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_preview, LAYOUT_ACTIVITYANCHORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_conversation_layout, LAYOUT_ACTIVITYCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_gender, LAYOUT_ACTIVITYCHOOSEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_userinfo, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labels, LAYOUT_ACTIVITYLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play_layout, LAYOUT_ACTIVITYLIVEPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate, LAYOUT_ACTIVITYOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tel_login, LAYOUT_ACTIVITYTELLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union, LAYOUT_ACTIVITYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room, LAYOUT_ACTIVITYVOICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room_test, LAYOUT_ACTIVITYVOICEROOMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_preview_layout, LAYOUT_ANCHORPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_gender_view, LAYOUT_CHOOSEGENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_receive_dialog, LAYOUT_COMMONRECEIVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_beauty_layout, LAYOUT_DIALOGBEAUTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_live, LAYOUT_DIALOGCREATELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_voice_content, LAYOUT_DIALOGCREATEVOICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_voice_pwd, LAYOUT_DIALOGCREATEVOICEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_voice_room, LAYOUT_DIALOGCREATEVOICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_benefits_layout, LAYOUT_DIALOGDAILYBENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_layou, LAYOUT_DIALOGINVITELAYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_agree, LAYOUT_DIALOGLOGINAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_layout, LAYOUT_DIALOGWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beauty, LAYOUT_FRAGMENTBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_converstaion_header_layout, LAYOUT_FRAGMENTCHATCONVERSTAIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list_layout, LAYOUT_FRAGMENTCHATLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_placeholder, LAYOUT_FRAGMENTEMPTYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_play_layout, LAYOUT_FRAGMENTLIVEPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_anchor_layout, LAYOUT_HEADERANCHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_contribute_layout, LAYOUT_HEADERLIVECONTRIBUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_online_user_layout, LAYOUT_HEADERLIVEONLINEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_live_wheat_list_layout, LAYOUT_HEADERLIVEWHEATLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_layout, LAYOUT_ITEMANCHORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_chat_layout, LAYOUT_ITEMFRAGMENTCHATLAYOUT);
    // item_fragment_chat_layout2 is a separate resource from item_fragment_chat_layout and gets
    // its own number, 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_chat_layout2, LAYOUT_ITEMFRAGMENTCHATLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_gift_layout, LAYOUT_ITEMHOTGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyborad_chat_conversation_layout, LAYOUT_ITEMKEYBORADCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_content_chat_conversation_layout, LAYOUT_ITEMLEFTCONTENTCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_pic_chat_conversation_layout, LAYOUT_ITEMLEFTPICCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_play_layout, LAYOUT_ITEMLIVEPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user_list, LAYOUT_ITEMLIVEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_wheat_user_list, LAYOUT_ITEMLIVEWHEATUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_img_layout, LAYOUT_ITEMLOGINIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_content_chat_conversation_layout, LAYOUT_ITEMRIGHTCONTENTCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_pic_chat_conversation_layout, LAYOUT_ITEMRIGHTPICCHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_dialog, LAYOUT_ITEMSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_chat_conversation_layout, LAYOUT_ITEMTIMECHATCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_label_content, LAYOUT_ITEMUSERLABELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_label_title, LAYOUT_ITEMUSERLABELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_empty_view_layout, LAYOUT_LIVEEMPTYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_policy_view, LAYOUT_LOGINPOLICYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_history_layout, LAYOUT_SEARCHHISTORYLAYOUT);
    // The last put maps view_contact_more_item to 69. A layout left out of this block makes
    // getDataBinder return null for it, even if a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_more_item, LAYOUT_VIEWCONTACTMOREITEM);
  }

  /**
   * Binds one already inflated root view, with three outcomes. It returns null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP, a new binding when the view's tag matches the expected
   * string, or an exception when the tag is null or different. Each call builds a fresh binding
   * object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, the default that SparseIntArray.get uses. That is why
    // the test below is > 0 rather than a null check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so views whose layout id
      // is not listed are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails hard instead of returning null, because a listed layout id means the
        // view is expected to carry one.
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws, so control reaches the call after the
      // switch only for local numbers 51 to 69.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_anchor_preview looks up to 1 and lands here. It
        // returns ActivityAnchorPreviewBindingImpl only if the tag is exactly the string below.
        case  LAYOUT_ACTIVITYANCHORPREVIEW: {
          // Calling equals on the literal means the tag's own type never drives the comparison.
          // Any tag that is not an identical String fails the test, including one that differs
          // only in case or suffix.
          if ("layout/activity_anchor_preview_0".equals(tag)) {
            return new ActivityAnchorPreviewBindingImpl(component, view);
          }
          // The message carries the received tag, through its toString in the concatenation, so
          // the mismatched view can be identified from the exception.
          throw new IllegalArgumentException("The tag for activity_anchor_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCONVERSATIONLAYOUT: {
          if ("layout/activity_chat_conversation_layout_0".equals(tag)) {
            return new ActivityChatConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEGENDER: {
          if ("layout/activity_choose_gender_0".equals(tag)) {
            return new ActivityChooseGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_userinfo_0".equals(tag)) {
            return new ActivityEditUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELS: {
          if ("layout/activity_labels_0".equals(tag)) {
            return new ActivityLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGELIST: {
          if ("layout/activity_language_list_0".equals(tag)) {
            return new ActivityLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAYLAYOUT: {
          if ("layout/activity_live_play_layout_0".equals(tag)) {
            return new ActivityLivePlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play_layout is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login maps to 10. A root view tagged "layout/activity_login_0"
        // yields ActivityLoginBindingImpl. A view tagged "layout/activity_tel_login_0" throws
        // IllegalArgumentException here, even though that tag is valid for number 15.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATE: {
          if ("layout/activity_operate_0".equals(tag)) {
            return new ActivityOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELLOGIN: {
          if ("layout/activity_tel_login_0".equals(tag)) {
            return new ActivityTelLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tel_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNION: {
          if ("layout/activity_union_0".equals(tag)) {
            return new ActivityUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEROOM: {
          if ("layout/activity_voice_room_0".equals(tag)) {
            return new ActivityVoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_room is invalid. Received: " + tag);
        }
        // activity_voice_room_test is a separate resource with number 18. Because matching is by
        // exact string, the tag "layout/activity_voice_room_0" accepted by case 17 is rejected
        // here.
        case  LAYOUT_ACTIVITYVOICEROOMTEST: {
          if ("layout/activity_voice_room_test_0".equals(tag)) {
            return new ActivityVoiceRoomTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_room_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // activity_web (19) and activity_webview (20) are distinct layouts with distinct binding
        // classes, so each case accepts only its own tag.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ANCHORPREVIEWLAYOUT: {
          if ("layout/anchor_preview_layout_0".equals(tag)) {
            return new AnchorPreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anchor_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEGENDERVIEW: {
          if ("layout/choose_gender_view_0".equals(tag)) {
            return new ChooseGenderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_gender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECEIVEDIALOG: {
          if ("layout/common_receive_dialog_0".equals(tag)) {
            return new CommonReceiveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_receive_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEAUTYLAYOUT: {
          if ("layout/dialog_beauty_layout_0".equals(tag)) {
            return new DialogBeautyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beauty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATELIVE: {
          if ("layout/dialog_create_live_0".equals(tag)) {
            return new DialogCreateLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_live is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEVOICECONTENT: {
          if ("layout/dialog_create_voice_content_0".equals(tag)) {
            return new DialogCreateVoiceContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_voice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEVOICEPWD: {
          if ("layout/dialog_create_voice_pwd_0".equals(tag)) {
            return new DialogCreateVoicePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_voice_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEVOICEROOM: {
          if ("layout/dialog_create_voice_room_0".equals(tag)) {
            return new DialogCreateVoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_voice_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYBENEFITSLAYOUT: {
          if ("layout/dialog_daily_benefits_layout_0".equals(tag)) {
            return new DialogDailyBenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_benefits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITELAYOU: {
          if ("layout/dialog_invite_layou_0".equals(tag)) {
            return new DialogInviteLayouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_layou is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINAGREE: {
          if ("layout/dialog_login_agree_0".equals(tag)) {
            return new DialogLoginAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBLAYOUT: {
          if ("layout/dialog_web_layout_0".equals(tag)) {
            return new DialogWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEAUTY: {
          if ("layout/fragment_beauty_0".equals(tag)) {
            return new FragmentBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCONVERSTAIONHEADERLAYOUT: {
          if ("layout/fragment_chat_converstaion_header_layout_0".equals(tag)) {
            return new FragmentChatConverstaionHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_converstaion_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLISTLAYOUT: {
          if ("layout/fragment_chat_list_layout_0".equals(tag)) {
            return new FragmentChatListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTYPLACEHOLDER: {
          if ("layout/fragment_empty_placeholder_0".equals(tag)) {
            return new FragmentEmptyPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_placeholder is invalid. Received: " + tag);
        }
        // fragment_live_play_layout (39), activity_live_play_layout (9) and item_live_play_layout
        // (54) are three different resources. A view from one passed with another's layout id
        // fails the tag check and throws.
        case  LAYOUT_FRAGMENTLIVEPLAYLAYOUT: {
          if ("layout/fragment_live_play_layout_0".equals(tag)) {
            return new FragmentLivePlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERANCHORLAYOUT: {
          if ("layout/header_anchor_layout_0".equals(tag)) {
            return new HeaderAnchorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_anchor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLIVECONTRIBUTELAYOUT: {
          if ("layout/header_live_contribute_layout_0".equals(tag)) {
            return new HeaderLiveContributeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_live_contribute_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLIVEONLINEUSERLAYOUT: {
          if ("layout/header_live_online_user_layout_0".equals(tag)) {
            return new HeaderLiveOnlineUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_live_online_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLIVEWHEATLISTLAYOUT: {
          if ("layout/header_live_wheat_list_layout_0".equals(tag)) {
            return new HeaderLiveWheatListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_live_wheat_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORLAYOUT: {
          if ("layout/item_anchor_layout_0".equals(tag)) {
            return new ItemAnchorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYLAYOUT: {
          if ("layout/item_country_layout_0".equals(tag)) {
            return new ItemCountryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCHATLAYOUT: {
          if ("layout/item_fragment_chat_layout_0".equals(tag)) {
            return new ItemFragmentChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_chat_layout is invalid. Received: " + tag);
        }
        // Number 48 accepts only the tag ending in layout2_0. A view inflated from
        // item_fragment_chat_layout but passed with this layout id fails here with
        // IllegalArgumentException.
        case  LAYOUT_ITEMFRAGMENTCHATLAYOUT2: {
          if ("layout/item_fragment_chat_layout2_0".equals(tag)) {
            return new ItemFragmentChatLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_chat_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTGIFTLAYOUT: {
          if ("layout/item_hot_gift_layout_0".equals(tag)) {
            return new ItemHotGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_gift_layout is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch. The switch has no default, so any number it
        // does not match drops to the call below.
        case  LAYOUT_ITEMKEYBORADCHATCONVERSATIONLAYOUT: {
          if ("layout/item_keyborad_chat_conversation_layout_0".equals(tag)) {
            return new ItemKeyboradChatConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyborad_chat_conversation_layout is invalid. Received: " + tag);
        }
      }
      // Layouts after the first 50 are resolved by the second lookup
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper
    // has no binding for that id.
    return null;
  }

  /**
   * Continues the dispatch for local numbers 51 to 69 with the same rule as getDataBinder: an
   * exact tag match builds the binding and anything else throws. The caller has already rejected a
   * null tag, so that check is not repeated. It returns null only for a number outside 51 to 69,
   * which getDataBinder never passes because numbers 1 to 50 return or throw earlier.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first layout handled here. The left and right content and pic
      // conversation items (51, 52, 58, 59) are four separate resources, each with its own tag and
      // binding class.
      case  LAYOUT_ITEMLEFTCONTENTCHATCONVERSATIONLAYOUT: {
        if ("layout/item_left_content_chat_conversation_layout_0".equals(tag)) {
          return new ItemLeftContentChatConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_content_chat_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEFTPICCHATCONVERSATIONLAYOUT: {
        if ("layout/item_left_pic_chat_conversation_layout_0".equals(tag)) {
          return new ItemLeftPicChatConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_pic_chat_conversation_layout is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_live_msg looks up to 53 and passes the null-tag check in
      // getDataBinder. It matches no case there, arrives here, and returns ItemLiveMsgBindingImpl
      // when the tag is "layout/item_live_msg_0".
      case  LAYOUT_ITEMLIVEMSG: {
        if ("layout/item_live_msg_0".equals(tag)) {
          return new ItemLiveMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPLAYLAYOUT: {
        if ("layout/item_live_play_layout_0".equals(tag)) {
          return new ItemLivePlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_play_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEUSERLIST: {
        if ("layout/item_live_user_list_0".equals(tag)) {
          return new ItemLiveUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEWHEATUSERLIST: {
        if ("layout/item_live_wheat_user_list_0".equals(tag)) {
          return new ItemLiveWheatUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_wheat_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINIMGLAYOUT: {
        if ("layout/item_login_img_layout_0".equals(tag)) {
          return new ItemLoginImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_img_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHTCONTENTCHATCONVERSATIONLAYOUT: {
        if ("layout/item_right_content_chat_conversation_layout_0".equals(tag)) {
          return new ItemRightContentChatConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_content_chat_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRIGHTPICCHATCONVERSATIONLAYOUT: {
        if ("layout/item_right_pic_chat_conversation_layout_0".equals(tag)) {
          return new ItemRightPicChatConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_right_pic_chat_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDIALOG: {
        if ("layout/item_share_dialog_0".equals(tag)) {
          return new ItemShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECHATCONVERSATIONLAYOUT: {
        if ("layout/item_time_chat_conversation_layout_0".equals(tag)) {
          return new ItemTimeChatConversationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_chat_conversation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLABELCONTENT: {
        if ("layout/item_user_label_content_0".equals(tag)) {
          return new ItemUserLabelContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLABELTITLE: {
        if ("layout/item_user_label_title_0".equals(tag)) {
          return new ItemUserLabelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEEMPTYVIEWLAYOUT: {
        if ("layout/live_empty_view_layout_0".equals(tag)) {
          return new LiveEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_empty_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPOLICYVIEW: {
        if ("layout/login_policy_view_0".equals(tag)) {
          return new LoginPolicyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_policy_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHISTORYLAYOUT: {
        if ("layout/search_history_layout_0".equals(tag)) {
          return new SearchHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_layout is invalid. Received: " + tag);
      }
      // Number 69 is the highest local number and the last case. A layout numbered after it needs
      // a case here as well as entries in both lookup tables.
      case  LAYOUT_VIEWCONTACTMOREITEM: {
        if ("layout/view_contact_more_item_0".equals(tag)) {
          return new ViewContactMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_more_item is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers taken from INTERNAL_LAYOUT_ID_LOOKUP, since each of 51 to 69 has a
    // case above that returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null on every path and
   * never constructs a binding. For a layout number listed here, it first throws if views[0] has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the array itself cannot cause
    // an index or null failure further down.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using
   * InnerLayoutIdLookup.sKeys. It returns 0 for a null tag or for any string not in the table, so
   * 0 is the not-found value callers must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here also means a call with a null tag does not trigger initialization of
    // the InnerLayoutIdLookup holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that holder's static initializer, which
    // fills all 69 entries. The Integer is checked for null before unboxing, so a missing key
    // gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup.sKeys. Only id 0 is present,
   * mapped to "_all"; SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers to be consulted alongside this one: one from the androidx base
   * adapters library and two from other packages. Each call creates a new list and new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elsalix.base_lib.DataBinderMapperImpl());
    result.add(new com.elsalix.tuivoice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only when sKeys is first read in convertBrIdToString, not
   * when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this table resolves.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class initialized on the first getLayoutId call with a non-null tag, so the 69 String
   * keys are built only if a tag lookup is ever made.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 69, HashMap rounds its table up to 128 buckets, with a resize
     * threshold of 96 at the default 0.75 load factor. The 69 puts below therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the same literal that the matching switch case compares against, and each
      // value is the R.layout id also used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Changing one
      // string without the other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_anchor_preview_0", R.layout.activity_anchor_preview);
      sKeys.put("layout/activity_chat_conversation_layout_0", R.layout.activity_chat_conversation_layout);
      sKeys.put("layout/activity_choose_gender_0", R.layout.activity_choose_gender);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_edit_userinfo_0", R.layout.activity_edit_userinfo);
      sKeys.put("layout/activity_labels_0", R.layout.activity_labels);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_live_play_layout_0", R.layout.activity_live_play_layout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_operate_0", R.layout.activity_operate);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tel_login_0", R.layout.activity_tel_login);
      sKeys.put("layout/activity_union_0", R.layout.activity_union);
      sKeys.put("layout/activity_voice_room_0", R.layout.activity_voice_room);
      sKeys.put("layout/activity_voice_room_test_0", R.layout.activity_voice_room_test);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/anchor_preview_layout_0", R.layout.anchor_preview_layout);
      sKeys.put("layout/choose_gender_view_0", R.layout.choose_gender_view);
      sKeys.put("layout/common_receive_dialog_0", R.layout.common_receive_dialog);
      sKeys.put("layout/dialog_beauty_layout_0", R.layout.dialog_beauty_layout);
      sKeys.put("layout/dialog_create_live_0", R.layout.dialog_create_live);
      sKeys.put("layout/dialog_create_voice_content_0", R.layout.dialog_create_voice_content);
      sKeys.put("layout/dialog_create_voice_pwd_0", R.layout.dialog_create_voice_pwd);
      sKeys.put("layout/dialog_create_voice_room_0", R.layout.dialog_create_voice_room);
      sKeys.put("layout/dialog_daily_benefits_layout_0", R.layout.dialog_daily_benefits_layout);
      sKeys.put("layout/dialog_invite_layou_0", R.layout.dialog_invite_layou);
      sKeys.put("layout/dialog_login_agree_0", R.layout.dialog_login_agree);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_web_layout_0", R.layout.dialog_web_layout);
      sKeys.put("layout/fragment_beauty_0", R.layout.fragment_beauty);
      sKeys.put("layout/fragment_chat_converstaion_header_layout_0", R.layout.fragment_chat_converstaion_header_layout);
      sKeys.put("layout/fragment_chat_list_layout_0", R.layout.fragment_chat_list_layout);
      sKeys.put("layout/fragment_empty_placeholder_0", R.layout.fragment_empty_placeholder);
      sKeys.put("layout/fragment_live_play_layout_0", R.layout.fragment_live_play_layout);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/header_anchor_layout_0", R.layout.header_anchor_layout);
      sKeys.put("layout/header_live_contribute_layout_0", R.layout.header_live_contribute_layout);
      sKeys.put("layout/header_live_online_user_layout_0", R.layout.header_live_online_user_layout);
      sKeys.put("layout/header_live_wheat_list_layout_0", R.layout.header_live_wheat_list_layout);
      sKeys.put("layout/item_anchor_layout_0", R.layout.item_anchor_layout);
      sKeys.put("layout/item_country_layout_0", R.layout.item_country_layout);
      sKeys.put("layout/item_fragment_chat_layout_0", R.layout.item_fragment_chat_layout);
      // "layout/item_fragment_chat_layout2_0" and "layout/item_fragment_chat_layout_0" differ only
      // by the 2, and HashMap keys match exactly, so each resolves to its own resource.
      sKeys.put("layout/item_fragment_chat_layout2_0", R.layout.item_fragment_chat_layout2);
      sKeys.put("layout/item_hot_gift_layout_0", R.layout.item_hot_gift_layout);
      sKeys.put("layout/item_keyborad_chat_conversation_layout_0", R.layout.item_keyborad_chat_conversation_layout);
      sKeys.put("layout/item_left_content_chat_conversation_layout_0", R.layout.item_left_content_chat_conversation_layout);
      sKeys.put("layout/item_left_pic_chat_conversation_layout_0", R.layout.item_left_pic_chat_conversation_layout);
      sKeys.put("layout/item_live_msg_0", R.layout.item_live_msg);
      sKeys.put("layout/item_live_play_layout_0", R.layout.item_live_play_layout);
      sKeys.put("layout/item_live_user_list_0", R.layout.item_live_user_list);
      sKeys.put("layout/item_live_wheat_user_list_0", R.layout.item_live_wheat_user_list);
      sKeys.put("layout/item_login_img_layout_0", R.layout.item_login_img_layout);
      sKeys.put("layout/item_right_content_chat_conversation_layout_0", R.layout.item_right_content_chat_conversation_layout);
      sKeys.put("layout/item_right_pic_chat_conversation_layout_0", R.layout.item_right_pic_chat_conversation_layout);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_share_dialog_0", R.layout.item_share_dialog);
      sKeys.put("layout/item_time_chat_conversation_layout_0", R.layout.item_time_chat_conversation_layout);
      sKeys.put("layout/item_user_label_content_0", R.layout.item_user_label_content);
      sKeys.put("layout/item_user_label_title_0", R.layout.item_user_label_title);
      sKeys.put("layout/live_empty_view_layout_0", R.layout.live_empty_view_layout);
      sKeys.put("layout/login_policy_view_0", R.layout.login_policy_view);
      sKeys.put("layout/search_history_layout_0", R.layout.search_history_layout);
      // Last of the 69 entries. A duplicate key anywhere in this block would overwrite the earlier
      // value and leave the map with fewer than 69 entries.
      sKeys.put("layout/view_contact_more_item_0", R.layout.view_contact_more_item);
    }
  }
}
