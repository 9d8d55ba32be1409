/*
 * Translates Android layout resources into data-binding objects, and back, for the androidx data
 * binding runtime. getDataBinder looks a layout resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get
 * an internal id. It works out a group of fifty from that id and passes it to one of three switch
 * methods, whose cases check the view's tag string before building a binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. The three tables are static,
 * filled once by static initializers, and the shown methods only read them afterwards.
 */
package com.telnevel.yonglian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewPagerRefreshBindingImpl;

import com.telnevel.yonglian.databinding.FragmentSlideOtherBindingImpl;
import com.telnevel.yonglian.databinding.FragmentLittleSubmissionBindingImpl;
import com.telnevel.yonglian.databinding.FragmentLittleUpdateBindingImpl;
import com.telnevel.yonglian.databinding.FragmentImageBindingImpl;
import com.telnevel.yonglian.databinding.FragmentNewsDetailBindingImpl;
import com.telnevel.yonglian.databinding.FragmentVideoBindingImpl;
import com.telnevel.yonglian.databinding.FragmentLittleStatisticsBindingImpl;
import com.telnevel.yonglian.databinding.FragmentLittleSchoolBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideDailyBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideHomeBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideNewsBindingImpl;
import com.telnevel.yonglian.databinding.FragmentTopicsBindingImpl;
import com.telnevel.yonglian.databinding.FragmentReporterBindingImpl;
import com.telnevel.yonglian.databinding.FragmentNewspapersBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideWebBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideReporterBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideTopicsBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSlideNewspapersBindingImpl;
import com.telnevel.yonglian.databinding.ActivityPushBindingImpl;
import com.telnevel.yonglian.databinding.FragmentChooseBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDateBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDateInformationBindingImpl;
import com.telnevel.yonglian.databinding.FragmentEltevanAddBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDynamicBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDynamicDetailBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDynamicForwardBindingImpl;
import com.telnevel.yonglian.databinding.FragmentFollowBindingImpl;
import com.telnevel.yonglian.databinding.FragmentOtherBindingImpl;
import com.telnevel.yonglian.databinding.FragmentRecommendBindingImpl;
import com.telnevel.yonglian.databinding.FragmentRecommendGroupBindingImpl;
import com.telnevel.yonglian.databinding.FragmentTestBindingImpl;
import com.telnevel.yonglian.databinding.FragmentTopicBindingImpl;
import com.telnevel.yonglian.databinding.FragmentWebBindingImpl;
import com.telnevel.yonglian.databinding.ItemCartBindingImpl;
import com.telnevel.yonglian.databinding.ItemEltevanBindingImpl;
import com.telnevel.yonglian.databinding.ItemEltevanRecordBindingImpl;
import com.telnevel.yonglian.databinding.ItemDynamicBindingImpl;
import com.telnevel.yonglian.databinding.ItemFansBindingImpl;
import com.telnevel.yonglian.databinding.ItemFollowBindingImpl;
import com.telnevel.yonglian.databinding.ItemHeadlineBindingImpl;
import com.telnevel.yonglian.databinding.ItemImageBindingImpl;
import com.telnevel.yonglian.databinding.ItemMechanismBindingImpl;
import com.telnevel.yonglian.databinding.ItemMechanismReBindingImpl;
import com.telnevel.yonglian.databinding.ItemMenuBindingImpl;
import com.telnevel.yonglian.databinding.FragmentForgetBindingImpl;
import com.telnevel.yonglian.databinding.FragmentPasswordBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSignInBindingImpl;
import com.telnevel.yonglian.databinding.FragmentSignUpBindingImpl;
import com.telnevel.yonglian.databinding.FragmentVideoAddBindingImpl;
import com.telnevel.yonglian.databinding.FragmentMyBindingImpl;
import com.telnevel.yonglian.databinding.FragmentMemberBindingImpl;
import com.telnevel.yonglian.databinding.FragmentPointBindingImpl;
import com.telnevel.yonglian.databinding.FragmentPointRecordBindingImpl;
import com.telnevel.yonglian.databinding.FragmentProtocolBindingImpl;
import com.telnevel.yonglian.databinding.FragmentPayBindingImpl;
import com.telnevel.yonglian.databinding.FragmentProductDetailBindingImpl;
import app.ui.binding.ItemCardBinding;
import com.telnevel.yonglian.databinding.FragmentShopHomeBindingImpl;
import com.telnevel.yonglian.databinding.FragmentOrderBindingImpl;
import com.telnevel.yonglian.databinding.FragmentOrderConfirmBindingImpl;
import com.telnevel.yonglian.databinding.FragmentShopBindingImpl;
import app.ui.binding.ListRefreshBinding;
import com.telnevel.yonglian.databinding.FragmentShopMyBindingImpl;
import com.telnevel.yonglian.databinding.FragmentShopSearchBindingImpl;
import app.ui.binding.CartItemBinding;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.ActivityItemBinding;
import app.ui.binding.MechanismItemBinding;
import com.telnevel.yonglian.databinding.FragmentEltevanRecordBindingImpl;
import app.ui.binding.EltevanRecordItemBinding;
import app.ui.binding.RefreshHeaderBindingImpl;
import com.telnevel.yonglian.databinding.FragmentDateImageBindingImpl;
import app.ui.binding.UserProfileBinding2;
import com.telnevel.yonglian.databinding.FragmentReplyBindingImpl;
import com.telnevel.yonglian.databinding.FragmentNewsReplyBindingImpl;
import com.telnevel.yonglian.databinding.ItemSearchUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and all state lives in the
 * static tables. A lookup miss comes back as null or 0, not as an exception. The exceptions are a
 * registered layout whose view has no tag, and a registered layout whose tag is not the exact
 * expected string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result that is not above 0 as an unknown layout. A constant set to 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYPUSH = 1;

  private static final int LAYOUT_FRAGMENTCHOOSE = 2;

  private static final int LAYOUT_FRAGMENTDATE = 3;

  private static final int LAYOUT_FRAGMENTDATEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTDATEGROUP = 5;

  private static final int LAYOUT_FRAGMENTDATEIMAGE = 6;

  private static final int LAYOUT_FRAGMENTDATEINFORMATION = 7;

  /**
   * The DOINGS constants are the ones paired with eltevan layouts in the static block: 8 with
   * fragment_eltevan, and 9 to 12 with its add, detail, record and registration layouts. To trace
   * one of these layouts, search for the layout name there rather than for the constant name.
   */
  private static final int LAYOUT_FRAGMENTDOINGS = 8;

  private static final int LAYOUT_FRAGMENTDOINGSADD = 9;

  private static final int LAYOUT_FRAGMENTDOINGSDETAIL = 10;

  private static final int LAYOUT_FRAGMENTDOINGSRECORD = 11;

  private static final int LAYOUT_FRAGMENTDOINGSREGISTRATION = 12;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 13;

  private static final int LAYOUT_FRAGMENTDYNAMICADD = 14;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 15;

  private static final int LAYOUT_FRAGMENTDYNAMICFORWARD = 16;

  private static final int LAYOUT_FRAGMENTFOLLOW = 17;

  private static final int LAYOUT_FRAGMENTFORGET = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTIMAGE = 20;

  private static final int LAYOUT_FRAGMENTINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTMEMBER = 22;

  private static final int LAYOUT_FRAGMENTMY = 23;

  private static final int LAYOUT_FRAGMENTNEWS = 24;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 25;

  private static final int LAYOUT_FRAGMENTNEWSREPLY = 26;

  private static final int LAYOUT_FRAGMENTOTHER = 27;

  private static final int LAYOUT_FRAGMENTPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTPAY = 29;

  private static final int LAYOUT_FRAGMENTPOINT = 30;

  private static final int LAYOUT_FRAGMENTPOINTRECORD = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 33;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 34;

  private static final int LAYOUT_FRAGMENTRECOMMENDGROUP = 35;

  private static final int LAYOUT_FRAGMENTREPLY = 36;

  private static final int LAYOUT_FRAGMENTSEARCH = 37;

  private static final int LAYOUT_FRAGMENTSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTSHOPCART = 39;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 40;

  private static final int LAYOUT_FRAGMENTSIGNIN = 41;

  private static final int LAYOUT_FRAGMENTSIGNUP = 42;

  private static final int LAYOUT_FRAGMENTTEST = 43;

  private static final int LAYOUT_FRAGMENTTOPIC = 44;

  /**
   * Last fragment constant of the first block. Counting from 1 up to 83 runs with no gap, so each
   * value in that span belongs to exactly one layout.
   */
  private static final int LAYOUT_FRAGMENTWEB = 45;

  /**
   * The ITEM ids continue the same sequence after the FRAGMENT ids. item_eltevan takes id 50, which
   * is the last id handled by the first group. item_eltevan_attr takes id 51, which starts the
   * second group.
   */
  private static final int LAYOUT_ITEMCART = 46;

  private static final int LAYOUT_ITEMCOMMENT = 47;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 48;

  private static final int LAYOUT_ITEMDATEOTHER = 49;

  private static final int LAYOUT_ITEMDOINGS = 50;

  private static final int LAYOUT_ITEMDOINGSATTR = 51;

  /**
   * (52 - 1) / 50 gives 1, so this id and each later one up to 100 are handled by
   * internalGetViewDataBinding1, not by the method that serves its neighbour 50.
   */
  private static final int LAYOUT_ITEMDOINGSRECORD = 52;

  private static final int LAYOUT_ITEMDYNAMIC = 53;

  private static final int LAYOUT_ITEMFANS = 54;

  private static final int LAYOUT_ITEMFOLLOW = 55;

  private static final int LAYOUT_ITEMHEADLINE = 56;

  private static final int LAYOUT_ITEMIMAGE = 57;

  private static final int LAYOUT_ITEMMECHANISM = 58;

  private static final int LAYOUT_ITEMMECHANISMRE = 59;

  private static final int LAYOUT_ITEMMENU = 60;

  private static final int LAYOUT_ITEMNAV0 = 61;

  private static final int LAYOUT_ITEMNAV1 = 62;

  private static final int LAYOUT_ITEMNEWS = 63;

  private static final int LAYOUT_ITEMNEWSCOMMENT = 64;

  private static final int LAYOUT_ITEMNEWSTYPE = 65;

  private static final int LAYOUT_ITEMPAYTYPE = 66;

  private static final int LAYOUT_ITEMPOINTRECORD = 67;

  private static final int LAYOUT_ITEMPRODUCT = 68;

  private static final int LAYOUT_ITEMRECOMMENDUSER = 69;

  /**
   * Although it sits among the item ids, (70 - 1) / 50 gives 1, so its case has to live in
   * internalGetViewDataBinding1. A case for it in the group 0 switch would never be reached.
   */
  private static final int LAYOUT_ITEMSEARCHUSER = 70;

  private static final int LAYOUT_ITEMSUBTOPIC = 71;

  private static final int LAYOUT_ITEMTOPIC = 72;

  // shop
  private static final int LAYOUT_FRAGMENTORDER = 73;

  /**
   * The shop constants carry on the sequence at 73 to 78 and share group 1 with the ids 51 to 72
   * before them.
   */
  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 74;

  private static final int LAYOUT_FRAGMENTSHOP = 75;

  private static final int LAYOUT_FRAGMENTSHOPCATEGORY = 76;

  private static final int LAYOUT_FRAGMENTSHOPMY = 77;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 78;

  private static final int LAYOUT_SHOPCARTLISTITEM = 79;

  /**
   * Keyed by the layout named eltevan, which has no fragment_ or item_ prefix, in both lookup
   * tables, so the tag its case expects is layout/eltevan_0.
   */
  private static final int LAYOUT_ELTEVAN = 80;
  private static final int LAYOUT_ITEMMECHANISMMENU = 81;

  /**
   * With fragment_video_add at 83 next, ids 84 to 100 stay free. A constant added there would
   * dispatch to internalGetViewDataBinding1 and would need its case in that method.
   */
  private static final int LAYOUT_ITEMMYJOINELTEVAN = 82;

  // feed
  private static final int LAYOUT_FRAGMENTVIDEOADD = 83;











  // home: layouts from 101, handled by internalGetViewDataBinding2
  private static final int LAYOUT_FRAGMENTSLIDENEWSPAPERS = 101;

  /**
   * Home ids keep the same group arithmetic: (102 - 1) / 50 gives 2.
   */
  private static final int LAYOUT_FRAGMENTSLIDETOPICS = 102;

  private static final int LAYOUT_FRAGMENTSLIDEREPORTER = 103;

  private static final int LAYOUT_FRAGMENTSLIDEWEB = 104;

  private static final int LAYOUT_FRAGMENTNEWSPAPERS = 105;

  private static final int LAYOUT_FRAGMENTREPORTER = 106;

  private static final int LAYOUT_FRAGMENTTOPICS = 107;

  private static final int LAYOUT_FRAGMENTSLIDENEWS = 108;

  private static final int LAYOUT_FRAGMENTSLIDETOPIC = 109;

  private static final int LAYOUT_FRAGMENTSLIDEHOME = 110;

  private static final int LAYOUT_FRAGMENTSLIDEDAILY = 111;

  private static final int LAYOUT_FRAGMENTLITTLESCHOOL = 112;

  private static final int LAYOUT_FRAGMENTLITTLESTATISTICS = 113;

  private static final int LAYOUT_FRAGMENTVIDEO = 114;

  private static final int LAYOUT_FRAGMENTLITTLEUPDATE = 115;

  private static final int LAYOUT_FRAGMENTLITTLESUBMISSION = 116;

  /**
   * Highest internal id in use. Ids up to 150 would still land in group 2, but 151 gives (151 - 1)
   * / 50 = 3, which getDataBinder's switch has no case for, so such a layout would get null.
   */
  private static final int LAYOUT_FRAGMENTSLIDEOTHER = 117;

  // end home constants

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // The 72 passed to the SparseIntArray constructor is only an initial capacity. This block puts
    // 100 pairs, 83 for internal ids 1 to 83 and 17 for 101 to 117, and the array grows to fit
    // them. Keys are R.layout resource ids, and putting the same key twice keeps only the last
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose, LAYOUT_FRAGMENTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_detail, LAYOUT_FRAGMENTDATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_group, LAYOUT_FRAGMENTDATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_image, LAYOUT_FRAGMENTDATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_information, LAYOUT_FRAGMENTDATEINFORMATION);
    // fragment_eltevan maps to 8, so its binding is built in the LAYOUT_FRAGMENTDOINGS case of
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltevan, LAYOUT_FRAGMENTDOINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltevan_add, LAYOUT_FRAGMENTDOINGSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltevan_detail, LAYOUT_FRAGMENTDOINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltevan_record, LAYOUT_FRAGMENTDOINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eltevan_registration, LAYOUT_FRAGMENTDOINGSREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_add, LAYOUT_FRAGMENTDYNAMICADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_forward, LAYOUT_FRAGMENTDYNAMICFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget, LAYOUT_FRAGMENTFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_reply, LAYOUT_FRAGMENTNEWSREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_record, LAYOUT_FRAGMENTPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_group, LAYOUT_FRAGMENTRECOMMENDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // item_cart gets 46, so it and the four item layouts after it, ending with item_eltevan, fall
    // in group 0. The rest of the item layouts go to group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_other, LAYOUT_ITEMDATEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eltevan, LAYOUT_ITEMDOINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eltevan_attr, LAYOUT_ITEMDOINGSATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eltevan_record, LAYOUT_ITEMDOINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline, LAYOUT_ITEMHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mechanism, LAYOUT_ITEMMECHANISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mechanism_re, LAYOUT_ITEMMECHANISMRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav0, LAYOUT_ITEMNAV0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav1, LAYOUT_ITEMNAV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment, LAYOUT_ITEMNEWSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_type, LAYOUT_ITEMNEWSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_record, LAYOUT_ITEMPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_user, LAYOUT_ITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_topic, LAYOUT_ITEMSUBTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    // Shop layouts take 73 to 78, and each gives (id - 1) / 50 = 1, so every one of them is served
    // by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_category, LAYOUT_FRAGMENTSHOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_my, LAYOUT_FRAGMENTSHOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_cart_list_item, LAYOUT_SHOPCARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eltevan, LAYOUT_ELTEVAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mechanism_menu, LAYOUT_ITEMMECHANISMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_join_eltevan, LAYOUT_ITEMMYJOINELTEVAN);
    // fragment_video_add gets 83. Like every layout here it also has a key in InnerLayoutIdLookup,
    // and both entries are needed for getLayoutId and getDataBinder to meet on the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_add, LAYOUT_FRAGMENTVIDEOADD);
    // home
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_newspapers, LAYOUT_FRAGMENTSLIDENEWSPAPERS);
    // The home layouts below map to ids 102 to 117, and every one of them is dispatched to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_topics, LAYOUT_FRAGMENTSLIDETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_reporter, LAYOUT_FRAGMENTSLIDEREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_web, LAYOUT_FRAGMENTSLIDEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newspapers, LAYOUT_FRAGMENTNEWSPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reporter, LAYOUT_FRAGMENTREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_news, LAYOUT_FRAGMENTSLIDENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_topic, LAYOUT_FRAGMENTSLIDETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_home, LAYOUT_FRAGMENTSLIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_daily, LAYOUT_FRAGMENTSLIDEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_little_school, LAYOUT_FRAGMENTLITTLESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_little_statistics, LAYOUT_FRAGMENTLITTLESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_little_update, LAYOUT_FRAGMENTLITTLEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_little_submission, LAYOUT_FRAGMENTLITTLESUBMISSION);
    // A home layout added here also needs a constant from 118 to 150, a case in
    // internalGetViewDataBinding2 and a key in InnerLayoutIdLookup. Missing any one of these gives
    // null or 0 in place of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_other, LAYOUT_FRAGMENTSLIDEOTHER);
    // end home lookups
  }

  /**
   * Handles internal ids 1 to 50, which is group 0 in getDataBinder. For a known id, it returns a
   * new binding only when the view's tag is exactly "layout/<name>_0". Any other tag throws
   * IllegalArgumentException, and the message includes the received tag. An id outside this range
   * falls through and returns null.
   * A layout whose binding class is not in the tree has no case yet: it returns null too, and the
   * next mapper of the chain may answer for it. So has item_image, whose adapter in the build takes
   * the next mapper's binding.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default, so an id in 1 to 50 without a case leaves it and reaches the null
    // return below. Within a case, only a String equal to the expected tag builds the binding,
    // because equals on the literal is false for every other object.
    switch(internalId) {
      case  LAYOUT_ACTIVITYPUSH: {
        // The tag is compared as a whole string. A tag with another suffix, such as
        // layout/activity_push_1, is rejected here even though it names the same layout.
        if ("layout/activity_push_0".equals(tag)) {
          // A new binding is built on every matching call; nothing is cached in this class.
          return new ActivityPushBindingImpl(component, view);
        }
        // The message concatenates the tag, so the exception text shows its toString value. A null
        // tag never gets this far, because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSE: {
        if ("layout/fragment_choose_0".equals(tag)) {
          return new FragmentChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEGROUP: {
        if ("layout/fragment_date_group_0".equals(tag)) {
          // This case builds RefreshHeaderBindingImpl from app.ui.binding for fragment_date_group,
          // so a caller casting the result must cast to that class.
          return new RefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEIMAGE: {
        if ("layout/fragment_date_image_0".equals(tag)) {
          return new FragmentDateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEINFORMATION: {
        if ("layout/fragment_date_information_0".equals(tag)) {
          return new FragmentDateInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOINGS: {
        if ("layout/fragment_eltevan_0".equals(tag)) {
          // fragment_eltevan is bound by SwitchSettingsBinding, a class from app.ui.binding, so
          // code that binds this layout receives that type.
          return new SwitchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eltevan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOINGSADD: {
        if ("layout/fragment_eltevan_add_0".equals(tag)) {
          return new FragmentEltevanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eltevan_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOINGSRECORD: {
        if ("layout/fragment_eltevan_record_0".equals(tag)) {
          return new FragmentEltevanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eltevan_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICDETAIL: {
        if ("layout/fragment_dynamic_detail_0".equals(tag)) {
          return new FragmentDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICFORWARD: {
        if ("layout/fragment_dynamic_forward_0".equals(tag)) {
          return new FragmentDynamicForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGET: {
        if ("layout/fragment_forget_0".equals(tag)) {
          return new FragmentForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSREPLY: {
        if ("layout/fragment_news_reply_0".equals(tag)) {
          return new FragmentNewsReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHER: {
        if ("layout/fragment_other_0".equals(tag)) {
          return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new FragmentPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTRECORD: {
        if ("layout/fragment_point_record_0".equals(tag)) {
          return new FragmentPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_record is invalid. Received: " + tag);
      }
      // Case order has no effect on the result: the switch matches the constant, so this case for
      // id 24 serves fragment_news even though it comes after the case for 31.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          // fragment_news is bound by ViewPagerRefreshBindingImpl from app.ui.binding, not by a
          // class in the project's databinding package.
          return new ViewPagerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTOCOL: {
        if ("layout/fragment_protocol_0".equals(tag)) {
          return new FragmentProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAY: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDGROUP: {
        if ("layout/fragment_recommend_group_0".equals(tag)) {
          return new FragmentRecommendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLY: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new FragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // Ids 39 and 40, for fragment_shop_cart and fragment_shop_home, lie in group 0, while the
      // other shop fragments, from 73 on, lie in group 1. The two kinds of shop case therefore sit
      // in different methods.
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          // The shop cart fragment is bound by ItemCardBinding from app.ui.binding, and a caller
          // binding fragment_shop_cart receives that class.
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPHOME: {
        if ("layout/fragment_shop_home_0".equals(tag)) {
          return new FragmentShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      // Id 49 stays in group 0, since (49 - 1) / 50 gives 0.
      case  LAYOUT_ITEMDATEOTHER: {
        if ("layout/item_date_other_0".equals(tag)) {
          // item_date_other gets a UserProfileBinding2 from app.ui.binding.
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOINGS: {
        if ("layout/item_eltevan_0".equals(tag)) {
          return new ItemEltevanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eltevan is invalid. Received: " + tag);
      }
    }
    // Reached by ids 1 to 50 that have no case, and by nothing else, because getDataBinder only
    // sends this group's ids here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, which is group 1 in getDataBinder, by the same rule as the
   * group 0 method. The matching case returns a new binding only for the exact tag string and
   * throws IllegalArgumentException for any other tag, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases here mix item, shop and other layouts. What decides membership is that each
    // constant lies between 51 and 100, as 70 for item_search_user does.
    switch(internalId) {
      // Id 52 is the lowest in this group with a case, so 51, for item_eltevan_attr, reaches the
      // null return below.
      case  LAYOUT_ITEMDOINGSRECORD: {
        if ("layout/item_eltevan_record_0".equals(tag)) {
          return new ItemEltevanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eltevan_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANS: {
        if ("layout/item_fans_0".equals(tag)) {
          return new ItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADLINE: {
        if ("layout/item_headline_0".equals(tag)) {
          return new ItemHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMECHANISM: {
        if ("layout/item_mechanism_0".equals(tag)) {
          return new ItemMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mechanism is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMECHANISMRE: {
        if ("layout/item_mechanism_re_0".equals(tag)) {
          return new ItemMechanismReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mechanism_re is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCONFIRM: {
        if ("layout/fragment_order_confirm_0".equals(tag)) {
          return new FragmentOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCATEGORY: {
        if ("layout/fragment_shop_category_0".equals(tag)) {
          // fragment_shop_category is bound by ListRefreshBinding from app.ui.binding.
          return new ListRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPMY: {
        if ("layout/fragment_shop_my_0".equals(tag)) {
          return new FragmentShopMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPSEARCH: {
        if ("layout/fragment_shop_search_0".equals(tag)) {
          return new FragmentShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCARTLISTITEM: {
        if ("layout/shop_cart_list_item_0".equals(tag)) {
          // This case and the next three build classes from app.ui.binding: CartItemBinding,
          // ActivityItemBinding, MechanismItemBinding and EltevanRecordItemBinding, for
          // shop_cart_list_item, eltevan, item_mechanism_menu and item_my_join_eltevan.
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_cart_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ELTEVAN: {
        if ("layout/eltevan_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for eltevan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMECHANISMMENU: {
        if ("layout/item_mechanism_menu_0".equals(tag)) {
          return new MechanismItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mechanism_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYJOINELTEVAN: {
        if ("layout/item_my_join_eltevan_0".equals(tag)) {
          return new EltevanRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_join_eltevan is invalid. Received: " + tag);
      }
      // Id 83 is the highest in group 1 that has a case.
      case  LAYOUT_FRAGMENTVIDEOADD: {
        if ("layout/fragment_video_add_0".equals(tag)) {
          return new FragmentVideoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_add is invalid. Received: " + tag);
      }
      // item_search_user's case sits last even though its id, 70, is lower than the shop ids,
      // because the switch does not depend on order.
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
    }
    // Reached by ids 51 to 100 that have no case, such as 51 for item_eltevan_attr.
    return null;
  }












  /**
   * Handles internal ids from 101, group 2 in getDataBinder: the layouts of the home screens.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every home id from 101 to 117 has a case here, so a registered home layout with the right
    // tag gets a new binding rather than null. The trailing null would serve only ids 118 to 150,
    // and the lookup table holds none of them.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSLIDENEWSPAPERS: {
        if ("layout/fragment_slide_newspapers_0".equals(tag)) {
          return new FragmentSlideNewspapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_newspapers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDETOPICS: {
        if ("layout/fragment_slide_topics_0".equals(tag)) {
          return new FragmentSlideTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEREPORTER: {
        if ("layout/fragment_slide_reporter_0".equals(tag)) {
          return new FragmentSlideReporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_reporter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEWEB: {
        if ("layout/fragment_slide_web_0".equals(tag)) {
          return new FragmentSlideWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSPAPERS: {
        if ("layout/fragment_newspapers_0".equals(tag)) {
          return new FragmentNewspapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newspapers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTER: {
        if ("layout/fragment_reporter_0".equals(tag)) {
          return new FragmentReporterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reporter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICS: {
        if ("layout/fragment_topics_0".equals(tag)) {
          return new FragmentTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDENEWS: {
        if ("layout/fragment_slide_news_0".equals(tag)) {
          return new FragmentSlideNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDETOPIC: {
        if ("layout/fragment_slide_topic_0".equals(tag)) {
          // TopicBinding2 is named with its full package in place of an import, so
          // fragment_slide_topic gets a class from app.ui.binding.
          return new app.ui.binding.TopicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEHOME: {
        if ("layout/fragment_slide_home_0".equals(tag)) {
          return new FragmentSlideHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEDAILY: {
        if ("layout/fragment_slide_daily_0".equals(tag)) {
          return new FragmentSlideDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLITTLESCHOOL: {
        if ("layout/fragment_little_school_0".equals(tag)) {
          return new FragmentLittleSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_little_school is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLITTLESTATISTICS: {
        if ("layout/fragment_little_statistics_0".equals(tag)) {
          return new FragmentLittleStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_little_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLITTLEUPDATE: {
        if ("layout/fragment_little_update_0".equals(tag)) {
          return new FragmentLittleUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_little_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLITTLESUBMISSION: {
        if ("layout/fragment_little_submission_0".equals(tag)) {
          return new FragmentLittleSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_little_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEOTHER: {
        if ("layout/fragment_slide_other_0".equals(tag)) {
          return new FragmentSlideOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_other is invalid. Received: " + tag);
      }
    }
    return null;
  }
  // end home group

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the layout id is absent, so any layout id not put in the
    // static block yields 0 here and falls to the null return. For R.layout.fragment_video the
    // result is 114.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered internal id is at least 1, so this test separates known layouts from
    // unknown ones.
    if(internalId > 0) {
      // Only the passed view's tag is read, while the binding constructors receive the whole view.
      Object tag = view.getTag();
      // The null check comes before the group switch. A known layout with no tag therefore throws
      // RuntimeException even when its internal id has no case and would otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of fifty: 1 to 50 give 0, 51 to 100 give 1,
      // and 101 to 150 give 2. For fragment_video, 114 gives (114 - 1) / 50 = 2, so
      // internalGetViewDataBinding2 handles it.
      int group = (internalId - 1) / 50;
      // There is no default case. A group of 3 or more, which would come from an id above 150,
      // skips every case and returns null.
      switch(group) {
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
    // Reached for unknown layout ids and for groups outside 0 to 2. A null from a group method is
    // returned directly from its case and does not pass through here.
    return null;
  }

  /**
   * The array form serves layouts inflated into several root views. Here it only checks its input:
   * a null or empty array returns null, and a known layout whose first view has no tag throws
   * RuntimeException. Every other call returns null, so no binding is built through this path for
   * any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form, where 0 means the layout is not registered here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read, and the other views are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached in every case where no exception was thrown, whether or not the layout is
    // registered.
    return null;
  }

  /**
   * Inverse of the tag check in the switch methods: a tag such as layout/fragment_web_0 gives
   * R.layout.fragment_web, which can then be passed to getDataBinder. Any tag not in the table,
   * including one with a suffix other than _0, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here initializes InnerLayoutIdLookup on first use, so its table is built on
    // the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value leaves the method.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the runtime the name of a binding variable id by reading InnerBrLookup. Like
   * getLayoutId, the first call is what triggers that table's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 78, negative
    // ones included, comes back as null. Id 0 gives _all and 78 gives hint.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a new base adapters mapper that the runtime consults
   * besides this one. The list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name selects the base adapters library's DataBinderMapperImpl. An
    // unqualified name would refer to this class, which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Java initializes it, and so runs its static block, on the
   * first access to sKeys, which in the shown code happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 70 is only an initial size; 79 entries (ids 0 to 78) are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is named "_all", so 0 is a real key here rather than a "missing" marker. Ids run from
      // 0 to 78 without gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "type");
      sKeys.put(3, "showDate");
      sKeys.put(4, "isVerify");
      sKeys.put(5, "cart");
      sKeys.put(6, "advance");
      sKeys.put(7, "score");
      sKeys.put(8, "password");
      sKeys.put(9, "showBanner");
      sKeys.put(10, "review");
      sKeys.put(11, "record");
      sKeys.put(12, "id");
      sKeys.put(13, "tag");
      sKeys.put(14, "keyword");
      sKeys.put(15, "reply");
      sKeys.put(16, "cooperation");
      sKeys.put(17, "info");
      sKeys.put(18, "height");
      sKeys.put(19, "image");
      sKeys.put(20, "old");
      sKeys.put(21, "count");
      sKeys.put(22, "weight");
      sKeys.put(23, "dateInfo");
      sKeys.put(24, "version");
      sKeys.put(25, "eltevan");
      sKeys.put(26, "charges");
      sKeys.put(27, "fixBar");
      sKeys.put(28, "phone");
      sKeys.put(29, "showMore");
      sKeys.put(30, "isEltevan");
      sKeys.put(31, "topic");
      sKeys.put(32, "showFollow");
      sKeys.put(33, "position");
      sKeys.put(34, "forwardImage");
      sKeys.put(35, "income");
      sKeys.put(36, "unread");
      sKeys.put(37, "isMy");
      sKeys.put(38, "description");
      sKeys.put(39, "title");
      sKeys.put(40, "content");
      sKeys.put(41, "isLogin");
      sKeys.put(42, "current");
      sKeys.put(43, "verify");
      sKeys.put(44, "mechanism");
      sKeys.put(45, "attr");
      sKeys.put(46, "headline");
      sKeys.put(47, "graphic");
      sKeys.put(48, "nav0");
      sKeys.put(49, "showResult");
      sKeys.put(50, "news");
      sKeys.put(51, "amount");
      sKeys.put(52, "requirements");
      sKeys.put(53, "product");
      sKeys.put(54, "mobile");
      sKeys.put(55, "banner");
      sKeys.put(56, "follow");
      sKeys.put(57, "menu");
      sKeys.put(58, "people");
      sKeys.put(59, "confirm");
      sKeys.put(60, "myCode");
      sKeys.put(61, "organizer");
      sKeys.put(62, "location");
      sKeys.put(63, "comment");
      sKeys.put(64, "invite");
      sKeys.put(65, "isMall");
      sKeys.put(66, "user");
      sKeys.put(67, "statistics");
      sKeys.put(68, "base");
      sKeys.put(69, "verifyText");
      sKeys.put(70, "passwordVisible");
      sKeys.put(71, "loginEnabled");
      sKeys.put(72, "passwordHint");
      sKeys.put(73, "codeText");
      sKeys.put(74, "email");
      sKeys.put(75, "headerEnabled");
      sKeys.put(76, "footerEnabled");
      sKeys.put(77, "emptyEnabled");
      // Last entry, so convertBrIdToString(79) returns null.
      sKeys.put(78, "hint");
    }
  }

  /**
   * Holder for the tag-to-layout table. Like InnerBrLookup, it is initialized on first access,
   * which comes from getLayoutId. Its keys are the same strings the switch methods compare
   * against, so a tag renamed in one place has to be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 72 is only an initial capacity. 100 keys are put below, and the map grows to hold them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each value is an R.layout id, the key type of INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved
      // here leads to the internal id of the layout it names.
      sKeys.put("layout/activity_push_0", com.telnevel.yonglian.R.layout.activity_push);
      sKeys.put("layout/fragment_choose_0", com.telnevel.yonglian.R.layout.fragment_choose);
      sKeys.put("layout/fragment_date_0", com.telnevel.yonglian.R.layout.fragment_date);
      sKeys.put("layout/fragment_date_detail_0", com.telnevel.yonglian.R.layout.fragment_date_detail);
      sKeys.put("layout/fragment_date_group_0", com.telnevel.yonglian.R.layout.fragment_date_group);
      sKeys.put("layout/fragment_date_image_0", com.telnevel.yonglian.R.layout.fragment_date_image);
      sKeys.put("layout/fragment_date_information_0", com.telnevel.yonglian.R.layout.fragment_date_information);
      sKeys.put("layout/fragment_eltevan_0", com.telnevel.yonglian.R.layout.fragment_eltevan);
      sKeys.put("layout/fragment_eltevan_add_0", com.telnevel.yonglian.R.layout.fragment_eltevan_add);
      sKeys.put("layout/fragment_eltevan_detail_0", com.telnevel.yonglian.R.layout.fragment_eltevan_detail);
      sKeys.put("layout/fragment_eltevan_record_0", com.telnevel.yonglian.R.layout.fragment_eltevan_record);
      sKeys.put("layout/fragment_eltevan_registration_0", com.telnevel.yonglian.R.layout.fragment_eltevan_registration);
      sKeys.put("layout/fragment_dynamic_0", com.telnevel.yonglian.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_add_0", com.telnevel.yonglian.R.layout.fragment_dynamic_add);
      sKeys.put("layout/fragment_dynamic_detail_0", com.telnevel.yonglian.R.layout.fragment_dynamic_detail);
      sKeys.put("layout/fragment_dynamic_forward_0", com.telnevel.yonglian.R.layout.fragment_dynamic_forward);
      sKeys.put("layout/fragment_follow_0", com.telnevel.yonglian.R.layout.fragment_follow);
      sKeys.put("layout/fragment_forget_0", com.telnevel.yonglian.R.layout.fragment_forget);
      sKeys.put("layout/fragment_home_0", com.telnevel.yonglian.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", com.telnevel.yonglian.R.layout.fragment_image);
      sKeys.put("layout/fragment_information_0", com.telnevel.yonglian.R.layout.fragment_information);
      sKeys.put("layout/fragment_member_0", com.telnevel.yonglian.R.layout.fragment_member);
      sKeys.put("layout/fragment_my_0", com.telnevel.yonglian.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.telnevel.yonglian.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", com.telnevel.yonglian.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_reply_0", com.telnevel.yonglian.R.layout.fragment_news_reply);
      sKeys.put("layout/fragment_other_0", com.telnevel.yonglian.R.layout.fragment_other);
      sKeys.put("layout/fragment_password_0", com.telnevel.yonglian.R.layout.fragment_password);
      sKeys.put("layout/fragment_pay_0", com.telnevel.yonglian.R.layout.fragment_pay);
      sKeys.put("layout/fragment_point_0", com.telnevel.yonglian.R.layout.fragment_point);
      sKeys.put("layout/fragment_point_record_0", com.telnevel.yonglian.R.layout.fragment_point_record);
      sKeys.put("layout/fragment_product_detail_0", com.telnevel.yonglian.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_protocol_0", com.telnevel.yonglian.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_recommend_0", com.telnevel.yonglian.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_group_0", com.telnevel.yonglian.R.layout.fragment_recommend_group);
      sKeys.put("layout/fragment_reply_0", com.telnevel.yonglian.R.layout.fragment_reply);
      sKeys.put("layout/fragment_search_0", com.telnevel.yonglian.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.telnevel.yonglian.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_cart_0", com.telnevel.yonglian.R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_shop_home_0", com.telnevel.yonglian.R.layout.fragment_shop_home);
      sKeys.put("layout/fragment_sign_in_0", com.telnevel.yonglian.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.telnevel.yonglian.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_test_0", com.telnevel.yonglian.R.layout.fragment_test);
      sKeys.put("layout/fragment_topic_0", com.telnevel.yonglian.R.layout.fragment_topic);
      sKeys.put("layout/fragment_web_0", com.telnevel.yonglian.R.layout.fragment_web);
      sKeys.put("layout/item_cart_0", com.telnevel.yonglian.R.layout.item_cart);
      sKeys.put("layout/item_comment_0", com.telnevel.yonglian.R.layout.item_comment);
      sKeys.put("layout/item_comment_reply_0", com.telnevel.yonglian.R.layout.item_comment_reply);
      sKeys.put("layout/item_date_other_0", com.telnevel.yonglian.R.layout.item_date_other);
      // layout/item_eltevan_0 resolves to R.layout.item_eltevan, whose internal id 50 is handled
      // by internalGetViewDataBinding0.
      sKeys.put("layout/item_eltevan_0", com.telnevel.yonglian.R.layout.item_eltevan);
      sKeys.put("layout/item_eltevan_attr_0", com.telnevel.yonglian.R.layout.item_eltevan_attr);
      sKeys.put("layout/item_eltevan_record_0", com.telnevel.yonglian.R.layout.item_eltevan_record);
      sKeys.put("layout/item_dynamic_0", com.telnevel.yonglian.R.layout.item_dynamic);
      sKeys.put("layout/item_fans_0", com.telnevel.yonglian.R.layout.item_fans);
      sKeys.put("layout/item_follow_0", com.telnevel.yonglian.R.layout.item_follow);
      sKeys.put("layout/item_headline_0", com.telnevel.yonglian.R.layout.item_headline);
      sKeys.put("layout/item_image_0", com.telnevel.yonglian.R.layout.item_image);
      sKeys.put("layout/item_mechanism_0", com.telnevel.yonglian.R.layout.item_mechanism);
      sKeys.put("layout/item_mechanism_re_0", com.telnevel.yonglian.R.layout.item_mechanism_re);
      sKeys.put("layout/item_menu_0", com.telnevel.yonglian.R.layout.item_menu);
      sKeys.put("layout/item_nav0_0", com.telnevel.yonglian.R.layout.item_nav0);
      sKeys.put("layout/item_nav1_0", com.telnevel.yonglian.R.layout.item_nav1);
      sKeys.put("layout/item_news_0", com.telnevel.yonglian.R.layout.item_news);
      sKeys.put("layout/item_news_comment_0", com.telnevel.yonglian.R.layout.item_news_comment);
      sKeys.put("layout/item_news_type_0", com.telnevel.yonglian.R.layout.item_news_type);
      sKeys.put("layout/item_pay_type_0", com.telnevel.yonglian.R.layout.item_pay_type);
      sKeys.put("layout/item_point_record_0", com.telnevel.yonglian.R.layout.item_point_record);
      sKeys.put("layout/item_product_0", com.telnevel.yonglian.R.layout.item_product);
      sKeys.put("layout/item_recommend_user_0", com.telnevel.yonglian.R.layout.item_recommend_user);
      // layout/item_search_user_0 resolves to R.layout.item_search_user, which has internal id 70
      // and group (70 - 1) / 50 = 1.
      sKeys.put("layout/item_search_user_0", com.telnevel.yonglian.R.layout.item_search_user);
      sKeys.put("layout/item_sub_topic_0", com.telnevel.yonglian.R.layout.item_sub_topic);
      sKeys.put("layout/item_topic_0", com.telnevel.yonglian.R.layout.item_topic);
      sKeys.put("layout/fragment_order_0", com.telnevel.yonglian.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_confirm_0", com.telnevel.yonglian.R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_shop_0", com.telnevel.yonglian.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_category_0", com.telnevel.yonglian.R.layout.fragment_shop_category);
      sKeys.put("layout/fragment_shop_my_0", com.telnevel.yonglian.R.layout.fragment_shop_my);
      sKeys.put("layout/fragment_shop_search_0", com.telnevel.yonglian.R.layout.fragment_shop_search);
      sKeys.put("layout/shop_cart_list_item_0", com.telnevel.yonglian.R.layout.shop_cart_list_item);
      // The eltevan layout's tag has no prefix before its name, so getLayoutId needs exactly
      // layout/eltevan_0.
      sKeys.put("layout/eltevan_0", com.telnevel.yonglian.R.layout.eltevan);
      sKeys.put("layout/item_mechanism_menu_0", com.telnevel.yonglian.R.layout.item_mechanism_menu);
      sKeys.put("layout/item_my_join_eltevan_0", com.telnevel.yonglian.R.layout.item_my_join_eltevan);
      sKeys.put("layout/fragment_video_add_0", com.telnevel.yonglian.R.layout.fragment_video_add);
      // home
      sKeys.put("layout/fragment_slide_newspapers_0", com.telnevel.yonglian.R.layout.fragment_slide_newspapers);
      // Home tags map to layouts with internal ids from 101 upward. For instance,
      // layout/fragment_slide_topics_0 leads through R.layout.fragment_slide_topics to id 102 and
      // group 2.
      sKeys.put("layout/fragment_slide_topics_0", com.telnevel.yonglian.R.layout.fragment_slide_topics);
      sKeys.put("layout/fragment_slide_reporter_0", com.telnevel.yonglian.R.layout.fragment_slide_reporter);
      sKeys.put("layout/fragment_slide_web_0", com.telnevel.yonglian.R.layout.fragment_slide_web);
      sKeys.put("layout/fragment_newspapers_0", com.telnevel.yonglian.R.layout.fragment_newspapers);
      sKeys.put("layout/fragment_reporter_0", com.telnevel.yonglian.R.layout.fragment_reporter);
      sKeys.put("layout/fragment_topics_0", com.telnevel.yonglian.R.layout.fragment_topics);
      sKeys.put("layout/fragment_slide_news_0", com.telnevel.yonglian.R.layout.fragment_slide_news);
      sKeys.put("layout/fragment_slide_topic_0", com.telnevel.yonglian.R.layout.fragment_slide_topic);
      sKeys.put("layout/fragment_slide_home_0", com.telnevel.yonglian.R.layout.fragment_slide_home);
      sKeys.put("layout/fragment_slide_daily_0", com.telnevel.yonglian.R.layout.fragment_slide_daily);
      sKeys.put("layout/fragment_little_school_0", com.telnevel.yonglian.R.layout.fragment_little_school);
      sKeys.put("layout/fragment_little_statistics_0", com.telnevel.yonglian.R.layout.fragment_little_statistics);
      sKeys.put("layout/fragment_video_0", com.telnevel.yonglian.R.layout.fragment_video);
      sKeys.put("layout/fragment_little_update_0", com.telnevel.yonglian.R.layout.fragment_little_update);
      sKeys.put("layout/fragment_little_submission_0", com.telnevel.yonglian.R.layout.fragment_little_submission);
      // Last of the 100 keys, which match the 100 layouts in INTERNAL_LAYOUT_ID_LOOKUP one for
      // one.
      sKeys.put("layout/fragment_slide_other_0", com.telnevel.yonglian.R.layout.fragment_slide_other);
      // end home keys
    }
  }
}
