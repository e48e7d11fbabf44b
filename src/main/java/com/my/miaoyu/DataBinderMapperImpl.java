/*
 * Maps this module's Android layout resource ids and root-view tag strings to generated binding
 * classes, and maps binding-variable ids back to their names, for the androidx data binding
 * library. A static SparseIntArray turns each registered R.layout id into a small internal id.
 * getDataBinder uses that id to pick one of two switch helpers, split at 50. The chosen helper
 * checks the root view's tag string and constructs the matching BindingImpl. A tag-to-layout
 * HashMap and an id-to-name SparseArray sit in nested holder classes that are built on first use,
 * and collectDependencies hands the library the mappers of three other modules.
 */
package com.my.miaoyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my.miaoyu.databinding.ActDressBindingImpl;
import com.my.miaoyu.databinding.ActLevelBindingImpl;
import com.my.miaoyu.databinding.ActMomentPublishBindingImpl;
import com.my.miaoyu.databinding.ActMomentThumbBindingImpl;
import com.my.miaoyu.databinding.ActPartyListBindingImpl;
import com.my.miaoyu.databinding.ActPublicWallBindingImpl;
import com.my.miaoyu.databinding.ActRankListBindingImpl;
import com.my.miaoyu.databinding.ActRoomRankBindingImpl;
import com.my.miaoyu.databinding.ActSearchBindingImpl;
import com.my.miaoyu.databinding.ActSupportBindingImpl;
import com.my.miaoyu.databinding.ActWalletBindingImpl;
import com.my.miaoyu.databinding.ActivityAboutBindingImpl;
import com.my.miaoyu.databinding.ActivityChatRoom2BindingImpl;
import com.my.miaoyu.databinding.ActivityFeedbackBindingImpl;
import com.my.miaoyu.databinding.ActivityFollowAndFansBindingImpl;
import com.my.miaoyu.databinding.ActivityLabelBindingImpl;
import com.my.miaoyu.databinding.ActivityLoginBindingImpl;
import com.my.miaoyu.databinding.ActivityLoginGuideBindingImpl;
import com.my.miaoyu.databinding.ActivityMainBindingImpl;
import com.my.miaoyu.databinding.ActivityOnlineListBindingImpl;
import com.my.miaoyu.databinding.ActivitySplashBindingImpl;
import com.my.miaoyu.databinding.ActivityUserInfoBindingImpl;
import com.my.miaoyu.databinding.AudioTalkingActBindingImpl;
import com.my.miaoyu.databinding.BlacklistActBindingImpl;
import com.my.miaoyu.databinding.CallRouterActBindingImpl;
import com.my.miaoyu.databinding.ChatSeatViewBindingImpl;
import com.my.miaoyu.databinding.ChooseItemDiaFrgBindingImpl;
import com.my.miaoyu.databinding.CustomUserShowForCallBindingImpl;
import com.my.miaoyu.databinding.DfBeInvitedGetMicrophoneBindingImpl;
import com.my.miaoyu.databinding.DfInputBindingImpl;
import com.my.miaoyu.databinding.DfMicrophoneSettingBindingImpl;
import com.my.miaoyu.databinding.DfRoomInfoBindingImpl;
import com.my.miaoyu.databinding.DfRoomNoticeBindingImpl;
import com.my.miaoyu.databinding.DfRoomPwdBindingImpl;
import com.my.miaoyu.databinding.DfRoomUserInfoBindingImpl;
import com.my.miaoyu.databinding.DfSeatSettingBindingImpl;
import com.my.miaoyu.databinding.DfSheetBindingImpl;
import com.my.miaoyu.databinding.EditUserInfoActBindingImpl;
import com.my.miaoyu.databinding.EmojiSelectorDfBindingImpl;
import com.my.miaoyu.databinding.ForcedUpdateActBindingImpl;
import com.my.miaoyu.databinding.FragChampionListBindingImpl;
import com.my.miaoyu.databinding.FragDiscoverBindingImpl;
import com.my.miaoyu.databinding.FragDiscoverListBindingImpl;
import com.my.miaoyu.databinding.FragDressListBindingImpl;
import com.my.miaoyu.databinding.FragMomentBindingImpl;
import com.my.miaoyu.databinding.FragMomentListBindingImpl;
import com.my.miaoyu.databinding.FragMyBindingImpl;
import com.my.miaoyu.databinding.FragPartyBindingImpl;
import com.my.miaoyu.databinding.FragPartyListBindingImpl;
import com.my.miaoyu.databinding.FragRankListBindingImpl;
import com.my.miaoyu.databinding.FragmentBasicInfoBindingImpl;
import com.my.miaoyu.databinding.FragmentInfoBindingImpl;
import com.my.miaoyu.databinding.FragmentLabelsBindingImpl;
import com.my.miaoyu.databinding.FragmentSmsLoginBindingImpl;
import com.my.miaoyu.databinding.FragmentUserInfoBindingImpl;
import com.my.miaoyu.databinding.IncludeEditUserInfoActItem1BindingImpl;
import com.my.miaoyu.databinding.IncludeInfoFragInfo1BindingImpl;
import com.my.miaoyu.databinding.IncludeItemBar1BindingImpl;
import com.my.miaoyu.databinding.IncludeMainBottomNavBindingImpl;
import com.my.miaoyu.databinding.IncludeNetworkErrorBindingImpl;
import com.my.miaoyu.databinding.IncludeRankImageViewBindingImpl;
import com.my.miaoyu.databinding.ItemViewBlacklistBindingImpl;
import com.my.miaoyu.databinding.ItemViewChampionListBindingImpl;
import com.my.miaoyu.databinding.ItemViewChampionListHeaderBindingImpl;
import com.my.miaoyu.databinding.ItemViewDressListGridBindingImpl;
import com.my.miaoyu.databinding.ItemViewDressListLinearBindingImpl;
import com.my.miaoyu.databinding.ItemViewFollowAndFansBindingImpl;
import com.my.miaoyu.databinding.ItemViewInfoFragGiftBindingImpl;
import com.my.miaoyu.databinding.ItemViewLevelBindingImpl;
import com.my.miaoyu.databinding.ItemViewMomentDetailCommentBindingImpl;
import com.my.miaoyu.databinding.ItemViewMomentListBindingImpl;
import com.my.miaoyu.databinding.ItemViewMomentThumbBindingImpl;
import com.my.miaoyu.databinding.ItemViewPartyBindingImpl;
import com.my.miaoyu.databinding.ItemViewPartyCategoryBindingImpl;
import com.my.miaoyu.databinding.ItemViewPublicWallBindingImpl;
import com.my.miaoyu.databinding.ItemViewRoomSettingsBindingImpl;
import com.my.miaoyu.databinding.ItemViewSearchRoomBindingImpl;
import com.my.miaoyu.databinding.ItemViewSearchTitleBindingImpl;
import com.my.miaoyu.databinding.ItemViewSearchUserBindingImpl;
import com.my.miaoyu.databinding.ItemViewSettingsItemBindingImpl;
import com.my.miaoyu.databinding.ItemViewTopUpBindingImpl;
import com.my.miaoyu.databinding.ItemViewUserInfoBannerBindingImpl;
import com.my.miaoyu.databinding.MomentDetailActBindingImpl;
import com.my.miaoyu.databinding.PopupMomentMoreBindingImpl;
import com.my.miaoyu.databinding.QueuePositionDialogFrgBindingImpl;
import com.my.miaoyu.databinding.RewardDetailsActBindingImpl;
import com.my.miaoyu.databinding.RipperImageViewBindingImpl;
import com.my.miaoyu.databinding.RoomSettingsDfBindingImpl;
import com.my.miaoyu.databinding.SendCommentDfBindingImpl;
import com.my.miaoyu.databinding.SettingsActBindingImpl;
import com.my.miaoyu.databinding.SimpleSendGiftDialogFrgBindingImpl;
import com.my.miaoyu.databinding.TestVideoBindingImpl;
import com.my.miaoyu.databinding.UpVoiceDfBindingImpl;
import com.my.miaoyu.databinding.VideoTalkingActBindingImpl;
import com.my.miaoyu.databinding.ViewItemModifyRoomInfoBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, the lookup the data binding library consults when it
 * binds an inflated layout. All state here is static and is written only in static initializers.
 * An instance has no fields of its own, so any number of instances read the same tables, and later
 * calls only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and not 0. SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats only values above 0 as a hit, so an internal id of 0 could not be told
   * apart from an unregistered layout. Each constant's name is its layout file name upper-cased
   * with the underscores removed. The ids follow the alphabetical order of those names.
   * getDataBinder splits them into blocks of 50: ids 1 to 50 go to internalGetViewDataBinding0 and
   * ids 51 to 100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTDRESS = 1;

  private static final int LAYOUT_ACTLEVEL = 2;

  private static final int LAYOUT_ACTMOMENTPUBLISH = 3;

  private static final int LAYOUT_ACTMOMENTTHUMB = 4;

  private static final int LAYOUT_ACTPARTYLIST = 5;

  private static final int LAYOUT_ACTPUBLICWALL = 6;

  private static final int LAYOUT_ACTRANKLIST = 7;

  private static final int LAYOUT_ACTROOMRANK = 8;

  private static final int LAYOUT_ACTSEARCH = 9;

  private static final int LAYOUT_ACTSUPPORT = 10;

  private static final int LAYOUT_ACTWALLET = 11;

  private static final int LAYOUT_ACTIVITYABOUT = 12;

  private static final int LAYOUT_ACTIVITYCHATROOM2 = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFOLLOWANDFANS = 15;

  private static final int LAYOUT_ACTIVITYLABEL = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINGUIDE = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYONLINELIST = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYUSERINFO = 22;

  private static final int LAYOUT_AUDIOTALKINGACT = 23;

  private static final int LAYOUT_BLACKLISTACT = 24;

  private static final int LAYOUT_CALLROUTERACT = 25;

  /**
   * Its binding class is constructed from an array of root views. For that reason this id has a
   * case both in the single-view helper, which wraps the one view in an array, and in the View[]
   * overload of getDataBinder, which passes the array through.
   */
  private static final int LAYOUT_CHATSEATVIEW = 26;

  private static final int LAYOUT_CHOOSEITEMDIAFRG = 27;

  private static final int LAYOUT_CUSTOMUSERSHOWFORCALL = 28;

  private static final int LAYOUT_DFBEINVITEDGETMICROPHONE = 29;

  private static final int LAYOUT_DFINPUT = 30;

  private static final int LAYOUT_DFMICROPHONESETTING = 31;

  private static final int LAYOUT_DFROOMINFO = 32;

  private static final int LAYOUT_DFROOMNOTICE = 33;

  private static final int LAYOUT_DFROOMPWD = 34;

  private static final int LAYOUT_DFROOMUSERINFO = 35;

  private static final int LAYOUT_DFSEATSETTING = 36;

  private static final int LAYOUT_DFSHEET = 37;

  private static final int LAYOUT_EDITUSERINFOACT = 38;

  private static final int LAYOUT_EMOJISELECTORDF = 39;

  private static final int LAYOUT_FORCEDUPDATEACT = 40;

  private static final int LAYOUT_FRAGCHAMPIONLIST = 41;

  private static final int LAYOUT_FRAGDISCOVER = 42;

  private static final int LAYOUT_FRAGDISCOVERLIST = 43;

  private static final int LAYOUT_FRAGDRESSLIST = 44;

  private static final int LAYOUT_FRAGMOMENT = 45;

  private static final int LAYOUT_FRAGMOMENTLIST = 46;

  private static final int LAYOUT_FRAGMSG = 47;

  private static final int LAYOUT_FRAGMY = 48;

  private static final int LAYOUT_FRAGPARTY = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 is 0, so this layout is resolved in
   * internalGetViewDataBinding0. If it were renumbered above 50, its case would also have to move
   * to the second helper. Otherwise getDataBinder would route it to a helper with no matching case
   * and return null.
   */
  private static final int LAYOUT_FRAGPARTYLIST = 50;

  /**
   * First id of the second block: (51 - 1) / 50 is 1, which routes it to
   * internalGetViewDataBinding1 and not to the first helper.
   */
  private static final int LAYOUT_FRAGRANKLIST = 51;

  private static final int LAYOUT_FRAGMENTBASICINFO = 52;

  private static final int LAYOUT_FRAGMENTINFO = 53;

  private static final int LAYOUT_FRAGMENTLABELS = 54;

  private static final int LAYOUT_FRAGMENTSMSLOGIN = 55;

  private static final int LAYOUT_FRAGMENTUSERINFO = 56;

  private static final int LAYOUT_INCLUDEEDITUSERINFOACTITEM1 = 57;

  private static final int LAYOUT_INCLUDEINFOFRAGINFO1 = 58;

  private static final int LAYOUT_INCLUDEITEMBAR1 = 59;

  private static final int LAYOUT_INCLUDEMAINBOTTOMNAV = 60;

  private static final int LAYOUT_INCLUDENETWORKERROR = 61;

  private static final int LAYOUT_INCLUDERANKIMAGEVIEW = 62;

  private static final int LAYOUT_ITEMVIEWBLACKLIST = 63;

  private static final int LAYOUT_ITEMVIEWCHAMPIONLIST = 64;

  private static final int LAYOUT_ITEMVIEWCHAMPIONLISTHEADER = 65;

  private static final int LAYOUT_ITEMVIEWDFSEATSETTING = 66;

  private static final int LAYOUT_ITEMVIEWDISCOVERLIST = 67;

  private static final int LAYOUT_ITEMVIEWDRESSLISTGRID = 68;

  private static final int LAYOUT_ITEMVIEWDRESSLISTLINEAR = 69;

  private static final int LAYOUT_ITEMVIEWEDITUSERINFOGALLERY = 70;

  private static final int LAYOUT_ITEMVIEWFOLLOWANDFANS = 71;

  private static final int LAYOUT_ITEMVIEWINFOFRAGGIFT = 72;

  private static final int LAYOUT_ITEMVIEWLEVEL = 73;

  private static final int LAYOUT_ITEMVIEWMOMENTDETAILCOMMENT = 74;

  private static final int LAYOUT_ITEMVIEWMOMENTLIST = 75;

  private static final int LAYOUT_ITEMVIEWMOMENTTHUMB = 76;

  private static final int LAYOUT_ITEMVIEWPARTY = 77;

  private static final int LAYOUT_ITEMVIEWPARTYCATEGORY = 78;

  private static final int LAYOUT_ITEMVIEWPUBLICWALL = 79;

  private static final int LAYOUT_ITEMVIEWROOMRANK = 80;

  private static final int LAYOUT_ITEMVIEWROOMSETTINGS = 81;

  private static final int LAYOUT_ITEMVIEWSEARCHROOM = 82;

  private static final int LAYOUT_ITEMVIEWSEARCHTITLE = 83;

  private static final int LAYOUT_ITEMVIEWSEARCHUSER = 84;

  private static final int LAYOUT_ITEMVIEWSETTINGSITEM = 85;

  private static final int LAYOUT_ITEMVIEWTOPUP = 86;

  private static final int LAYOUT_ITEMVIEWUSERINFOBANNER = 87;

  private static final int LAYOUT_MOMENTDETAILACT = 88;

  private static final int LAYOUT_POPUPMOMENTMORE = 89;

  private static final int LAYOUT_QUEUEPOSITIONDIALOGFRG = 90;

  private static final int LAYOUT_REWARDDETAILSACT = 91;

  /**
   * The second internal id whose binding class takes a View array. Like the chat seat constant, it
   * has a case in both the single-view helper and the array overload of getDataBinder.
   */
  private static final int LAYOUT_RIPPERIMAGEVIEW = 92;

  private static final int LAYOUT_ROOMSETTINGSDF = 93;

  private static final int LAYOUT_SENDCOMMENTDF = 94;

  private static final int LAYOUT_SETTINGSACT = 95;

  private static final int LAYOUT_SIMPLESENDGIFTDIALOGFRG = 96;

  private static final int LAYOUT_TESTVIDEO = 97;

  private static final int LAYOUT_UPVOICEDF = 98;

  private static final int LAYOUT_VIDEOTALKINGACT = 99;

  /**
   * Highest internal id; (100 - 1) / 50 is 1, so it still falls in the second helper. An id of 101
   * would give 2, which has no case in getDataBinder's switch. Layouts numbered past 100 would
   * therefore need a third helper and a matching case.
   */
  private static final int LAYOUT_VIEWITEMMODIFYROOMINFOBG = 100;

  /**
   * Translates an app R.layout resource id into one of the internal ids above. Resource ids are
   * large and sparse integers, so a SparseIntArray keyed by them is used in place of an indexed
   * array. The initial capacity of 100 matches the internal id range, and a lookup for a layout
   * that was not put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, during class initialization, before any getDataBinder call can read the table. A
    // layout becomes reachable only when all three pieces exist: an entry here, a constant, and a
    // case in the helper for its block. Without the entry, the lookup yields 0 and getDataBinder
    // returns null, whatever the helpers contain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dress, LAYOUT_ACTDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_level, LAYOUT_ACTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_moment_publish, LAYOUT_ACTMOMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_moment_thumb, LAYOUT_ACTMOMENTTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_party_list, LAYOUT_ACTPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_public_wall, LAYOUT_ACTPUBLICWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rank_list, LAYOUT_ACTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_rank, LAYOUT_ACTROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_support, LAYOUT_ACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wallet, LAYOUT_ACTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // The key is the R.layout field for activity_chat_room_2. The value is the internal id 13,
    // whose case in the first helper expects the tag "layout/activity_chat_room_2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_2, LAYOUT_ACTIVITYCHATROOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_and_fans, LAYOUT_ACTIVITYFOLLOWANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_guide, LAYOUT_ACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_list, LAYOUT_ACTIVITYONLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_talking_act, LAYOUT_AUDIOTALKINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blacklist_act, LAYOUT_BLACKLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_router_act, LAYOUT_CALLROUTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_seat_view, LAYOUT_CHATSEATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_item_dia_frg, LAYOUT_CHOOSEITEMDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_user_show_for_call, LAYOUT_CUSTOMUSERSHOWFORCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_be_invited_get_microphone, LAYOUT_DFBEINVITEDGETMICROPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_input, LAYOUT_DFINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_microphone_setting, LAYOUT_DFMICROPHONESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_room_info, LAYOUT_DFROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_room_notice, LAYOUT_DFROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_room_pwd, LAYOUT_DFROOMPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_room_user_info, LAYOUT_DFROOMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_seat_setting, LAYOUT_DFSEATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_sheet, LAYOUT_DFSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_info_act, LAYOUT_EDITUSERINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_selector_df, LAYOUT_EMOJISELECTORDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forced_update_act, LAYOUT_FORCEDUPDATEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_champion_list, LAYOUT_FRAGCHAMPIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_discover, LAYOUT_FRAGDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_discover_list, LAYOUT_FRAGDISCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dress_list, LAYOUT_FRAGDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_moment, LAYOUT_FRAGMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_moment_list, LAYOUT_FRAGMOMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my, LAYOUT_FRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_party, LAYOUT_FRAGPARTY);
    // Internal id 50 is the last entry that routes to the first helper. The next put, for
    // frag_rank_list, maps to 51 and so to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_party_list, LAYOUT_FRAGPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_list, LAYOUT_FRAGRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_labels, LAYOUT_FRAGMENTLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_login, LAYOUT_FRAGMENTSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_edit_user_info_act_item_1, LAYOUT_INCLUDEEDITUSERINFOACTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_info_frag_info_1, LAYOUT_INCLUDEINFOFRAGINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_bar_1, LAYOUT_INCLUDEITEMBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_bottom_nav, LAYOUT_INCLUDEMAINBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_network_error, LAYOUT_INCLUDENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rank_image_view, LAYOUT_INCLUDERANKIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_blacklist, LAYOUT_ITEMVIEWBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_champion_list, LAYOUT_ITEMVIEWCHAMPIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_champion_list_header, LAYOUT_ITEMVIEWCHAMPIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_dress_list_grid, LAYOUT_ITEMVIEWDRESSLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_dress_list_linear, LAYOUT_ITEMVIEWDRESSLISTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_follow_and_fans, LAYOUT_ITEMVIEWFOLLOWANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_info_frag_gift, LAYOUT_ITEMVIEWINFOFRAGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_level, LAYOUT_ITEMVIEWLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_moment_detail_comment, LAYOUT_ITEMVIEWMOMENTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_moment_list, LAYOUT_ITEMVIEWMOMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_moment_thumb, LAYOUT_ITEMVIEWMOMENTTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_party, LAYOUT_ITEMVIEWPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_party_category, LAYOUT_ITEMVIEWPARTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_public_wall, LAYOUT_ITEMVIEWPUBLICWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_room_settings, LAYOUT_ITEMVIEWROOMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_search_room, LAYOUT_ITEMVIEWSEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_search_title, LAYOUT_ITEMVIEWSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_search_user, LAYOUT_ITEMVIEWSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_settings_item, LAYOUT_ITEMVIEWSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_top_up, LAYOUT_ITEMVIEWTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_user_info_banner, LAYOUT_ITEMVIEWUSERINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moment_detail_act, LAYOUT_MOMENTDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_moment_more, LAYOUT_POPUPMOMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_position_dialog_frg, LAYOUT_QUEUEPOSITIONDIALOGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_details_act, LAYOUT_REWARDDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ripper_image_view, LAYOUT_RIPPERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_settings_df, LAYOUT_ROOMSETTINGSDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_comment_df, LAYOUT_SENDCOMMENTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_act, LAYOUT_SETTINGSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_send_gift_dialog_frg, LAYOUT_SIMPLESENDGIFTDIALOGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_video, LAYOUT_TESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_voice_df, LAYOUT_UPVOICEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_talking_act, LAYOUT_VIDEOTALKINGACT);
    // The final put maps this layout to internal id 100, the top of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_modify_room_info_bg, LAYOUT_VIEWITEMMODIFYROOMINFOBG);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * exact string for its layout and then constructs that layout's BindingImpl from the component
   * and the view. When the id matches but the tag differs, it throws IllegalArgumentException
   * naming the layout and the tag it received, instead of binding the wrong view tree. An id with
   * no case falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a
    // raw resource id here would match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTDRESS: {
        // Calling equals on the string literal cannot throw when the tag is null, although
        // getDataBinder has already rejected null before calling here. The same string is a key in
        // InnerLayoutIdLookup, so getLayoutId and this check agree on which tag belongs to which
        // layout.
        if ("layout/act_dress_0".equals(tag)) {
          // The two-argument constructor takes a single root View. A new binding object is created
          // on each call, because this class keeps no cache of bindings.
          return new ActDressBindingImpl(component, view);
        }
        // Reached only when the internal id matched but the tag did not. Example: getDataBinder
        // called with R.layout.act_dress for a view tagged "layout/act_level_0" throws here, and
        // the message names act_dress and the received act_level tag.
        throw new IllegalArgumentException("The tag for act_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLEVEL: {
        if ("layout/act_level_0".equals(tag)) {
          return new ActLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMOMENTPUBLISH: {
        if ("layout/act_moment_publish_0".equals(tag)) {
          return new ActMomentPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_moment_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMOMENTTHUMB: {
        if ("layout/act_moment_thumb_0".equals(tag)) {
          return new ActMomentThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_moment_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPARTYLIST: {
        if ("layout/act_party_list_0".equals(tag)) {
          return new ActPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_party_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPUBLICWALL: {
        if ("layout/act_public_wall_0".equals(tag)) {
          return new ActPublicWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_public_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRANKLIST: {
        if ("layout/act_rank_list_0".equals(tag)) {
          return new ActRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTROOMRANK: {
        if ("layout/act_room_rank_0".equals(tag)) {
          return new ActRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_room_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSUPPORT: {
        if ("layout/act_support_0".equals(tag)) {
          return new ActSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWALLET: {
        if ("layout/act_wallet_0".equals(tag)) {
          return new ActWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM2: {
        if ("layout/activity_chat_room_2_0".equals(tag)) {
          // The layout name ends in its own _2, so the expected tag is
          // "layout/activity_chat_room_2_0". Both suffixes must be present for equals to succeed.
          return new ActivityChatRoom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWANDFANS: {
        if ("layout/activity_follow_and_fans_0".equals(tag)) {
          return new ActivityFollowAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_and_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABEL: {
        if ("layout/activity_label_0".equals(tag)) {
          return new ActivityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINGUIDE: {
        if ("layout/activity_login_guide_0".equals(tag)) {
          return new ActivityLoginGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINELIST: {
        if ("layout/activity_online_list_0".equals(tag)) {
          return new ActivityOnlineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOTALKINGACT: {
        if ("layout/audio_talking_act_0".equals(tag)) {
          return new AudioTalkingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_talking_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTACT: {
        if ("layout/blacklist_act_0".equals(tag)) {
          return new BlacklistActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blacklist_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLROUTERACT: {
        if ("layout/call_router_act_0".equals(tag)) {
          return new CallRouterActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_router_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATSEATVIEW: {
        if ("layout/chat_seat_view_0".equals(tag)) {
          // This binding class takes an array of root views, so the single view is wrapped in a
          // one-element array. The View[] overload of getDataBinder passes its whole array to the
          // same constructor.
          return new ChatSeatViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for chat_seat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEITEMDIAFRG: {
        if ("layout/choose_item_dia_frg_0".equals(tag)) {
          return new ChooseItemDiaFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_item_dia_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMUSERSHOWFORCALL: {
        if ("layout/custom_user_show_for_call_0".equals(tag)) {
          return new CustomUserShowForCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_user_show_for_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DFBEINVITEDGETMICROPHONE: {
        if ("layout/df_be_invited_get_microphone_0".equals(tag)) {
          return new DfBeInvitedGetMicrophoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_be_invited_get_microphone is invalid. Received: " + tag);
      }
      case  LAYOUT_DFINPUT: {
        if ("layout/df_input_0".equals(tag)) {
          return new DfInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DFMICROPHONESETTING: {
        if ("layout/df_microphone_setting_0".equals(tag)) {
          return new DfMicrophoneSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_microphone_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DFROOMINFO: {
        if ("layout/df_room_info_0".equals(tag)) {
          return new DfRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_room_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DFROOMNOTICE: {
        if ("layout/df_room_notice_0".equals(tag)) {
          return new DfRoomNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_room_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DFROOMPWD: {
        if ("layout/df_room_pwd_0".equals(tag)) {
          return new DfRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_room_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_DFROOMUSERINFO: {
        if ("layout/df_room_user_info_0".equals(tag)) {
          return new DfRoomUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_room_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSEATSETTING: {
        if ("layout/df_seat_setting_0".equals(tag)) {
          return new DfSeatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_seat_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DFSHEET: {
        if ("layout/df_sheet_0".equals(tag)) {
          return new DfSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITUSERINFOACT: {
        if ("layout/edit_user_info_act_0".equals(tag)) {
          return new EditUserInfoActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_user_info_act is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJISELECTORDF: {
        if ("layout/emoji_selector_df_0".equals(tag)) {
          return new EmojiSelectorDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_selector_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FORCEDUPDATEACT: {
        if ("layout/forced_update_act_0".equals(tag)) {
          return new ForcedUpdateActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forced_update_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCHAMPIONLIST: {
        if ("layout/frag_champion_list_0".equals(tag)) {
          return new FragChampionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_champion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDISCOVER: {
        if ("layout/frag_discover_0".equals(tag)) {
          return new FragDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDISCOVERLIST: {
        if ("layout/frag_discover_list_0".equals(tag)) {
          return new FragDiscoverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_discover_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGDRESSLIST: {
        if ("layout/frag_dress_list_0".equals(tag)) {
          return new FragDressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_dress_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMOMENT: {
        if ("layout/frag_moment_0".equals(tag)) {
          return new FragMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMOMENTLIST: {
        if ("layout/frag_moment_list_0".equals(tag)) {
          return new FragMomentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_moment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMY: {
        if ("layout/frag_my_0".equals(tag)) {
          return new FragMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPARTY: {
        if ("layout/frag_party_0".equals(tag)) {
          return new FragPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_party is invalid. Received: " + tag);
      }
      // Last case of this helper, for internal id 50. Any id from 1 to 50 without a case here
      // reaches the null return below.
      case  LAYOUT_FRAGPARTYLIST: {
        if ("layout/frag_party_list_0".equals(tag)) {
          return new FragPartyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_party_list is invalid. Received: " + tag);
      }
    }
    // Reached when internalId has no case in this helper. getDataBinder returns this null to its
    // caller unchanged, so such an id behaves like an unregistered layout and throws nothing.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. getDataBinder only
   * calls this helper for ids where (id - 1) / 50 equals 1. A case added here for an id of 50 or
   * less would therefore never be reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // frag_rank_list is internal id 51, the first id that getDataBinder routes to this helper.
      case  LAYOUT_FRAGRANKLIST: {
        if ("layout/frag_rank_list_0".equals(tag)) {
          return new FragRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICINFO: {
        if ("layout/fragment_basic_info_0".equals(tag)) {
          return new FragmentBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABELS: {
        if ("layout/fragment_labels_0".equals(tag)) {
          return new FragmentLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSLOGIN: {
        if ("layout/fragment_sms_login_0".equals(tag)) {
          return new FragmentSmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEEDITUSERINFOACTITEM1: {
        // As with the other names that end in a digit, the expected tag is the layout name plus
        // "_0", giving "layout/include_edit_user_info_act_item_1_0". Dropping either numeric
        // suffix makes equals fail and the next line throw.
        if ("layout/include_edit_user_info_act_item_1_0".equals(tag)) {
          return new IncludeEditUserInfoActItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_user_info_act_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEINFOFRAGINFO1: {
        if ("layout/include_info_frag_info_1_0".equals(tag)) {
          return new IncludeInfoFragInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_info_frag_info_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMBAR1: {
        if ("layout/include_item_bar_1_0".equals(tag)) {
          return new IncludeItemBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMAINBOTTOMNAV: {
        if ("layout/include_main_bottom_nav_0".equals(tag)) {
          return new IncludeMainBottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_bottom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENETWORKERROR: {
        if ("layout/include_network_error_0".equals(tag)) {
          return new IncludeNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERANKIMAGEVIEW: {
        if ("layout/include_rank_image_view_0".equals(tag)) {
          return new IncludeRankImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rank_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWBLACKLIST: {
        if ("layout/item_view_blacklist_0".equals(tag)) {
          return new ItemViewBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCHAMPIONLIST: {
        if ("layout/item_view_champion_list_0".equals(tag)) {
          return new ItemViewChampionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_champion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWCHAMPIONLISTHEADER: {
        if ("layout/item_view_champion_list_header_0".equals(tag)) {
          return new ItemViewChampionListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_champion_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWDRESSLISTGRID: {
        if ("layout/item_view_dress_list_grid_0".equals(tag)) {
          return new ItemViewDressListGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_dress_list_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWDRESSLISTLINEAR: {
        if ("layout/item_view_dress_list_linear_0".equals(tag)) {
          return new ItemViewDressListLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_dress_list_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWFOLLOWANDFANS: {
        if ("layout/item_view_follow_and_fans_0".equals(tag)) {
          return new ItemViewFollowAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_follow_and_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWINFOFRAGGIFT: {
        if ("layout/item_view_info_frag_gift_0".equals(tag)) {
          return new ItemViewInfoFragGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_info_frag_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWLEVEL: {
        if ("layout/item_view_level_0".equals(tag)) {
          return new ItemViewLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOMENTDETAILCOMMENT: {
        if ("layout/item_view_moment_detail_comment_0".equals(tag)) {
          return new ItemViewMomentDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_moment_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOMENTLIST: {
        if ("layout/item_view_moment_list_0".equals(tag)) {
          return new ItemViewMomentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_moment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOMENTTHUMB: {
        if ("layout/item_view_moment_thumb_0".equals(tag)) {
          return new ItemViewMomentThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_moment_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPARTY: {
        if ("layout/item_view_party_0".equals(tag)) {
          return new ItemViewPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_party is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPARTYCATEGORY: {
        if ("layout/item_view_party_category_0".equals(tag)) {
          return new ItemViewPartyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_party_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPUBLICWALL: {
        if ("layout/item_view_public_wall_0".equals(tag)) {
          return new ItemViewPublicWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_public_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWROOMSETTINGS: {
        if ("layout/item_view_room_settings_0".equals(tag)) {
          return new ItemViewRoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_room_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSEARCHROOM: {
        if ("layout/item_view_search_room_0".equals(tag)) {
          return new ItemViewSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_search_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSEARCHTITLE: {
        if ("layout/item_view_search_title_0".equals(tag)) {
          return new ItemViewSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSEARCHUSER: {
        if ("layout/item_view_search_user_0".equals(tag)) {
          return new ItemViewSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSETTINGSITEM: {
        if ("layout/item_view_settings_item_0".equals(tag)) {
          return new ItemViewSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTOPUP: {
        if ("layout/item_view_top_up_0".equals(tag)) {
          return new ItemViewTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWUSERINFOBANNER: {
        if ("layout/item_view_user_info_banner_0".equals(tag)) {
          return new ItemViewUserInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_user_info_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_MOMENTDETAILACT: {
        if ("layout/moment_detail_act_0".equals(tag)) {
          return new MomentDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMOMENTMORE: {
        if ("layout/popup_moment_more_0".equals(tag)) {
          return new PopupMomentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_moment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_QUEUEPOSITIONDIALOGFRG: {
        if ("layout/queue_position_dialog_frg_0".equals(tag)) {
          return new QueuePositionDialogFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for queue_position_dialog_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDDETAILSACT: {
        if ("layout/reward_details_act_0".equals(tag)) {
          return new RewardDetailsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_details_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RIPPERIMAGEVIEW: {
        if ("layout/ripper_image_view_0".equals(tag)) {
          // This binding class also takes an array of root views. As in the chat seat case, the
          // single view is wrapped in a one-element array, and the array overload passes its full
          // array to this constructor.
          return new RipperImageViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ripper_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMSETTINGSDF: {
        if ("layout/room_settings_df_0".equals(tag)) {
          return new RoomSettingsDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_settings_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDCOMMENTDF: {
        if ("layout/send_comment_df_0".equals(tag)) {
          return new SendCommentDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_comment_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACT: {
        if ("layout/settings_act_0".equals(tag)) {
          return new SettingsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESENDGIFTDIALOGFRG: {
        if ("layout/simple_send_gift_dialog_frg_0".equals(tag)) {
          return new SimpleSendGiftDialogFrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_send_gift_dialog_frg is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTVIDEO: {
        if ("layout/test_video_0".equals(tag)) {
          return new TestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_video is invalid. Received: " + tag);
      }
      case  LAYOUT_UPVOICEDF: {
        if ("layout/up_voice_df_0".equals(tag)) {
          return new UpVoiceDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_voice_df is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOTALKINGACT: {
        if ("layout/video_talking_act_0".equals(tag)) {
          return new VideoTalkingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_talking_act is invalid. Received: " + tag);
      }
      // Last case of the second helper, for internal id 100, the highest value the lookup table
      // produces.
      case  LAYOUT_VIEWITEMMODIFYROOMINFOBG: {
        if ("layout/view_item_modify_room_info_bg_0".equals(tag)) {
          return new ViewItemModifyRoomInfoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_modify_room_info_bg is invalid. Received: " + tag);
      }
    }
    // Unmatched internal ids end here with null. getDataBinder returns that null as is, without
    // checking another helper.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, and a result of 0 means the layout is not registered here, so it
   * returns null. Otherwise the view's tag must be non-null, and the internal id picks a helper.
   * Worked example: a layout mapped to internal id 51 gives (51 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds FragRankListBindingImpl, provided the tag equals
   * "layout/frag_rank_list_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a key that was never put. The check below
    // relies on that, which is why the internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // View.getTag() with no argument reads the view's plain tag, not a keyed tag. It is read
      // once and reused for the helper's comparison and for any error message.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout id paired with an untagged view throws instead of returning null.
        // This keeps the case distinct from a layout this mapper does not handle at all. The check
        // runs before either helper, so the helpers never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts internal ids into blocks of 50: ids 1 to 50 give 0 and ids 51 to 100
      // give 1. Subtracting 1 first keeps id 50 in the first block, since 50 / 50 alone would be 1
      // and would send it to the second helper, which has no case for it.
      int switchVal = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have cases. Any other value leaves the switch and reaches the null
      // return below.
      switch(switchVal) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null covers both a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP and a block with no
    // helper. In both cases this mapper has no binding to offer for the layout.
    return null;
  }

  /**
   * Overload for layouts whose binding is constructed from several root views. Only the two
   * layouts whose binding classes take a View[] have cases here. Any other registered layout id
   * passes the lookup and the null-tag check and still falls through to null. The tag is read from
   * views[0] alone, so a binding is built only when the view at index 0 carries the layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also prevents views[0] from
    // throwing ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout id was never put into the table, and the
    // method skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the block division used by the single-view
      // overload, because only two ids are handled here.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATSEATVIEW: {
          if ("layout/chat_seat_view_0".equals(tag)) {
            // The whole array goes to the constructor, whereas the single-view helper wraps one
            // view. The tag check above still looks only at views[0], and the remaining views are
            // passed on unchecked.
            return new ChatSeatViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for chat_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RIPPERIMAGEVIEW: {
          if ("layout/ripper_image_view_0".equals(tag)) {
            return new RipperImageViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ripper_image_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty array, an unregistered layout, or a registered layout whose binding
    // class is built from a single view.
    return null;
  }

  /**
   * Reverse direction: given a root-view tag string, returns the app's R.layout id for it, or 0
   * when the tag is null or unknown. Example: "layout/act_dress_0" yields R.layout.act_dress,
   * while "layout/act_dress_1" or "act_dress_0" yields 0, because the match is on the exact key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the "no layout" result for both null and unknown tags. This mirrors how the
      // SparseIntArray lookup reports a miss in getDataBinder.
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that holder class's static initializer on the
    // first call. The JVM therefore builds the HashMap once, at first use, and not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing the missing Integer for an unknown tag
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, the inverse of this module's generated variable
   * ids. An id with no entry yields null, since SparseArray.get returns null for a missing key.
   * Unlike getLayoutId, this method substitutes no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block. Later calls read the finished
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules so their layouts and variables can be resolved alongside
   * this module's. The modules are the library's baseAdapters mapper and the mappers in
   * com.my.base and com.netease.nim.uikit. Each call creates new mapper instances and a new list,
   * and nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below, so the list never grows
    // during this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.my.base.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id. The ids run consecutively from 0 and the names after _all follow
     * alphabetical order, so a name's position in the block below is its id. The initial capacity
     * of 70 equals the number of ids, 0 through 69.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is the _all entry that the data binding library reserves to mean every property
      // changed. The app's own variable names start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "audioTalkingActVM");
      sKeys.put(2, "avatarBackground");
      sKeys.put(3, "basicInfoFragVM");
      sKeys.put(4, "beInvitedGetMicrophoneDFVM");
      sKeys.put(5, "callRouterActVM");
      sKeys.put(6, "championListFragVM");
      sKeys.put(7, "chatRoomActVM");
      sKeys.put(8, "chatVM");
      sKeys.put(9, "chatViewModel");
      sKeys.put(10, "chooseItemDiaFrgVM");
      sKeys.put(11, "discoverFragVM");
      sKeys.put(12, "discoverListFragVM");
      sKeys.put(13, "dressActVM");
      sKeys.put(14, "dressListFragVM");
      sKeys.put(15, "editUserInfoActVM");
      sKeys.put(16, "emojiSelectorDFVM");
      sKeys.put(17, "exchangeDFVM");
      sKeys.put(18, "followAndFansActVM");
      sKeys.put(19, "forcedUpdateActVM");
      sKeys.put(20, "icon");
      sKeys.put(21, "iconNormal");
      sKeys.put(22, "iconSelected");
      sKeys.put(23, "inputDFVM");
      sKeys.put(24, "isLoading");
      sKeys.put(25, "isNetworkError");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "isShowEditText");
      sKeys.put(28, "levelUpDFVM");
      sKeys.put(29, "mainActivityVM");
      sKeys.put(30, "microphoneSettingDFVM");
      sKeys.put(31, "momentDetailActVM");
      sKeys.put(32, "momentListFragVM");
      sKeys.put(33, "momentThumbActVM");
      sKeys.put(34, "msgFragVM");
      sKeys.put(35, "partyFragVM");
      sKeys.put(36, "partyListFragVM");
      sKeys.put(37, "payPwdDFVM");
      sKeys.put(38, "presentDFVM");
      sKeys.put(39, "prizeInfoVM");
      sKeys.put(40, "publicWallActVM");
      sKeys.put(41, "queuePositionDialogFrgVM");
      sKeys.put(42, "rankImage");
      sKeys.put(43, "rankListFragVM");
      sKeys.put(44, "remarkVM");
      sKeys.put(45, "rewardDetailsActVM");
      sKeys.put(46, "roomInfoDFVM");
      sKeys.put(47, "roomNoticeDFVM");
      sKeys.put(48, "roomPwdDFVM");
      sKeys.put(49, "roomRankActVM");
      sKeys.put(50, "roomSettingsDFVM");
      sKeys.put(51, "roomUserInfoDFVM");
      sKeys.put(52, "searchActVM");
      sKeys.put(53, "seatSettingDFVM");
      sKeys.put(54, "sendCommentDFVM");
      sKeys.put(55, "sheetDFVM");
      sKeys.put(56, "simpleSendGiftDialogFrgVM");
      sKeys.put(57, "smsLoginVM");
      sKeys.put(58, "style");
      sKeys.put(59, "supportActVM");
      sKeys.put(60, "textContent");
      sKeys.put(61, "textSubtitle");
      sKeys.put(62, "textTitle");
      sKeys.put(63, "upVoiceDFVM");
      sKeys.put(64, "userInfo");
      sKeys.put(65, "userInfoActVM");
      sKeys.put(66, "videoTalkingActVM");
      sKeys.put(67, "walletActVM");
      sKeys.put(68, "webViewActVM");
      // Id 69 is the highest. A later variable name sorted into this list would shift every id
      // after its position.
      sKeys.put(69, "webViewDialogFrgVM");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, built on first access like
   * InnerBrLookup. Keys are the tag strings the helpers compare against, and values are the app's
   * R.layout ids. For a layout present in both this map and INTERNAL_LAYOUT_ID_LOOKUP,
   * getLayoutId(tag) returns the id that getDataBinder then accepts for a view with that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 100 is only the initial table size. The HashMap grows by itself if it ever needs
     * more room, so the number does not limit how many tags can be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // The fully qualified com.my.miaoyu.R names the same R class that the outer table uses
      // unqualified, since both sit in package com.my.miaoyu. The values match the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP for the same layouts.
      sKeys.put("layout/act_dress_0", com.my.miaoyu.R.layout.act_dress);
      sKeys.put("layout/act_level_0", com.my.miaoyu.R.layout.act_level);
      sKeys.put("layout/act_moment_publish_0", com.my.miaoyu.R.layout.act_moment_publish);
      sKeys.put("layout/act_moment_thumb_0", com.my.miaoyu.R.layout.act_moment_thumb);
      sKeys.put("layout/act_party_list_0", com.my.miaoyu.R.layout.act_party_list);
      sKeys.put("layout/act_public_wall_0", com.my.miaoyu.R.layout.act_public_wall);
      sKeys.put("layout/act_rank_list_0", com.my.miaoyu.R.layout.act_rank_list);
      sKeys.put("layout/act_room_rank_0", com.my.miaoyu.R.layout.act_room_rank);
      sKeys.put("layout/act_search_0", com.my.miaoyu.R.layout.act_search);
      sKeys.put("layout/act_support_0", com.my.miaoyu.R.layout.act_support);
      sKeys.put("layout/act_wallet_0", com.my.miaoyu.R.layout.act_wallet);
      sKeys.put("layout/activity_about_0", com.my.miaoyu.R.layout.activity_about);
      sKeys.put("layout/activity_chat_room_2_0", com.my.miaoyu.R.layout.activity_chat_room_2);
      sKeys.put("layout/activity_feedback_0", com.my.miaoyu.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_and_fans_0", com.my.miaoyu.R.layout.activity_follow_and_fans);
      sKeys.put("layout/activity_label_0", com.my.miaoyu.R.layout.activity_label);
      sKeys.put("layout/activity_login_0", com.my.miaoyu.R.layout.activity_login);
      sKeys.put("layout/activity_login_guide_0", com.my.miaoyu.R.layout.activity_login_guide);
      sKeys.put("layout/activity_main_0", com.my.miaoyu.R.layout.activity_main);
      sKeys.put("layout/activity_online_list_0", com.my.miaoyu.R.layout.activity_online_list);
      sKeys.put("layout/activity_splash_0", com.my.miaoyu.R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", com.my.miaoyu.R.layout.activity_user_info);
      sKeys.put("layout/audio_talking_act_0", com.my.miaoyu.R.layout.audio_talking_act);
      sKeys.put("layout/blacklist_act_0", com.my.miaoyu.R.layout.blacklist_act);
      sKeys.put("layout/call_router_act_0", com.my.miaoyu.R.layout.call_router_act);
      sKeys.put("layout/chat_seat_view_0", com.my.miaoyu.R.layout.chat_seat_view);
      sKeys.put("layout/choose_item_dia_frg_0", com.my.miaoyu.R.layout.choose_item_dia_frg);
      sKeys.put("layout/custom_user_show_for_call_0", com.my.miaoyu.R.layout.custom_user_show_for_call);
      sKeys.put("layout/df_be_invited_get_microphone_0", com.my.miaoyu.R.layout.df_be_invited_get_microphone);
      sKeys.put("layout/df_input_0", com.my.miaoyu.R.layout.df_input);
      sKeys.put("layout/df_microphone_setting_0", com.my.miaoyu.R.layout.df_microphone_setting);
      sKeys.put("layout/df_room_info_0", com.my.miaoyu.R.layout.df_room_info);
      sKeys.put("layout/df_room_notice_0", com.my.miaoyu.R.layout.df_room_notice);
      sKeys.put("layout/df_room_pwd_0", com.my.miaoyu.R.layout.df_room_pwd);
      sKeys.put("layout/df_room_user_info_0", com.my.miaoyu.R.layout.df_room_user_info);
      sKeys.put("layout/df_seat_setting_0", com.my.miaoyu.R.layout.df_seat_setting);
      sKeys.put("layout/df_sheet_0", com.my.miaoyu.R.layout.df_sheet);
      sKeys.put("layout/edit_user_info_act_0", com.my.miaoyu.R.layout.edit_user_info_act);
      sKeys.put("layout/emoji_selector_df_0", com.my.miaoyu.R.layout.emoji_selector_df);
      sKeys.put("layout/forced_update_act_0", com.my.miaoyu.R.layout.forced_update_act);
      sKeys.put("layout/frag_champion_list_0", com.my.miaoyu.R.layout.frag_champion_list);
      sKeys.put("layout/frag_discover_0", com.my.miaoyu.R.layout.frag_discover);
      sKeys.put("layout/frag_discover_list_0", com.my.miaoyu.R.layout.frag_discover_list);
      sKeys.put("layout/frag_dress_list_0", com.my.miaoyu.R.layout.frag_dress_list);
      sKeys.put("layout/frag_moment_0", com.my.miaoyu.R.layout.frag_moment);
      sKeys.put("layout/frag_moment_list_0", com.my.miaoyu.R.layout.frag_moment_list);
      sKeys.put("layout/frag_msg_0", com.my.miaoyu.R.layout.frag_msg);
      sKeys.put("layout/frag_my_0", com.my.miaoyu.R.layout.frag_my);
      sKeys.put("layout/frag_party_0", com.my.miaoyu.R.layout.frag_party);
      sKeys.put("layout/frag_party_list_0", com.my.miaoyu.R.layout.frag_party_list);
      sKeys.put("layout/frag_rank_list_0", com.my.miaoyu.R.layout.frag_rank_list);
      sKeys.put("layout/fragment_basic_info_0", com.my.miaoyu.R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_info_0", com.my.miaoyu.R.layout.fragment_info);
      sKeys.put("layout/fragment_labels_0", com.my.miaoyu.R.layout.fragment_labels);
      sKeys.put("layout/fragment_sms_login_0", com.my.miaoyu.R.layout.fragment_sms_login);
      sKeys.put("layout/fragment_user_info_0", com.my.miaoyu.R.layout.fragment_user_info);
      sKeys.put("layout/include_edit_user_info_act_item_1_0", com.my.miaoyu.R.layout.include_edit_user_info_act_item_1);
      sKeys.put("layout/include_info_frag_info_1_0", com.my.miaoyu.R.layout.include_info_frag_info_1);
      sKeys.put("layout/include_item_bar_1_0", com.my.miaoyu.R.layout.include_item_bar_1);
      sKeys.put("layout/include_main_bottom_nav_0", com.my.miaoyu.R.layout.include_main_bottom_nav);
      sKeys.put("layout/include_network_error_0", com.my.miaoyu.R.layout.include_network_error);
      sKeys.put("layout/include_rank_image_view_0", com.my.miaoyu.R.layout.include_rank_image_view);
      sKeys.put("layout/item_view_blacklist_0", com.my.miaoyu.R.layout.item_view_blacklist);
      sKeys.put("layout/item_view_champion_list_0", com.my.miaoyu.R.layout.item_view_champion_list);
      sKeys.put("layout/item_view_champion_list_header_0", com.my.miaoyu.R.layout.item_view_champion_list_header);
      sKeys.put("layout/item_view_df_seat_setting_0", com.my.miaoyu.R.layout.item_view_df_seat_setting);
      sKeys.put("layout/item_view_discover_list_0", com.my.miaoyu.R.layout.item_view_discover_list);
      sKeys.put("layout/item_view_dress_list_grid_0", com.my.miaoyu.R.layout.item_view_dress_list_grid);
      sKeys.put("layout/item_view_dress_list_linear_0", com.my.miaoyu.R.layout.item_view_dress_list_linear);
      sKeys.put("layout/item_view_edit_user_info_gallery_0", com.my.miaoyu.R.layout.item_view_edit_user_info_gallery);
      sKeys.put("layout/item_view_follow_and_fans_0", com.my.miaoyu.R.layout.item_view_follow_and_fans);
      sKeys.put("layout/item_view_info_frag_gift_0", com.my.miaoyu.R.layout.item_view_info_frag_gift);
      sKeys.put("layout/item_view_level_0", com.my.miaoyu.R.layout.item_view_level);
      sKeys.put("layout/item_view_moment_detail_comment_0", com.my.miaoyu.R.layout.item_view_moment_detail_comment);
      sKeys.put("layout/item_view_moment_list_0", com.my.miaoyu.R.layout.item_view_moment_list);
      sKeys.put("layout/item_view_moment_thumb_0", com.my.miaoyu.R.layout.item_view_moment_thumb);
      sKeys.put("layout/item_view_party_0", com.my.miaoyu.R.layout.item_view_party);
      sKeys.put("layout/item_view_party_category_0", com.my.miaoyu.R.layout.item_view_party_category);
      sKeys.put("layout/item_view_public_wall_0", com.my.miaoyu.R.layout.item_view_public_wall);
      sKeys.put("layout/item_view_room_settings_0", com.my.miaoyu.R.layout.item_view_room_settings);
      sKeys.put("layout/item_view_search_room_0", com.my.miaoyu.R.layout.item_view_search_room);
      sKeys.put("layout/item_view_search_title_0", com.my.miaoyu.R.layout.item_view_search_title);
      sKeys.put("layout/item_view_search_user_0", com.my.miaoyu.R.layout.item_view_search_user);
      sKeys.put("layout/item_view_settings_item_0", com.my.miaoyu.R.layout.item_view_settings_item);
      sKeys.put("layout/item_view_top_up_0", com.my.miaoyu.R.layout.item_view_top_up);
      sKeys.put("layout/item_view_user_info_banner_0", com.my.miaoyu.R.layout.item_view_user_info_banner);
      sKeys.put("layout/moment_detail_act_0", com.my.miaoyu.R.layout.moment_detail_act);
      sKeys.put("layout/popup_moment_more_0", com.my.miaoyu.R.layout.popup_moment_more);
      sKeys.put("layout/queue_position_dialog_frg_0", com.my.miaoyu.R.layout.queue_position_dialog_frg);
      sKeys.put("layout/reward_details_act_0", com.my.miaoyu.R.layout.reward_details_act);
      sKeys.put("layout/ripper_image_view_0", com.my.miaoyu.R.layout.ripper_image_view);
      sKeys.put("layout/room_settings_df_0", com.my.miaoyu.R.layout.room_settings_df);
      sKeys.put("layout/send_comment_df_0", com.my.miaoyu.R.layout.send_comment_df);
      sKeys.put("layout/settings_act_0", com.my.miaoyu.R.layout.settings_act);
      sKeys.put("layout/simple_send_gift_dialog_frg_0", com.my.miaoyu.R.layout.simple_send_gift_dialog_frg);
      sKeys.put("layout/test_video_0", com.my.miaoyu.R.layout.test_video);
      sKeys.put("layout/up_voice_df_0", com.my.miaoyu.R.layout.up_voice_df);
      sKeys.put("layout/video_talking_act_0", com.my.miaoyu.R.layout.video_talking_act);
      // Last key. Its value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
      // internal id 100, so this tag and that id reach the last case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/view_item_modify_room_info_bg_0", com.my.miaoyu.R.layout.view_item_modify_room_info_bg);
    }
  }
}
