/*
 * Resolves Android data binding requests for this app's 80 layouts: given a layout resource id and
 * an inflated root view, it finds the matching binding class, checks the root's tag and constructs
 * the binding. getDataBinder turns the R.layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and rejects an untagged root. It then hands off to one of two switch
 * methods, chosen by the local id's block of 50. getLayoutId runs the other way, from a tag string
 * back to an R.layout id, while convertBrIdToString names the five BR ids and collectDependencies
 * adds the base adapters mapper. All lookup tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.talvevex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.talvevex.databinding.ActivityCameraBindingImpl;
import com.talvevex.databinding.ActivityCardCreateBindingImpl;
import com.talvevex.databinding.ActivityCardPrototypeBindingImpl;
import com.talvevex.databinding.ActivityCardsPurchaseBindingImpl;
import com.talvevex.databinding.ActivityEditMomentBindingImpl;
import com.talvevex.databinding.ActivityFeedBindingImpl;
import com.talvevex.databinding.ActivityFilterBindingImpl;
import com.talvevex.databinding.ActivityGuideBindingImpl;
import com.talvevex.databinding.ActivityHistoryBindingImpl;
import com.talvevex.databinding.ActivityInviteBindingImpl;
import com.talvevex.databinding.ActivityLoginBindingImpl;
import com.talvevex.databinding.ActivityMarketOfferPurchaseBindingImpl;
import com.talvevex.databinding.ActivityMomentBindingImpl;
import com.talvevex.databinding.ActivityNotesBindingImpl;
import com.talvevex.databinding.ActivityPassportPurchaseBindingImpl;
import com.talvevex.databinding.ActivityPrintBindingImpl;
import com.talvevex.databinding.ActivityProfileBindingImpl;
import com.talvevex.databinding.ActivitySearchBindingImpl;
import com.talvevex.databinding.ActivitySettingBindingImpl;
import com.talvevex.databinding.ActivityShareBindingImpl;
import com.talvevex.databinding.ActivityShopBindingImpl;
import com.talvevex.databinding.ActivitySignupBindingImpl;
import com.talvevex.databinding.ActivitySplashBindingImpl;
import com.talvevex.databinding.ActivityStampChooseBindingImpl;
import com.talvevex.databinding.ActivityStampCreateBindingImpl;
import com.talvevex.databinding.ActivityStampPrototypeBindingImpl;
import com.talvevex.databinding.ActivityStampsPurchaseBindingImpl;
import com.talvevex.databinding.ActivityVideocamBindingImpl;
import com.talvevex.databinding.FragmentBiometricsDataBindingImpl;
import com.talvevex.databinding.FragmentCommentsBindingImpl;
import com.talvevex.databinding.FragmentCompleteBindingImpl;
import com.talvevex.databinding.FragmentConfirmBindingImpl;
import com.talvevex.databinding.FragmentDeliveryBindingImpl;
import com.talvevex.databinding.FragmentDescriptionBindingImpl;
import com.talvevex.databinding.FragmentFeedBindingImpl;
import com.talvevex.databinding.FragmentGuideBindingImpl;
import com.talvevex.databinding.FragmentNotificationsBindingImpl;
import com.talvevex.databinding.FragmentPassportPurchaseCompleteBindingImpl;
import com.talvevex.databinding.FragmentPassportPurchaseConfirmBindingImpl;
import com.talvevex.databinding.FragmentSearchBindingImpl;
import com.talvevex.databinding.ItemBothSideSwipeBindingImpl;
import com.talvevex.databinding.ItemCardBindingImpl;
import com.talvevex.databinding.ItemCommentBindingImpl;
import com.talvevex.databinding.ItemHashtagBindingImpl;
import com.talvevex.databinding.ItemHistoryPurchaseBindingImpl;
import com.talvevex.databinding.ItemImageBindingImpl;
import com.talvevex.databinding.ItemMenuBindingImpl;
import com.talvevex.databinding.ItemMenuSectionBindingImpl;
import com.talvevex.databinding.ItemMomentFeedBindingImpl;
import com.talvevex.databinding.ItemMomentProfileBindingImpl;
import com.talvevex.databinding.ItemNoteBindingImpl;
import com.talvevex.databinding.ItemPassportCardBindingImpl;
import com.talvevex.databinding.ItemPassportStampBindingImpl;
import com.talvevex.databinding.ItemPassportStampHeaderBindingImpl;
import com.talvevex.databinding.ItemShopBuyBindingImpl;
import com.talvevex.databinding.ItemShopLinkBindingImpl;
import com.talvevex.databinding.ItemShopSectionBindingImpl;
import com.talvevex.databinding.ItemShowcaseBuyBindingImpl;
import com.talvevex.databinding.ItemShowcaseLinkBindingImpl;
import com.talvevex.databinding.ItemShowcaseSectionBindingImpl;
import com.talvevex.databinding.ItemSmallCardBindingImpl;
import com.talvevex.databinding.ItemStampBindingImpl;
import com.talvevex.databinding.ItemStampnailBindingImpl;
import com.talvevex.databinding.ItemUserBindingImpl;
import com.talvevex.databinding.ViewBiometricPassportDetailsBindingImpl;
import com.talvevex.databinding.ViewCameraMenuBindingImpl;
import com.talvevex.databinding.ViewDeliveryDataBindingImpl;
import com.talvevex.databinding.ViewEarnMedalsBindingImpl;
import com.talvevex.databinding.ViewEmptySearchBindingImpl;
import com.talvevex.databinding.ViewMenuBindingImpl;
import com.talvevex.databinding.ViewNetBindingImpl;
import com.talvevex.databinding.ViewPassportItemBindingImpl;
import com.talvevex.databinding.ViewPaymentDataBindingImpl;
import com.talvevex.databinding.ViewProgressBindingImpl;
import com.talvevex.databinding.ViewSemitransProgressBindingImpl;
import com.talvevex.databinding.ViewSignupActEmailBindingImpl;
import com.talvevex.databinding.ViewSignupActProfileBindingImpl;
import com.talvevex.databinding.ViewSignupCompleteBindingImpl;
import com.talvevex.databinding.ViewSquareBindingImpl;
import com.talvevex.databinding.ViewWhiteProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module's layouts. It keeps no instance state,
 * so every instance answers the same way, and all lookups go through the static tables below. A
 * layout must appear in four places to bind: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the right switch method, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 80 and start at 1 on purpose. SparseIntArray.get returns 0 for
   * a missing key, so 0 is kept to mean that a layout id is not one of these, and getDataBinder
   * tests for a value above 0 before dispatching.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCARDCREATE = 2;

  private static final int LAYOUT_ACTIVITYCARDPROTOTYPE = 3;

  private static final int LAYOUT_ACTIVITYCARDSPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYEDITMOMENT = 5;

  private static final int LAYOUT_ACTIVITYFEED = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYGUIDE = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYINVITE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMARKETOFFERPURCHASE = 12;

  private static final int LAYOUT_ACTIVITYMOMENT = 13;

  private static final int LAYOUT_ACTIVITYNOTES = 14;

  private static final int LAYOUT_ACTIVITYPASSPORTPURCHASE = 15;

  private static final int LAYOUT_ACTIVITYPRINT = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSHARE = 20;

  private static final int LAYOUT_ACTIVITYSHOP = 21;

  private static final int LAYOUT_ACTIVITYSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSTAMPCHOOSE = 24;

  private static final int LAYOUT_ACTIVITYSTAMPCREATE = 25;

  private static final int LAYOUT_ACTIVITYSTAMPPROTOTYPE = 26;

  private static final int LAYOUT_ACTIVITYSTAMPSPURCHASE = 27;

  /**
   * Ids 1 to 28 are the activity layouts. All of them fall in the first block of 50 and are built
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCAM = 28;

  /**
   * Ids 29 to 40 are the fragment layouts, also within the first block, since (40 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTBIOMETRICSDATA = 29;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 30;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 31;

  private static final int LAYOUT_FRAGMENTCONFIRM = 32;

  private static final int LAYOUT_FRAGMENTDELIVERY = 33;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 34;

  private static final int LAYOUT_FRAGMENTFEED = 35;

  private static final int LAYOUT_FRAGMENTGUIDE = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 37;

  private static final int LAYOUT_FRAGMENTPASSPORTPURCHASECOMPLETE = 38;

  private static final int LAYOUT_FRAGMENTPASSPORTPURCHASECONFIRM = 39;

  private static final int LAYOUT_FRAGMENTSEARCH = 40;

  /**
   * Ids 41 to 64 are the item layouts. This group straddles the boundary between the two switch
   * methods, so the item constants are split between them at 50.
   */
  private static final int LAYOUT_ITEMBOTHSIDESWIPE = 41;

  private static final int LAYOUT_ITEMCARD = 42;

  private static final int LAYOUT_ITEMCOMMENT = 43;

  private static final int LAYOUT_ITEMHASHTAG = 44;

  private static final int LAYOUT_ITEMHISTORYPURCHASE = 45;

  private static final int LAYOUT_ITEMIMAGE = 46;

  private static final int LAYOUT_ITEMMENU = 47;

  private static final int LAYOUT_ITEMMENUSECTION = 48;

  private static final int LAYOUT_ITEMMOMENTFEED = 49;

  /**
   * The last id of the first block: (50 - 1) / 50 = 0, so item_moment_profile is handled by
   * internalGetViewDataBinding0, and its case is the final one there.
   */
  private static final int LAYOUT_ITEMMOMENTPROFILE = 50;

  /**
   * The first id of the second block: (51 - 1) / 50 = 1, so item_note and every later constant
   * must have its case in internalGetViewDataBinding1. A case put in the other method makes
   * getDataBinder return null for that layout instead of a binding.
   */
  private static final int LAYOUT_ITEMNOTE = 51;

  private static final int LAYOUT_ITEMPASSPORTCARD = 52;

  private static final int LAYOUT_ITEMPASSPORTSTAMP = 53;

  private static final int LAYOUT_ITEMPASSPORTSTAMPHEADER = 54;

  private static final int LAYOUT_ITEMSHOPBUY = 55;

  private static final int LAYOUT_ITEMSHOPLINK = 56;

  private static final int LAYOUT_ITEMSHOPSECTION = 57;

  private static final int LAYOUT_ITEMSHOWCASEBUY = 58;

  private static final int LAYOUT_ITEMSHOWCASELINK = 59;

  private static final int LAYOUT_ITEMSHOWCASESECTION = 60;

  private static final int LAYOUT_ITEMSMALLCARD = 61;

  private static final int LAYOUT_ITEMSTAMP = 62;

  private static final int LAYOUT_ITEMSTAMPNAIL = 63;

  private static final int LAYOUT_ITEMUSER = 64;

  /**
   * Ids 65 to 80 are the view layouts, all handled by the second switch method.
   */
  private static final int LAYOUT_VIEWBIOMETRICPASSPORTDETAILS = 65;

  private static final int LAYOUT_VIEWCAMERAMENU = 66;

  private static final int LAYOUT_VIEWDELIVERYDATA = 67;

  /**
   * view_earn_medals is the one layout whose binding can also be built from an array of root
   * views, in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_VIEWEARNMEDALS = 68;

  private static final int LAYOUT_VIEWEMPTYSEARCH = 69;

  private static final int LAYOUT_VIEWMENU = 70;

  private static final int LAYOUT_VIEWNET = 71;

  private static final int LAYOUT_VIEWPASSPORTITEM = 72;

  private static final int LAYOUT_VIEWPAYMENTDATA = 73;

  private static final int LAYOUT_VIEWPROGRESS = 74;

  private static final int LAYOUT_VIEWSEMITRANSPROGRESS = 75;

  private static final int LAYOUT_VIEWSIGNUPACTEMAIL = 76;

  private static final int LAYOUT_VIEWSIGNUPACTPROFILE = 77;

  private static final int LAYOUT_VIEWSIGNUPCOMPLETE = 78;

  private static final int LAYOUT_VIEWSQUARE = 79;

  /**
   * The highest local id; it equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. An id of 81 would still compute to block 1, because (81 - 1) / 50
   * is 1.
   */
  private static final int LAYOUT_VIEWWHITEPROGRESS = 80;

  /**
   * Keys are the R.layout resource ids and values the dense local ids from 1 to 80. A lookup of
   * any id not put below yields 0, which getDataBinder reads as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. The
    // order of puts does not matter for lookups, but each resource id must be paired with the
    // constant whose case builds the same layout, or a view would be checked against the wrong tag
    // and rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_create, LAYOUT_ACTIVITYCARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_prototype, LAYOUT_ACTIVITYCARDPROTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cards_purchase, LAYOUT_ACTIVITYCARDSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_moment, LAYOUT_ACTIVITYEDITMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_offer_purchase, LAYOUT_ACTIVITYMARKETOFFERPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment, LAYOUT_ACTIVITYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passport_purchase, LAYOUT_ACTIVITYPASSPORTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_choose, LAYOUT_ACTIVITYSTAMPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_create, LAYOUT_ACTIVITYSTAMPCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamp_prototype, LAYOUT_ACTIVITYSTAMPPROTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stamps_purchase, LAYOUT_ACTIVITYSTAMPSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videocam, LAYOUT_ACTIVITYVIDEOCAM);
    // Fragment layouts map to 29 through 40, continuing straight on from the activities so that no
    // local id is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometrics_data, LAYOUT_FRAGMENTBIOMETRICSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete, LAYOUT_FRAGMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm, LAYOUT_FRAGMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport_purchase_complete, LAYOUT_FRAGMENTPASSPORTPURCHASECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passport_purchase_confirm, LAYOUT_FRAGMENTPASSPORTPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // Item layouts take 41 through 64; item_moment_profile below is the last entry that resolves
    // to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_both_side_swipe, LAYOUT_ITEMBOTHSIDESWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hashtag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_purchase, LAYOUT_ITEMHISTORYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_section, LAYOUT_ITEMMENUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_feed, LAYOUT_ITEMMOMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_profile, LAYOUT_ITEMMOMENTPROFILE);
    // From item_note on, local ids are 51 or higher and route to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passport_card, LAYOUT_ITEMPASSPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passport_stamp, LAYOUT_ITEMPASSPORTSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passport_stamp_header, LAYOUT_ITEMPASSPORTSTAMPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_buy, LAYOUT_ITEMSHOPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_link, LAYOUT_ITEMSHOPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_section, LAYOUT_ITEMSHOPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_buy, LAYOUT_ITEMSHOWCASEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_link, LAYOUT_ITEMSHOWCASELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_section, LAYOUT_ITEMSHOWCASESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_card, LAYOUT_ITEMSMALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp, LAYOUT_ITEMSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stampnail, LAYOUT_ITEMSTAMPNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    // View layouts take 65 through 80, ending the table at its capacity of 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_biometric_passport_details, LAYOUT_VIEWBIOMETRICPASSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_camera_menu, LAYOUT_VIEWCAMERAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_data, LAYOUT_VIEWDELIVERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_earn_medals, LAYOUT_VIEWEARNMEDALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_search, LAYOUT_VIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu, LAYOUT_VIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net, LAYOUT_VIEWNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_passport_item, LAYOUT_VIEWPASSPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_data, LAYOUT_VIEWPAYMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_semitrans_progress, LAYOUT_VIEWSEMITRANSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_act_email, LAYOUT_VIEWSIGNUPACTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_act_profile, LAYOUT_VIEWSIGNUPACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_complete, LAYOUT_VIEWSIGNUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square, LAYOUT_VIEWSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_white_progress, LAYOUT_VIEWWHITEPROGRESS);
  }

  /**
   * Builds bindings for local ids 1 through 50. For a known id it compares the root's tag with the
   * single expected string, layout/<name>_0, and constructs that layout's binding from the
   * component and root view. Any other tag throws IllegalArgumentException naming the layout and
   * the tag received. The method holds all fifty cases, so when called from getDataBinder with
   * methodIndex 0 it never reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Each case either returns or throws, so there is no fall-through between cases even without
    // break statements.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCAMERA: {
        // Calling equals on the literal keeps this free of a NullPointerException and also rejects
        // a tag of another type. For example, an Integer tag is not equal to the String and goes
        // on to the throw.
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        // Reached when the root belongs to a different layout or variant, e.g. a root tagged
        // layout/activity_feed_0 passed with the activity_camera resource id. The message carries
        // the received tag to show which one it was.
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDCREATE: {
        if ("layout/activity_card_create_0".equals(tag)) {
          return new ActivityCardCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPROTOTYPE: {
        if ("layout/activity_card_prototype_0".equals(tag)) {
          return new ActivityCardPrototypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_prototype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSPURCHASE: {
        if ("layout/activity_cards_purchase_0".equals(tag)) {
          return new ActivityCardsPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMOMENT: {
        if ("layout/activity_edit_moment_0".equals(tag)) {
          return new ActivityEditMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new ActivityFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETOFFERPURCHASE: {
        if ("layout/activity_market_offer_purchase_0".equals(tag)) {
          return new ActivityMarketOfferPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_offer_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENT: {
        if ("layout/activity_moment_0".equals(tag)) {
          return new ActivityMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTES: {
        if ("layout/activity_notes_0".equals(tag)) {
          return new ActivityNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSPORTPURCHASE: {
        if ("layout/activity_passport_purchase_0".equals(tag)) {
          return new ActivityPassportPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passport_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINT: {
        if ("layout/activity_print_0".equals(tag)) {
          return new ActivityPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAMPCHOOSE: {
        if ("layout/activity_stamp_choose_0".equals(tag)) {
          return new ActivityStampChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamp_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAMPCREATE: {
        if ("layout/activity_stamp_create_0".equals(tag)) {
          return new ActivityStampCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamp_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAMPPROTOTYPE: {
        if ("layout/activity_stamp_prototype_0".equals(tag)) {
          return new ActivityStampPrototypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamp_prototype is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAMPSPURCHASE: {
        if ("layout/activity_stamps_purchase_0".equals(tag)) {
          return new ActivityStampsPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamps_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCAM: {
        if ("layout/activity_videocam_0".equals(tag)) {
          return new ActivityVideocamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videocam is invalid. Received: " + tag);
      }
      // Fragment cases start here, at local id 29.
      case  LAYOUT_FRAGMENTBIOMETRICSDATA: {
        if ("layout/fragment_biometrics_data_0".equals(tag)) {
          return new FragmentBiometricsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometrics_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETE: {
        if ("layout/fragment_complete_0".equals(tag)) {
          return new FragmentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRM: {
        if ("layout/fragment_confirm_0".equals(tag)) {
          return new FragmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIPTION: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSPORTPURCHASECOMPLETE: {
        if ("layout/fragment_passport_purchase_complete_0".equals(tag)) {
          return new FragmentPassportPurchaseCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passport_purchase_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSPORTPURCHASECONFIRM: {
        if ("layout/fragment_passport_purchase_confirm_0".equals(tag)) {
          return new FragmentPassportPurchaseConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passport_purchase_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Item cases 41 to 50 live in this method; the rest of the items continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOTHSIDESWIPE: {
        if ("layout/item_both_side_swipe_0".equals(tag)) {
          return new ItemBothSideSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_both_side_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAG: {
        if ("layout/item_hashtag_0".equals(tag)) {
          return new ItemHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYPURCHASE: {
        if ("layout/item_history_purchase_0".equals(tag)) {
          return new ItemHistoryPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUSECTION: {
        if ("layout/item_menu_section_0".equals(tag)) {
          return new ItemMenuSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTFEED: {
        if ("layout/item_moment_feed_0".equals(tag)) {
          return new ItemMomentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_feed is invalid. Received: " + tag);
      }
      // Local id 50, the final case in this block.
      case  LAYOUT_ITEMMOMENTPROFILE: {
        if ("layout/item_moment_profile_0".equals(tag)) {
          return new ItemMomentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_profile is invalid. Received: " + tag);
      }
    }
    // Only reachable for a local id with no case here, which getDataBinder never passes, because
    // it routes only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 80 with the same tag check and exception as the first
   * switch method. getDataBinder routes ids 51 to 100 here, but only ids up to 80 exist, and every
   * one of them has a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first case of the second block.
      case  LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSPORTCARD: {
        if ("layout/item_passport_card_0".equals(tag)) {
          return new ItemPassportCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passport_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSPORTSTAMP: {
        if ("layout/item_passport_stamp_0".equals(tag)) {
          return new ItemPassportStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passport_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSPORTSTAMPHEADER: {
        if ("layout/item_passport_stamp_header_0".equals(tag)) {
          return new ItemPassportStampHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passport_stamp_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBUY: {
        if ("layout/item_shop_buy_0".equals(tag)) {
          return new ItemShopBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLINK: {
        if ("layout/item_shop_link_0".equals(tag)) {
          return new ItemShopLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSECTION: {
        if ("layout/item_shop_section_0".equals(tag)) {
          return new ItemShopSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASEBUY: {
        if ("layout/item_showcase_buy_0".equals(tag)) {
          return new ItemShowcaseBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASELINK: {
        if ("layout/item_showcase_link_0".equals(tag)) {
          return new ItemShowcaseLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASESECTION: {
        if ("layout/item_showcase_section_0".equals(tag)) {
          return new ItemShowcaseSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLCARD: {
        if ("layout/item_small_card_0".equals(tag)) {
          return new ItemSmallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAMP: {
        if ("layout/item_stamp_0".equals(tag)) {
          return new ItemStampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAMPNAIL: {
        if ("layout/item_stampnail_0".equals(tag)) {
          return new ItemStampnailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stampnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      // View layout cases start here, at local id 65.
      case  LAYOUT_VIEWBIOMETRICPASSPORTDETAILS: {
        if ("layout/view_biometric_passport_details_0".equals(tag)) {
          return new ViewBiometricPassportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biometric_passport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAMERAMENU: {
        if ("layout/view_camera_menu_0".equals(tag)) {
          return new ViewCameraMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDELIVERYDATA: {
        if ("layout/view_delivery_data_0".equals(tag)) {
          return new ViewDeliveryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEARNMEDALS: {
        if ("layout/view_earn_medals_0".equals(tag)) {
          // This binding is constructed with a one-element View array instead of a single View. It
          // is the same constructor shape the View[] overload of getDataBinder uses with every
          // root view it is given.
          return new ViewEarnMedalsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_earn_medals is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSEARCH: {
        if ("layout/view_empty_search_0".equals(tag)) {
          return new ViewEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENU: {
        if ("layout/view_menu_0".equals(tag)) {
          return new ViewMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNET: {
        if ("layout/view_net_0".equals(tag)) {
          return new ViewNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPASSPORTITEM: {
        if ("layout/view_passport_item_0".equals(tag)) {
          return new ViewPassportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_passport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMENTDATA: {
        if ("layout/view_payment_data_0".equals(tag)) {
          return new ViewPaymentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESS: {
        if ("layout/view_progress_0".equals(tag)) {
          return new ViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEMITRANSPROGRESS: {
        if ("layout/view_semitrans_progress_0".equals(tag)) {
          return new ViewSemitransProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_semitrans_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPACTEMAIL: {
        if ("layout/view_signup_act_email_0".equals(tag)) {
          return new ViewSignupActEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signup_act_email is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPACTPROFILE: {
        if ("layout/view_signup_act_profile_0".equals(tag)) {
          return new ViewSignupActProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signup_act_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPCOMPLETE: {
        if ("layout/view_signup_complete_0".equals(tag)) {
          return new ViewSignupCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signup_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSQUARE: {
        if ("layout/view_square_0".equals(tag)) {
          return new ViewSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_square is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWHITEPROGRESS: {
        if ("layout/view_white_progress_0".equals(tag)) {
          return new ViewWhiteProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_white_progress is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since ids 51 through 80 all have a case above.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout whose root has no tag throws
   * RuntimeException, and one whose tag does not match throws IllegalArgumentException from the
   * switch method, so null means the layout is not handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, since SparseIntArray.get falls back to 0 for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and variant; the switch methods compare it against their
      // expected string.
      final Object tag = view.getTag();
      // A missing tag is caught here, before dispatch, so the switch methods never see null. The
      // caller gets a RuntimeException rather than the IllegalArgumentException used for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in chunks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked through: local id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1 and id 80 gives 79 / 50 = 1. Integer division rounds down, so the two cases cover
      // every id from 1 to 80 and no other index can arise.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table; a handled id either returns from the
    // switch or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only view_earn_medals is built here;
   * every other layout id, known or not, ends in null. A null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are passed along untouched to the
      // binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id directly rather than by block, since this overload has a single
      // case. A known layout other than view_earn_medals, such as activity_camera, falls out of
      // the switch to return null. The tag check above still runs first, so such a layout with an
      // untagged first view throws instead.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWEARNMEDALS: {
          if ("layout/view_earn_medals_0".equals(tag)) {
            // The whole array is handed to the binding, so it receives every root view, not only
            // the tagged one.
            return new ViewEarnMedalsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_earn_medals is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id through InnerLayoutIdLookup, returning
   * 0 for a null tag or a tag not in the table. For example, layout/item_card_0 returns
   * R.layout.item_card, while layout/item_card_1 returns 0, since only the _0 variants are listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null; the map holds no null key, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers initialization of InnerLayoutIdLookup, so its 80 entries
    // are built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing matters: returning tmpVal directly for an unknown tag would
    // throw NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id: 0 gives _all, and 1 through 4 give comment, moment, profile and user. Any other
   * id yields null, since SparseArray.get returns null for missing keys, and that null is passed
   * back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first access initializes InnerBrLookup and its five entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: a single base adapters mapper from the data
   * binding library. A new list and a new mapper instance are made on every call, so each caller
   * gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names in a nested class, so the JVM initializes them only on first use of
   * sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids 0 to 4 and values their names; the capacity of 5 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, the first of the five entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "moment");
      sKeys.put(3, "profile");
      sKeys.put(4, "user");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId, built lazily on first access like InnerBrLookup.
   * Its 80 keys are the same strings that the switch methods compare tags against. A tag entry
   * that differed from its case string would let getLayoutId resolve a tag that getDataBinder then
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Every key ends in _0, the only variant suffix this mapper accepts. The value is the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_card_create_0", R.layout.activity_card_create);
      sKeys.put("layout/activity_card_prototype_0", R.layout.activity_card_prototype);
      sKeys.put("layout/activity_cards_purchase_0", R.layout.activity_cards_purchase);
      sKeys.put("layout/activity_edit_moment_0", R.layout.activity_edit_moment);
      sKeys.put("layout/activity_feed_0", R.layout.activity_feed);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_market_offer_purchase_0", R.layout.activity_market_offer_purchase);
      sKeys.put("layout/activity_moment_0", R.layout.activity_moment);
      sKeys.put("layout/activity_notes_0", R.layout.activity_notes);
      sKeys.put("layout/activity_passport_purchase_0", R.layout.activity_passport_purchase);
      sKeys.put("layout/activity_print_0", R.layout.activity_print);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stamp_choose_0", R.layout.activity_stamp_choose);
      sKeys.put("layout/activity_stamp_create_0", R.layout.activity_stamp_create);
      sKeys.put("layout/activity_stamp_prototype_0", R.layout.activity_stamp_prototype);
      sKeys.put("layout/activity_stamps_purchase_0", R.layout.activity_stamps_purchase);
      sKeys.put("layout/activity_videocam_0", R.layout.activity_videocam);
      sKeys.put("layout/fragment_biometrics_data_0", R.layout.fragment_biometrics_data);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_complete_0", R.layout.fragment_complete);
      sKeys.put("layout/fragment_confirm_0", R.layout.fragment_confirm);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_passport_purchase_complete_0", R.layout.fragment_passport_purchase_complete);
      sKeys.put("layout/fragment_passport_purchase_confirm_0", R.layout.fragment_passport_purchase_confirm);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/item_both_side_swipe_0", R.layout.item_both_side_swipe);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_hashtag_0", R.layout.item_hashtag);
      sKeys.put("layout/item_history_purchase_0", R.layout.item_history_purchase);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu_section_0", R.layout.item_menu_section);
      sKeys.put("layout/item_moment_feed_0", R.layout.item_moment_feed);
      sKeys.put("layout/item_moment_profile_0", R.layout.item_moment_profile);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_passport_card_0", R.layout.item_passport_card);
      sKeys.put("layout/item_passport_stamp_0", R.layout.item_passport_stamp);
      sKeys.put("layout/item_passport_stamp_header_0", R.layout.item_passport_stamp_header);
      sKeys.put("layout/item_shop_buy_0", R.layout.item_shop_buy);
      sKeys.put("layout/item_shop_link_0", R.layout.item_shop_link);
      sKeys.put("layout/item_shop_section_0", R.layout.item_shop_section);
      sKeys.put("layout/item_showcase_buy_0", R.layout.item_showcase_buy);
      sKeys.put("layout/item_showcase_link_0", R.layout.item_showcase_link);
      sKeys.put("layout/item_showcase_section_0", R.layout.item_showcase_section);
      sKeys.put("layout/item_small_card_0", R.layout.item_small_card);
      sKeys.put("layout/item_stamp_0", R.layout.item_stamp);
      sKeys.put("layout/item_stampnail_0", R.layout.item_stampnail);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/view_biometric_passport_details_0", R.layout.view_biometric_passport_details);
      sKeys.put("layout/view_camera_menu_0", R.layout.view_camera_menu);
      sKeys.put("layout/view_delivery_data_0", R.layout.view_delivery_data);
      // view_earn_medals resolves like any other tag here, even though its binding can also be
      // built from several roots.
      sKeys.put("layout/view_earn_medals_0", R.layout.view_earn_medals);
      sKeys.put("layout/view_empty_search_0", R.layout.view_empty_search);
      sKeys.put("layout/view_menu_0", R.layout.view_menu);
      sKeys.put("layout/view_net_0", R.layout.view_net);
      sKeys.put("layout/view_passport_item_0", R.layout.view_passport_item);
      sKeys.put("layout/view_payment_data_0", R.layout.view_payment_data);
      sKeys.put("layout/view_progress_0", R.layout.view_progress);
      sKeys.put("layout/view_semitrans_progress_0", R.layout.view_semitrans_progress);
      sKeys.put("layout/view_signup_act_email_0", R.layout.view_signup_act_email);
      sKeys.put("layout/view_signup_act_profile_0", R.layout.view_signup_act_profile);
      sKeys.put("layout/view_signup_complete_0", R.layout.view_signup_complete);
      sKeys.put("layout/view_square_0", R.layout.view_square);
      // The final entry, matching local id 80 in the other table; both tables have to gain or lose
      // layouts together.
      sKeys.put("layout/view_white_progress_0", R.layout.view_white_progress);
    }
  }
}
