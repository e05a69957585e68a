/*
 * Turns an Android layout resource id, together with the root view inflated from that layout, into
 * the matching data binding object, and answers the reverse lookups from a root-view tag to a
 * layout id and from a binding-variable id to its name. A static SparseIntArray maps each of 142
 * R.layout ids to a dense internal number from 1 to 142. getDataBinder divides that number into
 * groups of fifty to choose one of three private switch helpers, and each case checks the view's
 * tag string before constructing the binding. The tag and name tables live in two nested holder
 * classes that are filled on first use. Unknown layouts yield null or 0, while a known layout with
 * a missing or mismatched tag throws.
 */
package com.dralenix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.databinding.ARCameraPermissionDialogBindingImpl;
import com.dralenix.android.databinding.ARComingSoonDialogBindingImpl;
import com.dralenix.android.databinding.ARDialogBindingImpl;
import com.dralenix.android.databinding.AboutDialogBindingImpl;
import com.dralenix.android.databinding.AccountVerificationActivityBindingImpl;
import com.dralenix.android.databinding.ActiveDiveFlagDialogBindingImpl;
import com.dralenix.android.databinding.ActivityBreadcrumbsBindingImpl;
import com.dralenix.android.databinding.ActivityChartSettingsBindingImpl;
import com.dralenix.android.databinding.ActivityChatThreadsBindingImpl;
import com.dralenix.android.databinding.ActivityCheckListBindingImpl;
import com.dralenix.android.databinding.ActivityFavoriteBindingImpl;
import com.dralenix.android.databinding.ActivityFriendsBindingImpl;
import com.dralenix.android.databinding.ActivityGroupFriendsBindingImpl;
import com.dralenix.android.databinding.ActivityNotificationBindingImpl;
import com.dralenix.android.databinding.ActivityRoutingMenuBindingImpl;
import com.dralenix.android.databinding.ActivitySavedPlacesBindingImpl;
import com.dralenix.android.databinding.ActivitySelectFriendsBindingImpl;
import com.dralenix.android.databinding.ActivitySelectGroupBindingImpl;
import com.dralenix.android.databinding.ActivitySelectPOIBindingImpl;
import com.dralenix.android.databinding.ActivitySelectPointBindingImpl;
import com.dralenix.android.databinding.ActivityShareLocationBindingImpl;
import com.dralenix.android.databinding.ActivityUserFriendsBindingImpl;
import com.dralenix.android.databinding.AddCrowdListingActivityBindingImpl;
import com.dralenix.android.databinding.AddDiveFlagDialogBindingImpl;
import com.dralenix.android.databinding.AddHazardDialogBindingImpl;
import com.dralenix.android.databinding.AddMapIssueDialogBindingImpl;
import com.dralenix.android.databinding.AddMarineLifeDialogBindingImpl;
import com.dralenix.android.databinding.AddPOIActivityBindingImpl;
import com.dralenix.android.databinding.AddPOIAlertDialogBindingImpl;
import com.dralenix.android.databinding.AddPOIDetailActivityBindingImpl;
import com.dralenix.android.databinding.AddPatrolDialogBindingImpl;
import com.dralenix.android.databinding.AddRaftDialogBindingImpl;
import com.dralenix.android.databinding.AddSOSDialogBindingImpl;
import com.dralenix.android.databinding.AddSaveLocationDialogBindingImpl;
import com.dralenix.android.databinding.AddSaveMyLocationDialogBindingImpl;
import com.dralenix.android.databinding.BCrumbDialogBindingImpl;
import com.dralenix.android.databinding.BizClaimConfirmationDialogBindingImpl;
import com.dralenix.android.databinding.BizCongratulationDialogBindingImpl;
import com.dralenix.android.databinding.BizJobDialogBindingImpl;
import com.dralenix.android.databinding.BizOwnerConfirmationDialogBindingImpl;
import com.dralenix.android.databinding.BizSelectVerificationDialogBindingImpl;
import com.dralenix.android.databinding.BizThanksDialogBindingImpl;
import com.dralenix.android.databinding.BizVerifyDialogBindingImpl;
import com.dralenix.android.databinding.BusinessMarkerInfoCardBindingImpl;
import com.dralenix.android.databinding.CSMarkerInfoCardBindingImpl;
import com.dralenix.android.databinding.CantRemoveDialogBindingImpl;
import com.dralenix.android.databinding.CaptainActivityBindingImpl;
import com.dralenix.android.databinding.CardDiveBindingImpl;
import com.dralenix.android.databinding.CardFitBindingImpl;
import com.dralenix.android.databinding.CardReview11BindingImpl;
import com.dralenix.android.databinding.CardReviewBindingImpl;
import com.dralenix.android.databinding.ChannelMarkerInfoCardBindingImpl;
import com.dralenix.android.databinding.ChatActivityBindingImpl;
import com.dralenix.android.databinding.ChatMenuDialogBindingImpl;
import com.dralenix.android.databinding.ChecklistRecomendBindingImpl;
import com.dralenix.android.databinding.ChecklistRecomendPBindingImpl;
import com.dralenix.android.databinding.ChecklistRequiredBindingImpl;
import com.dralenix.android.databinding.ChecklistRequiredPBindingImpl;
import com.dralenix.android.databinding.ChooseVesselFragmentBindingImpl;
import com.dralenix.android.databinding.ConfirmationDialogBindingImpl;
import com.dralenix.android.databinding.CraftAdviseActivityBindingImpl;
import com.dralenix.android.databinding.CreateGroupDialogBindingImpl;
import com.dralenix.android.databinding.DepthDialogBindingImpl;
import com.dralenix.android.databinding.EditTripDialogBindingImpl;
import com.dralenix.android.databinding.EmailVerificationDialogImpl;
import com.dralenix.android.databinding.FilePlanDialogBindingImpl;
import com.dralenix.android.databinding.FuelUpdatedDialogBindingImpl;
import com.dralenix.android.databinding.GroupDialogBindingImpl;
import com.dralenix.android.databinding.InternalPushCardBindingImpl;
import com.dralenix.android.databinding.LegendDialogBindingImpl;
import com.dralenix.android.databinding.LoadingChartDialogBindingImpl;
import com.dralenix.android.databinding.LogoutDialogBindingImpl;
import com.dralenix.android.databinding.MapActivityBindingImpl;
import com.dralenix.android.databinding.MapActivityBindingLandImpl;
import com.dralenix.android.databinding.MapTypeDialogBindingImpl;
import com.dralenix.android.databinding.MarkerInfoCardBinding11Impl;
import com.dralenix.android.databinding.MarkerInfoCardBinding2Impl;
import com.dralenix.android.databinding.MarkerInfoCardBindingImpl;
import com.dralenix.android.databinding.MarkerInfoDialogBindingImpl;
import com.dralenix.android.databinding.MoveChartDialogBindingImpl;
import com.dralenix.android.databinding.NameTripDialogBindingImpl;
import com.dralenix.android.databinding.NavAlertDialogBindingImpl;
import com.dralenix.android.databinding.NewMessageActivityBindingImpl;
import com.dralenix.android.databinding.NonSOSCallDialogBindingImpl;
import com.dralenix.android.databinding.NonSOSIssueDialogBindingImpl;
import com.dralenix.android.databinding.NonSOSWarningDialogBindingImpl;
import com.dralenix.android.databinding.NotificationCardBindingImpl;
import com.dralenix.android.databinding.OfflineLoadingDialogBindingImpl;
import com.dralenix.android.databinding.POIActivityBindingImpl;
import com.dralenix.android.databinding.PasswordActivityBindingImpl;
import com.dralenix.android.databinding.PendingPOIAlertDialogBindingImpl;
import com.dralenix.android.databinding.PermanentPOICardBindingImpl;
import com.dralenix.android.databinding.PirateDialogBindingImpl;
import com.dralenix.android.databinding.PreferencesActivityBindingImpl;
import com.dralenix.android.databinding.ProfileActivityBindingImpl;
import com.dralenix.android.databinding.RatingBadDialogBindingImpl;
import com.dralenix.android.databinding.RatingDialogBindingImpl;
import com.dralenix.android.databinding.RatingGoodDialogBindingImpl;
import com.dralenix.android.databinding.RegistrationActivityBindingImpl;
import com.dralenix.android.databinding.RegistrationVerificationActivityBindingImpl;
import com.dralenix.android.databinding.RequestResponseDialogBindingImpl;
import com.dralenix.android.databinding.RouteViaDialogBindingImpl;
import com.dralenix.android.databinding.RoutingErrorDialogBindingImpl;
import com.dralenix.android.databinding.SOSCallDialogBindingImpl;
import com.dralenix.android.databinding.SOSConfirmationDialogBindingImpl;
import com.dralenix.android.databinding.SOSInfoDialogBindingImpl;
import com.dralenix.android.databinding.SOSWarningDialogBindingImpl;
import com.dralenix.android.databinding.SaveLocationInfoDialogBindingImpl;
import com.dralenix.android.databinding.SaveTripDialogBindingImpl;
import com.dralenix.android.databinding.SearchActivityBindingImpl;
import com.dralenix.android.databinding.SearchFriendDialogBindingImpl;
import com.dralenix.android.databinding.SelectFriendDialogBindingImpl;
import com.dralenix.android.databinding.SelectGroupDialogBindingImpl;
import com.dralenix.android.databinding.SelectSignInActivityBindingImpl;
import com.dralenix.android.databinding.SetAlarmDialogBindingImpl;
import com.dralenix.android.databinding.SettingsActivityBindingImpl;
import com.dralenix.android.databinding.ShareAppDialogBindingImpl;
import com.dralenix.android.databinding.ShareLocationDialogBindingImpl;
import com.dralenix.android.databinding.SideMenuBindingImpl;
import com.dralenix.android.databinding.SideMenuPoiBindingImpl;
import com.dralenix.android.databinding.SideMenuWxBindingImpl;
import com.dralenix.android.databinding.SignInActivityBindingImpl;
import com.dralenix.android.databinding.SignInDialogBindingImpl;
import com.dralenix.android.databinding.SocialDialogBindingImpl;
import com.dralenix.android.databinding.SosInfoCardBindingImpl;
import com.dralenix.android.databinding.StartTrialActivityBindingImpl;
import com.dralenix.android.databinding.StationsActivityBindingImpl;
import com.dralenix.android.databinding.SubscriptionBindingImpl;
import com.dralenix.android.databinding.SubscriptionInfoBindingImpl;
import com.dralenix.android.databinding.TripDetailDialogBindingImpl;
import com.dralenix.android.databinding.UiAlarmScreenBindingImpl;
import com.dralenix.android.databinding.UpdateFuelPriceDialogBindingImpl;
import com.dralenix.android.databinding.UpdatePOIDialogBindingImpl;
import com.dralenix.android.databinding.UpdateVesselActivityBindingImpl;
import com.dralenix.android.databinding.UpgradeAccountBindingImpl;
import com.dralenix.android.databinding.UserInfoActivityBindingImpl;
import com.dralenix.android.databinding.UserInfoCardBindingImpl;
import com.dralenix.android.databinding.WalkThroughActivityBindingImpl;
import com.dralenix.android.databinding.WeatherActivityBindingImpl;
import com.dralenix.android.databinding.WhyAskDialogBindingImpl;
import com.dralenix.android.databinding.WxDataUiBindingImpl;
import com.dralenix.android.databinding.WxSolunarUiBindingImpl;
import com.dralenix.android.databinding.WxTideUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides a method of the androidx DataBinderMapper base type, so
 * callers reach these tables through that type. All state is static: the id table is filled when
 * this class is initialized and the two holder tables when they are first referenced, and the code
 * here only reads them after that. Because no instance state exists, any number of instances give
 * the same answers. The unchecked-warning suppression applies to the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "layout not handled here". The constants run without gaps from 1
   * to 142, in the alphabetical order of the layout resource names. The numbering also decides
   * which of the three switch helpers owns each layout, so renumbering a constant can move its
   * case into a different helper.
   */
  private static final int LAYOUT_ABOUTDIALOG = 1;

  private static final int LAYOUT_ACTIVEDIVEFLAGDIALOG = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTVERIFICATION = 3;

  /**
   * Named after the layout activity_add_map_pin, but the case for this number builds
   * AddCrowdListingActivityBindingImpl, so the constant, the layout and the binding class cannot
   * be found from one another by name alone.
   */
  private static final int LAYOUT_ACTIVITYADDMAPPIN = 4;

  private static final int LAYOUT_ACTIVITYADDPOI = 5;

  private static final int LAYOUT_ACTIVITYADDPOIDETAIL = 6;

  private static final int LAYOUT_ACTIVITYBREADCRUMBS = 7;

  private static final int LAYOUT_ACTIVITYCAPTAIN = 8;

  private static final int LAYOUT_ACTIVITYCHARTSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYCHAT = 10;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 11;

  private static final int LAYOUT_ACTIVITYCRAFTADVISE = 12;

  private static final int LAYOUT_ACTIVITYFAVORITES = 13;

  private static final int LAYOUT_ACTIVITYFRIENDS = 14;

  private static final int LAYOUT_ACTIVITYGROUPFRIENDS = 15;

  /**
   * activity_map is the only layout here with two tag variants, one from the layout-land folder
   * and one from layout. Both share this single number and the same R.layout id, and the helper
   * tells them apart by the tag string alone.
   */
  private static final int LAYOUT_ACTIVITYMAP = 16;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYPOIS = 20;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPROFILEVESSEL = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATIONVERIFICATION = 25;

  private static final int LAYOUT_ACTIVITYROUTINGMENU = 26;

  private static final int LAYOUT_ACTIVITYSAVEDPLACES = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSELECTFRIENDS = 29;

  private static final int LAYOUT_ACTIVITYSELECTGROUP = 30;

  private static final int LAYOUT_ACTIVITYSELECTPOI = 31;

  private static final int LAYOUT_ACTIVITYSELECTPOINTS = 32;

  private static final int LAYOUT_ACTIVITYSELECTSIGNIN = 33;

  private static final int LAYOUT_ACTIVITYSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYSHARELOCATION = 35;

  private static final int LAYOUT_ACTIVITYSIGNIN = 36;

  private static final int LAYOUT_ACTIVITYSTARTTRIAL = 37;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 38;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONINFO = 39;

  private static final int LAYOUT_ACTIVITYTHREADS = 40;

  /**
   * The constant, the resource name and the tag string all share the spelling upgrate, while the
   * case for this number builds UpgradeAccountBindingImpl, so a search by binding class name and a
   * search by layout name give different hits.
   */
  private static final int LAYOUT_ACTIVITYUPGRATEACCOUNT = 41;

  private static final int LAYOUT_ACTIVITYUSERFRIENDS = 42;

  private static final int LAYOUT_ACTIVITYUSERINFO = 43;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 44;

  private static final int LAYOUT_ACTIVITYWX = 45;

  private static final int LAYOUT_ACTIVITYWXSTATIONS = 46;

  private static final int LAYOUT_ADDDIVEFLAGDIALOG = 47;

  private static final int LAYOUT_ADDHAZARDDIALOG = 48;

  private static final int LAYOUT_ADDMAPISSUEDIALOG = 49;

  /**
   * Number 50 is the last id owned by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer
   * division, whereas the next constant gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADDMARINELIFEDIALOG = 50;

  /**
   * First id of the second group, handled by internalGetViewDataBinding1. Inserting a layout
   * anywhere before this point shifts every later number by one and can push a case across a group
   * boundary, where it must then move to the neighbouring helper.
   */
  private static final int LAYOUT_ADDPATROLDIALOG = 51;

  private static final int LAYOUT_ADDPOIALERTDIALOG = 52;

  private static final int LAYOUT_ADDRAFTDIALOG = 53;

  private static final int LAYOUT_ADDSAVELOCATIONDIALOG = 54;

  private static final int LAYOUT_ADDSAVEMYLOCATIONDIALOG = 55;

  private static final int LAYOUT_ADDSOSDIALOG = 56;

  private static final int LAYOUT_ARCOMINGSOONDIALOG = 57;

  private static final int LAYOUT_CARDDIVE = 58;

  private static final int LAYOUT_CARDFIT = 59;

  private static final int LAYOUT_CARDREVIEW = 60;

  private static final int LAYOUT_CARDREVIEW11 = 61;

  private static final int LAYOUT_CHANNELMARKERINFOCARD = 62;

  private static final int LAYOUT_CHATMENUDIALOG = 63;

  private static final int LAYOUT_CHECKLISTRECOMEND = 64;

  private static final int LAYOUT_CHECKLISTRECOMENDP = 65;

  private static final int LAYOUT_CHECKLISTREQUIRED = 66;

  private static final int LAYOUT_CHECKLISTREQUIREDP = 67;

  private static final int LAYOUT_CSMARKERINFOCARD = 68;

  private static final int LAYOUT_DEPTHDIALOG = 69;

  private static final int LAYOUT_DIALOGAR = 70;

  private static final int LAYOUT_DIALOGARCAMERAPERMISSION = 71;

  private static final int LAYOUT_DIALOGBCON = 72;

  private static final int LAYOUT_DIALOGBIZCONFIRMATION = 73;

  private static final int LAYOUT_DIALOGBIZCONGRATULATION = 74;

  private static final int LAYOUT_DIALOGBIZJOBDETAIL = 75;

  private static final int LAYOUT_DIALOGBIZSELECTVERIFY = 76;

  private static final int LAYOUT_DIALOGBIZTHANKS = 77;

  private static final int LAYOUT_DIALOGBIZVERIFYCODE = 78;

  private static final int LAYOUT_DIALOGCANTREMOVE = 79;

  private static final int LAYOUT_DIALOGCONFIRMATION = 80;

  private static final int LAYOUT_DIALOGCREATEGROUP = 81;

  private static final int LAYOUT_DIALOGEDITTRIP = 82;

  private static final int LAYOUT_DIALOGFUELUPDATED = 83;

  private static final int LAYOUT_DIALOGGROUP = 84;

  private static final int LAYOUT_DIALOGNONSOSCALL = 85;

  private static final int LAYOUT_DIALOGNONSOSISSUE = 86;

  private static final int LAYOUT_DIALOGNONSOSUSCG = 87;

  private static final int LAYOUT_DIALOGOWNERCONFIRMATION = 88;

  private static final int LAYOUT_DIALOGRATING = 89;

  private static final int LAYOUT_DIALOGRATINGBAD = 90;

  private static final int LAYOUT_DIALOGRATINGGOOD = 91;

  private static final int LAYOUT_DIALOGREQUESTRESPONSE = 92;

  private static final int LAYOUT_DIALOGROUTEVIA = 93;

  private static final int LAYOUT_DIALOGROUTINGERROR = 94;

  private static final int LAYOUT_DIALOGSEARCH = 95;

  private static final int LAYOUT_DIALOGSELECTFRIENDS = 96;

  private static final int LAYOUT_DIALOGSELECTGROUP = 97;

  private static final int LAYOUT_DIALOGSETALARM = 98;

  private static final int LAYOUT_DIALOGSHAREAPP = 99;

  /**
   * Number 100 closes the second group, since (100 - 1) / 50 = 1; its case therefore belongs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSHARELOCATION = 100;

  /**
   * Number 101 opens the third group: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGSIGNIN = 101;

  private static final int LAYOUT_DIALOGSOSCALL = 102;

  private static final int LAYOUT_DIALOGSOSCONFIRMATION = 103;

  private static final int LAYOUT_DIALOGSOSINFO = 104;

  private static final int LAYOUT_DIALOGSOSWARNING = 105;

  private static final int LAYOUT_DIALOGUPDATEFUELPRICE = 106;

  private static final int LAYOUT_DIALOGWHYASK = 107;

  private static final int LAYOUT_EMAILVERIFICATIONDIALOG = 108;

  private static final int LAYOUT_FILEPLANLAYOUT = 109;

  /**
   * The layout fragment_vessel_2 is bound by ChooseVesselFragmentBindingImpl; the digit is part of
   * the resource name, and its tag is that full name followed by _0.
   */
  private static final int LAYOUT_FRAGMENTVESSEL2 = 110;

  private static final int LAYOUT_INAPPNOTIFICATION = 111;

  private static final int LAYOUT_INTERNALPUSHCARD = 112;

  private static final int LAYOUT_LEGENDLAYOUT = 113;

  private static final int LAYOUT_LOADINGDIALOG = 114;

  private static final int LAYOUT_LOGOUTDIALOG = 115;

  private static final int LAYOUT_MAPTYPEDIALOG = 116;

  private static final int LAYOUT_MARKERINFOCARD = 117;

  /**
   * Four marker info card layouts have consecutive numbers 117 to 120, and each one is bound by a
   * different class in the third helper.
   */
  private static final int LAYOUT_MARKERINFOCARD11 = 118;

  private static final int LAYOUT_MARKERINFOCARDBUSINESS = 119;

  private static final int LAYOUT_MARKERINFOCARDUPDATED = 120;

  private static final int LAYOUT_MARKERINFODIALOG = 121;

  private static final int LAYOUT_MOVECHARTDIALOG = 122;

  private static final int LAYOUT_NAMETRIPDIALOG = 123;

  private static final int LAYOUT_NAVALERTDIALOG = 124;

  private static final int LAYOUT_OFFLINELOADINGDIALOG = 125;

  private static final int LAYOUT_PERMANENTPOICARD = 126;

  private static final int LAYOUT_PIRATEDIALOG = 127;

  private static final int LAYOUT_POIREQUESTDIALOG = 128;

  private static final int LAYOUT_SAVELOCATIONINFODIALOG = 129;

  private static final int LAYOUT_SAVETRIPDIALOG = 130;

  private static final int LAYOUT_SIDEMENU = 131;

  private static final int LAYOUT_SIDEMENUPOI = 132;

  private static final int LAYOUT_SIDEMENUWX = 133;

  private static final int LAYOUT_SOCIALDIALOG = 134;

  private static final int LAYOUT_SOSINFOCARD = 135;

  private static final int LAYOUT_TRIPDETAILDIALOG = 136;

  private static final int LAYOUT_UIALARMSCREEN = 137;

  private static final int LAYOUT_UPDATEPOICARDDIALOG = 138;

  private static final int LAYOUT_USERINFOCARD = 139;

  private static final int LAYOUT_WXDATAUI = 140;

  private static final int LAYOUT_WXSOLUNARUI = 141;

  /**
   * Highest number in use. The third helper could take ids up to 150, because (150 - 1) / 50 = 2,
   * while 151 would give 3, a value for which getDataBinder's switch has no case.
   */
  private static final int LAYOUT_WXTIDEUI = 142;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 142 equals the number of entries put in the static block, so the array does not need to
   * grow while it is filled. SparseIntArray keeps int pairs without boxing, and its get returns 0
   * for an absent key, which is the value getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table. Each put pairs a layout's resource id with its internal number; should two puts ever
    // share a key, the later one would replace the earlier one and the first layout would stop
    // resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_dialog, LAYOUT_ABOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_dive_flag_dialog, LAYOUT_ACTIVEDIVEFLAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_verification, LAYOUT_ACTIVITYACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_map_pin, LAYOUT_ACTIVITYADDMAPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_poi, LAYOUT_ACTIVITYADDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_poi_detail, LAYOUT_ACTIVITYADDPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breadcrumbs, LAYOUT_ACTIVITYBREADCRUMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captain, LAYOUT_ACTIVITYCAPTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_settings, LAYOUT_ACTIVITYCHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_craft_advise, LAYOUT_ACTIVITYCRAFTADVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_friends, LAYOUT_ACTIVITYGROUPFRIENDS);
    // One entry serves both the default and the layout-land variant of activity_map, since both
    // variants are the same R.layout id. Which binding class is built is decided later, from the
    // view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pois, LAYOUT_ACTIVITYPOIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_vessel, LAYOUT_ACTIVITYPROFILEVESSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_verification, LAYOUT_ACTIVITYREGISTRATIONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routing_menu, LAYOUT_ACTIVITYROUTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_places, LAYOUT_ACTIVITYSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friends, LAYOUT_ACTIVITYSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_poi, LAYOUT_ACTIVITYSELECTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_points, LAYOUT_ACTIVITYSELECTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sign_in, LAYOUT_ACTIVITYSELECTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_location, LAYOUT_ACTIVITYSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_trial, LAYOUT_ACTIVITYSTARTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_info, LAYOUT_ACTIVITYSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_threads, LAYOUT_ACTIVITYTHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrate_account, LAYOUT_ACTIVITYUPGRATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_friends, LAYOUT_ACTIVITYUSERFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_stations, LAYOUT_ACTIVITYWXSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dive_flag_dialog, LAYOUT_ADDDIVEFLAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_hazard_dialog, LAYOUT_ADDHAZARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_map_issue_dialog, LAYOUT_ADDMAPISSUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_marine_life_dialog, LAYOUT_ADDMARINELIFEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_patrol_dialog, LAYOUT_ADDPATROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_poi_alert_dialog, LAYOUT_ADDPOIALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_raft_dialog, LAYOUT_ADDRAFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_save_location_dialog, LAYOUT_ADDSAVELOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_save_my_location_dialog, LAYOUT_ADDSAVEMYLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_sos_dialog, LAYOUT_ADDSOSDIALOG);
    // ar_coming_soon_dialog sorts after the add_ layouts by name, which is why its number, 57,
    // sits between the add_ dialogs and the card_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ar_coming_soon_dialog, LAYOUT_ARCOMINGSOONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dive, LAYOUT_CARDDIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fit, LAYOUT_CARDFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_review, LAYOUT_CARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_review_11, LAYOUT_CARDREVIEW11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_marker_info_card, LAYOUT_CHANNELMARKERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_menu_dialog, LAYOUT_CHATMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_recomend, LAYOUT_CHECKLISTRECOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_recomend_p, LAYOUT_CHECKLISTRECOMENDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_required, LAYOUT_CHECKLISTREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_required_p, LAYOUT_CHECKLISTREQUIREDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs_marker_info_card, LAYOUT_CSMARKERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.depth_dialog, LAYOUT_DEPTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ar, LAYOUT_DIALOGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ar_camera_permission, LAYOUT_DIALOGARCAMERAPERMISSION);
    // dialog_bc_on maps to number 72, whose case builds BCrumbDialogBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bc_on, LAYOUT_DIALOGBCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_confirmation, LAYOUT_DIALOGBIZCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_congratulation, LAYOUT_DIALOGBIZCONGRATULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_job_detail, LAYOUT_DIALOGBIZJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_select_verify, LAYOUT_DIALOGBIZSELECTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_thanks, LAYOUT_DIALOGBIZTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_biz_verify_code, LAYOUT_DIALOGBIZVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cant_remove, LAYOUT_DIALOGCANTREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_group, LAYOUT_DIALOGCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_trip, LAYOUT_DIALOGEDITTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fuel_updated, LAYOUT_DIALOGFUELUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group, LAYOUT_DIALOGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_non_sos_call, LAYOUT_DIALOGNONSOSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_non_sos_issue, LAYOUT_DIALOGNONSOSISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_non_sos_uscg, LAYOUT_DIALOGNONSOSUSCG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_owner_confirmation, LAYOUT_DIALOGOWNERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_bad, LAYOUT_DIALOGRATINGBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_good, LAYOUT_DIALOGRATINGGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_response, LAYOUT_DIALOGREQUESTRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_route_via, LAYOUT_DIALOGROUTEVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_routing_error, LAYOUT_DIALOGROUTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_friends, LAYOUT_DIALOGSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_group, LAYOUT_DIALOGSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_app, LAYOUT_DIALOGSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_location, LAYOUT_DIALOGSHARELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sos_call, LAYOUT_DIALOGSOSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sos_confirmation, LAYOUT_DIALOGSOSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sos_info, LAYOUT_DIALOGSOSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sos_warning, LAYOUT_DIALOGSOSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_fuel_price, LAYOUT_DIALOGUPDATEFUELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_why_ask, LAYOUT_DIALOGWHYASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.email_verification_dialog, LAYOUT_EMAILVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_plan_layout, LAYOUT_FILEPLANLAYOUT);
    // fragment_vessel_2 is number 110, so (110 - 1) / 50 = 2 places its case in the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vessel_2, LAYOUT_FRAGMENTVESSEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inapp_notification, LAYOUT_INAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_push_card, LAYOUT_INTERNALPUSHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.legend_layout, LAYOUT_LEGENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_type_dialog, LAYOUT_MAPTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_card, LAYOUT_MARKERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_card_11, LAYOUT_MARKERINFOCARD11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_card_business, LAYOUT_MARKERINFOCARDBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_card_updated, LAYOUT_MARKERINFOCARDUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_dialog, LAYOUT_MARKERINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_chart_dialog, LAYOUT_MOVECHARTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_trip_dialog, LAYOUT_NAMETRIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_alert_dialog, LAYOUT_NAVALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_loading_dialog, LAYOUT_OFFLINELOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permanent_poi_card, LAYOUT_PERMANENTPOICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pirate_dialog, LAYOUT_PIRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_request_dialog, LAYOUT_POIREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_location_info_dialog, LAYOUT_SAVELOCATIONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_trip_dialog, LAYOUT_SAVETRIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu, LAYOUT_SIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_poi, LAYOUT_SIDEMENUPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_wx, LAYOUT_SIDEMENUWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_dialog, LAYOUT_SOCIALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_info_card, LAYOUT_SOSINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_detail_dialog, LAYOUT_TRIPDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_alarm_screen, LAYOUT_UIALARMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_poi_card_dialog, LAYOUT_UPDATEPOICARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_card, LAYOUT_USERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_data_ui, LAYOUT_WXDATAUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_solunar_ui, LAYOUT_WXSOLUNARUI);
    // Last of 142 puts, one for each LAYOUT_ constant. A layout left out of this block is never
    // reached by getDataBinder, because its lookup returns 0 even when a matching case exists in a
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_tide_ui, LAYOUT_WXTIDEUI);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts exactly one tag string, or
   * two for activity_map, and otherwise throws IllegalArgumentException naming the layout and the
   * tag received. Because every case ends in a return or a throw, no case falls through into the
   * next one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A number outside 1 to 50 matches no case and drops to the null return at the end;
    // getDataBinder avoids that by routing only this group here.
    switch(internalId) {
      // Trace for about_dialog: getDataBinder maps R.layout.about_dialog to 1, computes (1 - 1) /
      // 50 = 0 and calls this method; if the root view's tag is the string layout/about_dialog_0,
      // an AboutDialogBindingImpl is constructed from the given component and view and returned.
      case  LAYOUT_ABOUTDIALOG: {
        // Calling equals on the literal rather than on the tag keeps the check valid for a tag of
        // any type: a non-String tag simply does not match and the case throws, instead of failing
        // with a cast error.
        if ("layout/about_dialog_0".equals(tag)) {
          return new AboutDialogBindingImpl(component, view);
        }
        // Reached when the layout id says about_dialog but the root view carries some other tag,
        // for example a view inflated from a different layout and passed with this layout's id.
        // The message shows the received tag through string concatenation.
        throw new IllegalArgumentException("The tag for about_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVEDIVEFLAGDIALOG: {
        if ("layout/active_dive_flag_dialog_0".equals(tag)) {
          return new ActiveDiveFlagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_dive_flag_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTVERIFICATION: {
        if ("layout/activity_account_verification_0".equals(tag)) {
          return new AccountVerificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_verification is invalid. Received: " + tag);
      }
      // activity_add_map_pin is bound by AddCrowdListingActivityBindingImpl. When renaming either
      // the layout or the class, find their pairing through this case or through the tag
      // layout/activity_add_map_pin_0.
      case  LAYOUT_ACTIVITYADDMAPPIN: {
        if ("layout/activity_add_map_pin_0".equals(tag)) {
          return new AddCrowdListingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_map_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOI: {
        if ("layout/activity_add_poi_0".equals(tag)) {
          return new AddPOIActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOIDETAIL: {
        if ("layout/activity_add_poi_detail_0".equals(tag)) {
          return new AddPOIDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_poi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREADCRUMBS: {
        if ("layout/activity_breadcrumbs_0".equals(tag)) {
          return new ActivityBreadcrumbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_breadcrumbs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTAIN: {
        if ("layout/activity_captain_0".equals(tag)) {
          return new CaptainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_captain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTSETTINGS: {
        if ("layout/activity_chart_settings_0".equals(tag)) {
          return new ActivityChartSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_checklist_0".equals(tag)) {
          // activity_checklist builds ActivityCheckListBindingImpl, with a capital L that the
          // layout name does not have.
          return new ActivityCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRAFTADVISE: {
        if ("layout/activity_craft_advise_0".equals(tag)) {
          return new CraftAdviseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_craft_advise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDS: {
        if ("layout/activity_friends_0".equals(tag)) {
          return new ActivityFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPFRIENDS: {
        if ("layout/activity_group_friends_0".equals(tag)) {
          return new ActivityGroupFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_friends is invalid. Received: " + tag);
      }
      // The layout-land tag is tested first, then the default one. The two strings differ, so the
      // order does not change the result, but each variant has its own binding class,
      // MapActivityBindingLandImpl or MapActivityBindingImpl, both built from the same component
      // and view.
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout-land/activity_map_0".equals(tag)) {
          return new MapActivityBindingLandImpl(component, view);
        }
        if ("layout/activity_map_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        // Thrown only when the tag is neither of the two activity_map strings above.
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMESSAGE: {
        if ("layout/activity_new_message_0".equals(tag)) {
          return new NewMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new PasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      // activity_pois builds POIActivityBindingImpl, while activity_select_poi further down builds
      // ActivitySelectPOIBindingImpl; the two are separate cases.
      case  LAYOUT_ACTIVITYPOIS: {
        if ("layout/activity_pois_0".equals(tag)) {
          return new POIActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pois is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCES: {
        if ("layout/activity_preferences_0".equals(tag)) {
          return new PreferencesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // activity_profile_vessel is bound by UpdateVesselActivityBindingImpl, another pairing where
      // the layout and class names differ.
      case  LAYOUT_ACTIVITYPROFILEVESSEL: {
        if ("layout/activity_profile_vessel_0".equals(tag)) {
          return new UpdateVesselActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_vessel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new RegistrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONVERIFICATION: {
        if ("layout/activity_registration_verification_0".equals(tag)) {
          return new RegistrationVerificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTINGMENU: {
        if ("layout/activity_routing_menu_0".equals(tag)) {
          return new ActivityRoutingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routing_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDPLACES: {
        if ("layout/activity_saved_places_0".equals(tag)) {
          return new ActivitySavedPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTFRIENDS: {
        if ("layout/activity_select_friends_0".equals(tag)) {
          return new ActivitySelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGROUP: {
        if ("layout/activity_select_group_0".equals(tag)) {
          return new ActivitySelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOI: {
        if ("layout/activity_select_poi_0".equals(tag)) {
          return new ActivitySelectPOIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOINTS: {
        if ("layout/activity_select_points_0".equals(tag)) {
          return new ActivitySelectPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSIGNIN: {
        if ("layout/activity_select_sign_in_0".equals(tag)) {
          return new SelectSignInActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARELOCATION: {
        if ("layout/activity_share_location_0".equals(tag)) {
          return new ActivityShareLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTTRIAL: {
        if ("layout/activity_start_trial_0".equals(tag)) {
          return new StartTrialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new SubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONINFO: {
        if ("layout/activity_subscription_info_0".equals(tag)) {
          return new SubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_info is invalid. Received: " + tag);
      }
      // activity_threads builds ActivityChatThreadsBindingImpl.
      case  LAYOUT_ACTIVITYTHREADS: {
        if ("layout/activity_threads_0".equals(tag)) {
          return new ActivityChatThreadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_threads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRATEACCOUNT: {
        if ("layout/activity_upgrate_account_0".equals(tag)) {
          return new UpgradeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrate_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFRIENDS: {
        if ("layout/activity_user_friends_0".equals(tag)) {
          return new ActivityUserFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new UserInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new WalkThroughActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
      }
      // activity_wx builds WeatherActivityBindingImpl, and the next case, activity_wx_stations,
      // builds StationsActivityBindingImpl; neither class name contains wx.
      case  LAYOUT_ACTIVITYWX: {
        if ("layout/activity_wx_0".equals(tag)) {
          return new WeatherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXSTATIONS: {
        if ("layout/activity_wx_stations_0".equals(tag)) {
          return new StationsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_stations is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDIVEFLAGDIALOG: {
        if ("layout/add_dive_flag_dialog_0".equals(tag)) {
          return new AddDiveFlagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dive_flag_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDHAZARDDIALOG: {
        if ("layout/add_hazard_dialog_0".equals(tag)) {
          return new AddHazardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_hazard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMAPISSUEDIALOG: {
        if ("layout/add_map_issue_dialog_0".equals(tag)) {
          return new AddMapIssueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_map_issue_dialog is invalid. Received: " + tag);
      }
      // Case 50, the last of this group. A case added to this switch for a number above 50 would
      // never run, since getDataBinder sends such numbers to the other helpers.
      case  LAYOUT_ADDMARINELIFEDIALOG: {
        if ("layout/add_marine_life_dialog_0".equals(tag)) {
          return new AddMarineLifeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_marine_life_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder does not pass here; every
    // matching case returns or throws before this line.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, with the same tag rule as the first helper:
   * one accepted tag per layout, and an IllegalArgumentException for any other non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // add_patrol_dialog is number 51, so (51 - 1) / 50 = 1 routes it here rather than to the
      // first helper.
      case  LAYOUT_ADDPATROLDIALOG: {
        if ("layout/add_patrol_dialog_0".equals(tag)) {
          return new AddPatrolDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_patrol_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOIALERTDIALOG: {
        if ("layout/add_poi_alert_dialog_0".equals(tag)) {
          return new AddPOIAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_poi_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRAFTDIALOG: {
        if ("layout/add_raft_dialog_0".equals(tag)) {
          return new AddRaftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_raft_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSAVELOCATIONDIALOG: {
        if ("layout/add_save_location_dialog_0".equals(tag)) {
          return new AddSaveLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_save_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSAVEMYLOCATIONDIALOG: {
        if ("layout/add_save_my_location_dialog_0".equals(tag)) {
          return new AddSaveMyLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_save_my_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSOSDIALOG: {
        if ("layout/add_sos_dialog_0".equals(tag)) {
          return new AddSOSDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_sos_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCOMINGSOONDIALOG: {
        if ("layout/ar_coming_soon_dialog_0".equals(tag)) {
          return new ARComingSoonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ar_coming_soon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDIVE: {
        if ("layout/card_dive_0".equals(tag)) {
          return new CardDiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dive is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIT: {
        if ("layout/card_fit_0".equals(tag)) {
          return new CardFitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fit is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDREVIEW: {
        if ("layout/card_review_0".equals(tag)) {
          return new CardReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_review is invalid. Received: " + tag);
      }
      // card_review_11 has its own binding class, CardReview11BindingImpl, separate from the
      // card_review case above. Each tag is the full layout name followed by _0, so
      // layout/card_review_0 and layout/card_review_11_0 never match each other.
      case  LAYOUT_CARDREVIEW11: {
        if ("layout/card_review_11_0".equals(tag)) {
          return new CardReview11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_review_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELMARKERINFOCARD: {
        if ("layout/channel_marker_info_card_0".equals(tag)) {
          return new ChannelMarkerInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_marker_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMENUDIALOG: {
        if ("layout/chat_menu_dialog_0".equals(tag)) {
          return new ChatMenuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_menu_dialog is invalid. Received: " + tag);
      }
      // Four checklist layouts follow, recomend, recomend_p, required and required_p, each with
      // its own tag and its own binding class; the spelling recomend is shared by the layout, the
      // tag and the class name.
      case  LAYOUT_CHECKLISTRECOMEND: {
        if ("layout/checklist_recomend_0".equals(tag)) {
          return new ChecklistRecomendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checklist_recomend is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTRECOMENDP: {
        if ("layout/checklist_recomend_p_0".equals(tag)) {
          return new ChecklistRecomendPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checklist_recomend_p is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTREQUIRED: {
        if ("layout/checklist_required_0".equals(tag)) {
          return new ChecklistRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checklist_required is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTREQUIREDP: {
        if ("layout/checklist_required_p_0".equals(tag)) {
          return new ChecklistRequiredPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checklist_required_p is invalid. Received: " + tag);
      }
      case  LAYOUT_CSMARKERINFOCARD: {
        if ("layout/cs_marker_info_card_0".equals(tag)) {
          return new CSMarkerInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cs_marker_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPTHDIALOG: {
        if ("layout/depth_dialog_0".equals(tag)) {
          return new DepthDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for depth_dialog is invalid. Received: " + tag);
      }
      // dialog_ar builds ARDialogBindingImpl, and the next case, dialog_ar_camera_permission,
      // builds ARCameraPermissionDialogBindingImpl.
      case  LAYOUT_DIALOGAR: {
        if ("layout/dialog_ar_0".equals(tag)) {
          return new ARDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARCAMERAPERMISSION: {
        if ("layout/dialog_ar_camera_permission_0".equals(tag)) {
          return new ARCameraPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ar_camera_permission is invalid. Received: " + tag);
      }
      // dialog_bc_on is bound by BCrumbDialogBindingImpl, a class name that does not follow the
      // layout name.
      case  LAYOUT_DIALOGBCON: {
        if ("layout/dialog_bc_on_0".equals(tag)) {
          return new BCrumbDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bc_on is invalid. Received: " + tag);
      }
      // dialog_biz_confirmation builds BizClaimConfirmationDialogBindingImpl, whose name adds
      // Claim to the layout name.
      case  LAYOUT_DIALOGBIZCONFIRMATION: {
        if ("layout/dialog_biz_confirmation_0".equals(tag)) {
          return new BizClaimConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIZCONGRATULATION: {
        if ("layout/dialog_biz_congratulation_0".equals(tag)) {
          return new BizCongratulationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIZJOBDETAIL: {
        if ("layout/dialog_biz_job_detail_0".equals(tag)) {
          return new BizJobDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIZSELECTVERIFY: {
        if ("layout/dialog_biz_select_verify_0".equals(tag)) {
          return new BizSelectVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_select_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIZTHANKS: {
        if ("layout/dialog_biz_thanks_0".equals(tag)) {
          return new BizThanksDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_thanks is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIZVERIFYCODE: {
        if ("layout/dialog_biz_verify_code_0".equals(tag)) {
          return new BizVerifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_biz_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANTREMOVE: {
        if ("layout/dialog_cant_remove_0".equals(tag)) {
          return new CantRemoveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cant_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new ConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEGROUP: {
        if ("layout/dialog_create_group_0".equals(tag)) {
          return new CreateGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTRIP: {
        if ("layout/dialog_edit_trip_0".equals(tag)) {
          return new EditTripDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUELUPDATED: {
        if ("layout/dialog_fuel_updated_0".equals(tag)) {
          return new FuelUpdatedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fuel_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUP: {
        if ("layout/dialog_group_0".equals(tag)) {
          return new GroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNONSOSCALL: {
        if ("layout/dialog_non_sos_call_0".equals(tag)) {
          return new NonSOSCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_non_sos_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNONSOSISSUE: {
        if ("layout/dialog_non_sos_issue_0".equals(tag)) {
          return new NonSOSIssueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_non_sos_issue is invalid. Received: " + tag);
      }
      // dialog_non_sos_uscg builds NonSOSWarningDialogBindingImpl.
      case  LAYOUT_DIALOGNONSOSUSCG: {
        if ("layout/dialog_non_sos_uscg_0".equals(tag)) {
          return new NonSOSWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_non_sos_uscg is invalid. Received: " + tag);
      }
      // dialog_owner_confirmation builds BizOwnerConfirmationDialogBindingImpl, while
      // dialog_biz_confirmation above builds BizClaimConfirmationDialogBindingImpl; keep the two
      // apart when editing either dialog.
      case  LAYOUT_DIALOGOWNERCONFIRMATION: {
        if ("layout/dialog_owner_confirmation_0".equals(tag)) {
          return new BizOwnerConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_owner_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATINGBAD: {
        if ("layout/dialog_rating_bad_0".equals(tag)) {
          return new RatingBadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_bad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATINGGOOD: {
        if ("layout/dialog_rating_good_0".equals(tag)) {
          return new RatingGoodDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating_good is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUESTRESPONSE: {
        if ("layout/dialog_request_response_0".equals(tag)) {
          return new RequestResponseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_response is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROUTEVIA: {
        if ("layout/dialog_route_via_0".equals(tag)) {
          return new RouteViaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_route_via is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROUTINGERROR: {
        if ("layout/dialog_routing_error_0".equals(tag)) {
          return new RoutingErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_routing_error is invalid. Received: " + tag);
      }
      // dialog_search builds SearchFriendDialogBindingImpl, in a separate case from
      // activity_search, which the first helper binds to SearchActivityBindingImpl.
      case  LAYOUT_DIALOGSEARCH: {
        if ("layout/dialog_search_0".equals(tag)) {
          return new SearchFriendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTFRIENDS: {
        if ("layout/dialog_select_friends_0".equals(tag)) {
          return new SelectFriendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGROUP: {
        if ("layout/dialog_select_group_0".equals(tag)) {
          return new SelectGroupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETALARM: {
        if ("layout/dialog_set_alarm_0".equals(tag)) {
          return new SetAlarmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREAPP: {
        if ("layout/dialog_share_app_0".equals(tag)) {
          return new ShareAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_app is invalid. Received: " + tag);
      }
      // Number 100, the last case this helper can receive.
      case  LAYOUT_DIALOGSHARELOCATION: {
        if ("layout/dialog_share_location_0".equals(tag)) {
          return new ShareLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_location is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 142, the highest in use. This switch could also
   * take cases up to 150 before getDataBinder would need a fourth group.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // dialog_signin is number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_signin_0".equals(tag)) {
          return new SignInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOSCALL: {
        if ("layout/dialog_sos_call_0".equals(tag)) {
          return new SOSCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sos_call is invalid. Received: " + tag);
      }
      // dialog_sos_confirmation builds SOSConfirmationDialogBindingImpl; the neighbouring SOS
      // dialogs each have their own tag and class.
      case  LAYOUT_DIALOGSOSCONFIRMATION: {
        if ("layout/dialog_sos_confirmation_0".equals(tag)) {
          return new SOSConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sos_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOSINFO: {
        if ("layout/dialog_sos_info_0".equals(tag)) {
          return new SOSInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sos_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOSWARNING: {
        if ("layout/dialog_sos_warning_0".equals(tag)) {
          return new SOSWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sos_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEFUELPRICE: {
        if ("layout/dialog_update_fuel_price_0".equals(tag)) {
          return new UpdateFuelPriceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_fuel_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHYASK: {
        if ("layout/dialog_why_ask_0".equals(tag)) {
          return new WhyAskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_why_ask is invalid. Received: " + tag);
      }
      // email_verification_dialog is bound by EmailVerificationDialogImpl, the one class in this
      // table whose name lacks the word Binding.
      case  LAYOUT_EMAILVERIFICATIONDIALOG: {
        if ("layout/email_verification_dialog_0".equals(tag)) {
          return new EmailVerificationDialogImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_verification_dialog is invalid. Received: " + tag);
      }
      // file_plan_layout builds FilePlanDialogBindingImpl, and the next case, fragment_vessel_2,
      // builds ChooseVesselFragmentBindingImpl.
      case  LAYOUT_FILEPLANLAYOUT: {
        if ("layout/file_plan_layout_0".equals(tag)) {
          return new FilePlanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_plan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVESSEL2: {
        if ("layout/fragment_vessel_2_0".equals(tag)) {
          return new ChooseVesselFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vessel_2 is invalid. Received: " + tag);
      }
      // inapp_notification builds NotificationCardBindingImpl, separate from activity_notification
      // in the first helper, which builds ActivityNotificationBindingImpl.
      case  LAYOUT_INAPPNOTIFICATION: {
        if ("layout/inapp_notification_0".equals(tag)) {
          return new NotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inapp_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNALPUSHCARD: {
        if ("layout/internal_push_card_0".equals(tag)) {
          return new InternalPushCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for internal_push_card is invalid. Received: " + tag);
      }
      // legend_layout builds LegendDialogBindingImpl, and the loading_dialog case after it builds
      // LoadingChartDialogBindingImpl.
      case  LAYOUT_LEGENDLAYOUT: {
        if ("layout/legend_layout_0".equals(tag)) {
          return new LegendDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for legend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingChartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTDIALOG: {
        if ("layout/logout_dialog_0".equals(tag)) {
          return new LogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPTYPEDIALOG: {
        if ("layout/map_type_dialog_0".equals(tag)) {
          return new MapTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_type_dialog is invalid. Received: " + tag);
      }
      // Four marker info card layouts follow, each with its own class: marker_info_card to
      // MarkerInfoCardBindingImpl, marker_info_card_11 to MarkerInfoCardBinding11Impl,
      // marker_info_card_business to BusinessMarkerInfoCardBindingImpl and
      // marker_info_card_updated to MarkerInfoCardBinding2Impl.
      case  LAYOUT_MARKERINFOCARD: {
        if ("layout/marker_info_card_0".equals(tag)) {
          return new MarkerInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOCARD11: {
        if ("layout/marker_info_card_11_0".equals(tag)) {
          return new MarkerInfoCardBinding11Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_card_11 is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOCARDBUSINESS: {
        if ("layout/marker_info_card_business_0".equals(tag)) {
          return new BusinessMarkerInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_card_business is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOCARDUPDATED: {
        if ("layout/marker_info_card_updated_0".equals(tag)) {
          return new MarkerInfoCardBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_card_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFODIALOG: {
        if ("layout/marker_info_dialog_0".equals(tag)) {
          return new MarkerInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVECHARTDIALOG: {
        if ("layout/move_chart_dialog_0".equals(tag)) {
          return new MoveChartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_chart_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMETRIPDIALOG: {
        if ("layout/name_trip_dialog_0".equals(tag)) {
          return new NameTripDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_trip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVALERTDIALOG: {
        if ("layout/nav_alert_dialog_0".equals(tag)) {
          return new NavAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINELOADINGDIALOG: {
        if ("layout/offline_loading_dialog_0".equals(tag)) {
          return new OfflineLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMANENTPOICARD: {
        if ("layout/permanent_poi_card_0".equals(tag)) {
          return new PermanentPOICardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permanent_poi_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PIRATEDIALOG: {
        if ("layout/pirate_dialog_0".equals(tag)) {
          return new PirateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pirate_dialog is invalid. Received: " + tag);
      }
      // poi_request_dialog builds PendingPOIAlertDialogBindingImpl.
      case  LAYOUT_POIREQUESTDIALOG: {
        if ("layout/poi_request_dialog_0".equals(tag)) {
          return new PendingPOIAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_request_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVELOCATIONINFODIALOG: {
        if ("layout/save_location_info_dialog_0".equals(tag)) {
          return new SaveLocationInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_location_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVETRIPDIALOG: {
        if ("layout/save_trip_dialog_0".equals(tag)) {
          return new SaveTripDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_trip_dialog is invalid. Received: " + tag);
      }
      // The three side menu layouts, side_menu, side_menu_poi and side_menu_wx, are numbers 131 to
      // 133 and build three separate classes.
      case  LAYOUT_SIDEMENU: {
        if ("layout/side_menu_0".equals(tag)) {
          return new SideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUPOI: {
        if ("layout/side_menu_poi_0".equals(tag)) {
          return new SideMenuPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUWX: {
        if ("layout/side_menu_wx_0".equals(tag)) {
          return new SideMenuWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALDIALOG: {
        if ("layout/social_dialog_0".equals(tag)) {
          return new SocialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SOSINFOCARD: {
        if ("layout/sos_info_card_0".equals(tag)) {
          return new SosInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sos_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPDETAILDIALOG: {
        if ("layout/trip_detail_dialog_0".equals(tag)) {
          return new TripDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_UIALARMSCREEN: {
        if ("layout/ui_alarm_screen_0".equals(tag)) {
          return new UiAlarmScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_alarm_screen is invalid. Received: " + tag);
      }
      // update_poi_card_dialog builds UpdatePOIDialogBindingImpl.
      case  LAYOUT_UPDATEPOICARDDIALOG: {
        if ("layout/update_poi_card_dialog_0".equals(tag)) {
          return new UpdatePOIDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_poi_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOCARD: {
        if ("layout/user_info_card_0".equals(tag)) {
          return new UserInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_WXDATAUI: {
        if ("layout/wx_data_ui_0".equals(tag)) {
          return new WxDataUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_data_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_WXSOLUNARUI: {
        if ("layout/wx_solunar_ui_0".equals(tag)) {
          return new WxSolunarUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_solunar_ui is invalid. Received: " + tag);
      }
      // Number 142, the last case; (142 - 1) / 50 = 2 keeps it in this helper.
      case  LAYOUT_WXTIDEUI: {
        if ("layout/wx_tide_ui_0".equals(tag)) {
          return new WxTideUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_tide_ui is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 142.
    return null;
  }

  /**
   * Entry point for a single-root layout: translates the R.layout id to its internal number,
   * checks that the root view has a tag, and dispatches to the helper for the number's group of
   * fifty. It returns null for a layout not listed in INTERNAL_LAYOUT_ID_LOOKUP, throws
   * RuntimeException when the view has no tag, and otherwise returns a new binding or lets the
   * helper's IllegalArgumentException propagate.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The parameter is copied into a local that the next line overwrites with the internal number,
    // so from there on internalId no longer holds a resource id.
    int internalId = layoutId;
    // The resource id is replaced by its internal number; any id not put in the static block comes
    // back as 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Zero means not handled here, so the method goes straight to returning null without reading
    // the view or its tag.
    if (internalId > 0) {
      // The tag is read once and passed down, so the helper compares its strings against the same
      // object that was checked for null.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported with a RuntimeException, a different exception type from the
        // IllegalArgumentException a helper throws for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers by fifty: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
      // give 2. For example card_dive is 58, so (58 - 1) / 50 = 1 and internalGetViewDataBinding1
      // handles it; subtracting 1 first keeps 50 in group 0 instead of starting group 1 one number
      // early.
      int modVal = (internalId - 1) / 50;
      // Only groups 0 to 2 have cases; a number that produced 3 or more would fall out of this
      // switch to the null return below.
      switch(modVal) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // This null covers an unknown layout id and a group value with no helper.
    return null;
  }

  /**
   * Overload for a binding built from several root views. With the table above, every path through
   * it returns null; the only other outcome is a RuntimeException when the layout is known and the
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is only read when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as in the single-view overload; 0 means the layout is not in the table.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag returns 0 before the
   * holder map is touched, and a tag not in the map also returns 0, so 0 is the one "unknown"
   * value callers see.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map, so that cost is paid on the first call here rather than when this mapper loads.
    // Example: layout-land/activity_map_0 and layout/activity_map_0 both return
    // R.layout.activity_map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing; returning tmpVal directly for a missing key
    // would throw NullPointerException on its conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. The holder table has one entry, so localId 0 gives _all and any
   * other id gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a single-element list holding an instance of the base adapters mapper from the
   * androidx data binding library, so the runtime can consult that mapper as well; each call
   * builds a new list and a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; Java initializes a nested class on first use, so this table
   * is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry; keys are binding-variable ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table; as a separate nested class it stays uninitialized until
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 143 entries go in: one tag for each of the 142 layouts, plus the second activity_map tag.
     * Passing 143 to HashMap rounds its table up to 256 buckets with a resize threshold of 192, so
     * filling it never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Keys are the exact tag strings the switch helpers compare against. Values use the fully
      // qualified R class, which is the same class as the unqualified R used in the outer static
      // block, since this file sits in the com.dralenix.android package.
      sKeys.put("layout/about_dialog_0", com.dralenix.android.R.layout.about_dialog);
      sKeys.put("layout/active_dive_flag_dialog_0", com.dralenix.android.R.layout.active_dive_flag_dialog);
      sKeys.put("layout/activity_account_verification_0", com.dralenix.android.R.layout.activity_account_verification);
      sKeys.put("layout/activity_add_map_pin_0", com.dralenix.android.R.layout.activity_add_map_pin);
      sKeys.put("layout/activity_add_poi_0", com.dralenix.android.R.layout.activity_add_poi);
      sKeys.put("layout/activity_add_poi_detail_0", com.dralenix.android.R.layout.activity_add_poi_detail);
      sKeys.put("layout/activity_breadcrumbs_0", com.dralenix.android.R.layout.activity_breadcrumbs);
      sKeys.put("layout/activity_captain_0", com.dralenix.android.R.layout.activity_captain);
      sKeys.put("layout/activity_chart_settings_0", com.dralenix.android.R.layout.activity_chart_settings);
      sKeys.put("layout/activity_chat_0", com.dralenix.android.R.layout.activity_chat);
      sKeys.put("layout/activity_checklist_0", com.dralenix.android.R.layout.activity_checklist);
      sKeys.put("layout/activity_craft_advise_0", com.dralenix.android.R.layout.activity_craft_advise);
      sKeys.put("layout/activity_favorites_0", com.dralenix.android.R.layout.activity_favorites);
      sKeys.put("layout/activity_friends_0", com.dralenix.android.R.layout.activity_friends);
      sKeys.put("layout/activity_group_friends_0", com.dralenix.android.R.layout.activity_group_friends);
      // The resource id is read once into tempR so that both activity_map tags point to the same
      // value; this is how getLayoutId returns one layout id for two tags while getDataBinder
      // builds two different classes.
      int tempR = R.layout.activity_map;
      sKeys.put("layout-land/activity_map_0", tempR);
      sKeys.put("layout/activity_map_0", tempR);
      sKeys.put("layout/activity_new_message_0", com.dralenix.android.R.layout.activity_new_message);
      sKeys.put("layout/activity_notification_0", com.dralenix.android.R.layout.activity_notification);
      sKeys.put("layout/activity_password_0", com.dralenix.android.R.layout.activity_password);
      sKeys.put("layout/activity_pois_0", com.dralenix.android.R.layout.activity_pois);
      sKeys.put("layout/activity_preferences_0", com.dralenix.android.R.layout.activity_preferences);
      sKeys.put("layout/activity_profile_0", com.dralenix.android.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_vessel_0", com.dralenix.android.R.layout.activity_profile_vessel);
      sKeys.put("layout/activity_registration_0", com.dralenix.android.R.layout.activity_registration);
      sKeys.put("layout/activity_registration_verification_0", com.dralenix.android.R.layout.activity_registration_verification);
      sKeys.put("layout/activity_routing_menu_0", com.dralenix.android.R.layout.activity_routing_menu);
      sKeys.put("layout/activity_saved_places_0", com.dralenix.android.R.layout.activity_saved_places);
      sKeys.put("layout/activity_search_0", com.dralenix.android.R.layout.activity_search);
      sKeys.put("layout/activity_select_friends_0", com.dralenix.android.R.layout.activity_select_friends);
      sKeys.put("layout/activity_select_group_0", com.dralenix.android.R.layout.activity_select_group);
      sKeys.put("layout/activity_select_poi_0", com.dralenix.android.R.layout.activity_select_poi);
      sKeys.put("layout/activity_select_points_0", com.dralenix.android.R.layout.activity_select_points);
      sKeys.put("layout/activity_select_sign_in_0", com.dralenix.android.R.layout.activity_select_sign_in);
      sKeys.put("layout/activity_settings_0", com.dralenix.android.R.layout.activity_settings);
      sKeys.put("layout/activity_share_location_0", com.dralenix.android.R.layout.activity_share_location);
      sKeys.put("layout/activity_sign_in_0", com.dralenix.android.R.layout.activity_sign_in);
      sKeys.put("layout/activity_start_trial_0", com.dralenix.android.R.layout.activity_start_trial);
      sKeys.put("layout/activity_subscription_0", com.dralenix.android.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_info_0", com.dralenix.android.R.layout.activity_subscription_info);
      sKeys.put("layout/activity_threads_0", com.dralenix.android.R.layout.activity_threads);
      sKeys.put("layout/activity_upgrate_account_0", com.dralenix.android.R.layout.activity_upgrate_account);
      sKeys.put("layout/activity_user_friends_0", com.dralenix.android.R.layout.activity_user_friends);
      sKeys.put("layout/activity_user_info_0", com.dralenix.android.R.layout.activity_user_info);
      sKeys.put("layout/activity_walk_through_0", com.dralenix.android.R.layout.activity_walk_through);
      sKeys.put("layout/activity_wx_0", com.dralenix.android.R.layout.activity_wx);
      sKeys.put("layout/activity_wx_stations_0", com.dralenix.android.R.layout.activity_wx_stations);
      sKeys.put("layout/add_dive_flag_dialog_0", com.dralenix.android.R.layout.add_dive_flag_dialog);
      sKeys.put("layout/add_hazard_dialog_0", com.dralenix.android.R.layout.add_hazard_dialog);
      sKeys.put("layout/add_map_issue_dialog_0", com.dralenix.android.R.layout.add_map_issue_dialog);
      sKeys.put("layout/add_marine_life_dialog_0", com.dralenix.android.R.layout.add_marine_life_dialog);
      sKeys.put("layout/add_patrol_dialog_0", com.dralenix.android.R.layout.add_patrol_dialog);
      sKeys.put("layout/add_poi_alert_dialog_0", com.dralenix.android.R.layout.add_poi_alert_dialog);
      sKeys.put("layout/add_raft_dialog_0", com.dralenix.android.R.layout.add_raft_dialog);
      sKeys.put("layout/add_save_location_dialog_0", com.dralenix.android.R.layout.add_save_location_dialog);
      sKeys.put("layout/add_save_my_location_dialog_0", com.dralenix.android.R.layout.add_save_my_location_dialog);
      sKeys.put("layout/add_sos_dialog_0", com.dralenix.android.R.layout.add_sos_dialog);
      sKeys.put("layout/ar_coming_soon_dialog_0", com.dralenix.android.R.layout.ar_coming_soon_dialog);
      sKeys.put("layout/card_dive_0", com.dralenix.android.R.layout.card_dive);
      sKeys.put("layout/card_fit_0", com.dralenix.android.R.layout.card_fit);
      sKeys.put("layout/card_review_0", com.dralenix.android.R.layout.card_review);
      sKeys.put("layout/card_review_11_0", com.dralenix.android.R.layout.card_review_11);
      sKeys.put("layout/channel_marker_info_card_0", com.dralenix.android.R.layout.channel_marker_info_card);
      sKeys.put("layout/chat_menu_dialog_0", com.dralenix.android.R.layout.chat_menu_dialog);
      sKeys.put("layout/checklist_recomend_0", com.dralenix.android.R.layout.checklist_recomend);
      sKeys.put("layout/checklist_recomend_p_0", com.dralenix.android.R.layout.checklist_recomend_p);
      sKeys.put("layout/checklist_required_0", com.dralenix.android.R.layout.checklist_required);
      sKeys.put("layout/checklist_required_p_0", com.dralenix.android.R.layout.checklist_required_p);
      sKeys.put("layout/cs_marker_info_card_0", com.dralenix.android.R.layout.cs_marker_info_card);
      sKeys.put("layout/depth_dialog_0", com.dralenix.android.R.layout.depth_dialog);
      sKeys.put("layout/dialog_ar_0", com.dralenix.android.R.layout.dialog_ar);
      sKeys.put("layout/dialog_ar_camera_permission_0", com.dralenix.android.R.layout.dialog_ar_camera_permission);
      sKeys.put("layout/dialog_bc_on_0", com.dralenix.android.R.layout.dialog_bc_on);
      sKeys.put("layout/dialog_biz_confirmation_0", com.dralenix.android.R.layout.dialog_biz_confirmation);
      sKeys.put("layout/dialog_biz_congratulation_0", com.dralenix.android.R.layout.dialog_biz_congratulation);
      sKeys.put("layout/dialog_biz_job_detail_0", com.dralenix.android.R.layout.dialog_biz_job_detail);
      sKeys.put("layout/dialog_biz_select_verify_0", com.dralenix.android.R.layout.dialog_biz_select_verify);
      sKeys.put("layout/dialog_biz_thanks_0", com.dralenix.android.R.layout.dialog_biz_thanks);
      sKeys.put("layout/dialog_biz_verify_code_0", com.dralenix.android.R.layout.dialog_biz_verify_code);
      sKeys.put("layout/dialog_cant_remove_0", com.dralenix.android.R.layout.dialog_cant_remove);
      sKeys.put("layout/dialog_confirmation_0", com.dralenix.android.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_create_group_0", com.dralenix.android.R.layout.dialog_create_group);
      sKeys.put("layout/dialog_edit_trip_0", com.dralenix.android.R.layout.dialog_edit_trip);
      sKeys.put("layout/dialog_fuel_updated_0", com.dralenix.android.R.layout.dialog_fuel_updated);
      sKeys.put("layout/dialog_group_0", com.dralenix.android.R.layout.dialog_group);
      sKeys.put("layout/dialog_non_sos_call_0", com.dralenix.android.R.layout.dialog_non_sos_call);
      sKeys.put("layout/dialog_non_sos_issue_0", com.dralenix.android.R.layout.dialog_non_sos_issue);
      sKeys.put("layout/dialog_non_sos_uscg_0", com.dralenix.android.R.layout.dialog_non_sos_uscg);
      sKeys.put("layout/dialog_owner_confirmation_0", com.dralenix.android.R.layout.dialog_owner_confirmation);
      sKeys.put("layout/dialog_rating_0", com.dralenix.android.R.layout.dialog_rating);
      sKeys.put("layout/dialog_rating_bad_0", com.dralenix.android.R.layout.dialog_rating_bad);
      sKeys.put("layout/dialog_rating_good_0", com.dralenix.android.R.layout.dialog_rating_good);
      sKeys.put("layout/dialog_request_response_0", com.dralenix.android.R.layout.dialog_request_response);
      sKeys.put("layout/dialog_route_via_0", com.dralenix.android.R.layout.dialog_route_via);
      sKeys.put("layout/dialog_routing_error_0", com.dralenix.android.R.layout.dialog_routing_error);
      sKeys.put("layout/dialog_search_0", com.dralenix.android.R.layout.dialog_search);
      sKeys.put("layout/dialog_select_friends_0", com.dralenix.android.R.layout.dialog_select_friends);
      sKeys.put("layout/dialog_select_group_0", com.dralenix.android.R.layout.dialog_select_group);
      sKeys.put("layout/dialog_set_alarm_0", com.dralenix.android.R.layout.dialog_set_alarm);
      sKeys.put("layout/dialog_share_app_0", com.dralenix.android.R.layout.dialog_share_app);
      sKeys.put("layout/dialog_share_location_0", com.dralenix.android.R.layout.dialog_share_location);
      sKeys.put("layout/dialog_signin_0", com.dralenix.android.R.layout.dialog_signin);
      sKeys.put("layout/dialog_sos_call_0", com.dralenix.android.R.layout.dialog_sos_call);
      sKeys.put("layout/dialog_sos_confirmation_0", com.dralenix.android.R.layout.dialog_sos_confirmation);
      sKeys.put("layout/dialog_sos_info_0", com.dralenix.android.R.layout.dialog_sos_info);
      sKeys.put("layout/dialog_sos_warning_0", com.dralenix.android.R.layout.dialog_sos_warning);
      sKeys.put("layout/dialog_update_fuel_price_0", com.dralenix.android.R.layout.dialog_update_fuel_price);
      sKeys.put("layout/dialog_why_ask_0", com.dralenix.android.R.layout.dialog_why_ask);
      sKeys.put("layout/email_verification_dialog_0", com.dralenix.android.R.layout.email_verification_dialog);
      sKeys.put("layout/file_plan_layout_0", com.dralenix.android.R.layout.file_plan_layout);
      sKeys.put("layout/fragment_vessel_2_0", com.dralenix.android.R.layout.fragment_vessel_2);
      sKeys.put("layout/inapp_notification_0", com.dralenix.android.R.layout.inapp_notification);
      sKeys.put("layout/internal_push_card_0", com.dralenix.android.R.layout.internal_push_card);
      sKeys.put("layout/legend_layout_0", com.dralenix.android.R.layout.legend_layout);
      sKeys.put("layout/loading_dialog_0", com.dralenix.android.R.layout.loading_dialog);
      sKeys.put("layout/logout_dialog_0", com.dralenix.android.R.layout.logout_dialog);
      sKeys.put("layout/map_type_dialog_0", com.dralenix.android.R.layout.map_type_dialog);
      sKeys.put("layout/marker_info_card_0", com.dralenix.android.R.layout.marker_info_card);
      sKeys.put("layout/marker_info_card_11_0", com.dralenix.android.R.layout.marker_info_card_11);
      sKeys.put("layout/marker_info_card_business_0", com.dralenix.android.R.layout.marker_info_card_business);
      sKeys.put("layout/marker_info_card_updated_0", com.dralenix.android.R.layout.marker_info_card_updated);
      sKeys.put("layout/marker_info_dialog_0", com.dralenix.android.R.layout.marker_info_dialog);
      sKeys.put("layout/move_chart_dialog_0", com.dralenix.android.R.layout.move_chart_dialog);
      sKeys.put("layout/name_trip_dialog_0", com.dralenix.android.R.layout.name_trip_dialog);
      sKeys.put("layout/nav_alert_dialog_0", com.dralenix.android.R.layout.nav_alert_dialog);
      sKeys.put("layout/offline_loading_dialog_0", com.dralenix.android.R.layout.offline_loading_dialog);
      sKeys.put("layout/permanent_poi_card_0", com.dralenix.android.R.layout.permanent_poi_card);
      sKeys.put("layout/pirate_dialog_0", com.dralenix.android.R.layout.pirate_dialog);
      sKeys.put("layout/poi_request_dialog_0", com.dralenix.android.R.layout.poi_request_dialog);
      sKeys.put("layout/save_location_info_dialog_0", com.dralenix.android.R.layout.save_location_info_dialog);
      sKeys.put("layout/save_trip_dialog_0", com.dralenix.android.R.layout.save_trip_dialog);
      sKeys.put("layout/side_menu_0", com.dralenix.android.R.layout.side_menu);
      sKeys.put("layout/side_menu_poi_0", com.dralenix.android.R.layout.side_menu_poi);
      sKeys.put("layout/side_menu_wx_0", com.dralenix.android.R.layout.side_menu_wx);
      sKeys.put("layout/social_dialog_0", com.dralenix.android.R.layout.social_dialog);
      sKeys.put("layout/sos_info_card_0", com.dralenix.android.R.layout.sos_info_card);
      sKeys.put("layout/trip_detail_dialog_0", com.dralenix.android.R.layout.trip_detail_dialog);
      sKeys.put("layout/ui_alarm_screen_0", com.dralenix.android.R.layout.ui_alarm_screen);
      sKeys.put("layout/update_poi_card_dialog_0", com.dralenix.android.R.layout.update_poi_card_dialog);
      sKeys.put("layout/user_info_card_0", com.dralenix.android.R.layout.user_info_card);
      sKeys.put("layout/wx_data_ui_0", com.dralenix.android.R.layout.wx_data_ui);
      sKeys.put("layout/wx_solunar_ui_0", com.dralenix.android.R.layout.wx_solunar_ui);
      // Last entry. A tag added to a switch helper must also be added here, or getLayoutId returns
      // 0 for it.
      sKeys.put("layout/wx_tide_ui_0", com.dralenix.android.R.layout.wx_tide_ui);
    }
  }
}
