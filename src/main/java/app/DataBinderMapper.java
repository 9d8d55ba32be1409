/*
 * Turns an inflated layout's root view into its generated data binding object. A static
 * SparseIntArray translates each registered R.layout id into a dense number from 1 to 128.
 * getDataBinder splits that number into blocks of 50 and, for numbers 51 to 100, hands it to
 * getDataBinderForLayout. In each block the view's tag must equal the expected "layout/<name>_0"
 * string before the matching binding class is constructed. Every public method first offers its
 * arguments to the PatchProxy hook through the shared changeQuickRedirect field, and uses the
 * hook's result when it reports support. Unregistered ids and numbers without a case yield null, a
 * missing tag throws, and a wrong tag throws.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import androidx.databinding.DataBindingComponent;

import app.util.StringUtils;

import app.ui.binding.RecommendListBinding;
import app.ui.binding.SingleViewBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.GraphicDetailBinding;
import app.ui.binding.MenuBindingImpl;
import app.ui.binding.UserInfoBindingImpl;
import app.ui.binding.ActivityDetailBinding;
import app.ui.binding.MechanismMenuItemBinding;
import app.ui.binding.RecommendItemBinding;
import app.ui.binding.EltevanDetailBinding;
import app.ui.binding.PublishFormBinding;
import app.ui.binding.ScannerBindingBase;
import app.ui.binding.NavItemBinding;
import app.ui.binding.RecommendUserBinding2;
import app.ui.binding.ReporterCardBinding;
import app.ui.binding.OrderDetailBinding2;
import app.ui.binding.SearchBinding2;
import app.ui.binding.TopicItemBinding;
import app.ui.binding.FeedItemBinding;
import app.ui.binding.CountBinding;
import app.ui.binding.ReporterItemBinding2;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.EltevanBindingImpl;
import app.ui.binding.AddressItemBinding2;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.SchoolItemBinding;
import app.ui.binding.ListPageBinding2;
import app.ui.binding.ContentEditBinding;
import app.ui.binding.NewsDetailBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.FollowItemBinding;
import app.ui.binding.NewsReviewItemBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ProductCategoryItemBinding;
import app.ui.binding.FollowItemBinding2;
import app.ui.binding.TabItemBinding;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.NewspaperItemBinding2;
import app.ui.binding.SearchUserItemBinding2;
import app.ui.binding.TwoInputBindingImpl;
import app.ui.binding.HomeNavBinding3;
import app.ui.binding.OrderItemBinding;
import app.ui.binding.SpecialSubjectBinding2;
import app.ui.binding.LinearItemBinding;
import app.ui.binding.GraphicItemBinding4;
import app.ui.binding.ReplyBinding;
import app.ui.binding.ImageUrlBinding;
import app.ui.binding.CartProductBinding;
import app.ui.binding.TopicSubjectBinding;
import app.ui.binding.DateDetailBinding;
import app.ui.binding.LabelBinding2;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.EltevanAttrBinding2;
import app.ui.binding.SubmissionItemBinding;
import app.ui.binding.PayTypeItemBinding;
import app.ui.binding.LabelItemBinding;
import app.ui.binding.DateInfoFormBinding2;
import app.ui.binding.HomeBinding2;
import app.ui.binding.ScoreItemBinding;
import app.ui.binding.EltevanRecordItemBinding;
import app.ui.binding.MechanismItemBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ReviewBindingImpl;
import app.ui.binding.GraphicItemBinding3;
import app.ui.binding.CategoryItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses the data binding library's abstract mapper, so these overrides are reached through
 * the library rather than called directly by screens. Instances hold no fields of their own; every
 * lookup goes through the static table and the static hook field below.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * These constants are dense numbers from 1 to 128. The switches below test them as literal
     * case labels, not through the constants, so changing a value here without changing the
     * matching label (and block) breaks the pairing. The number also picks the block:
     * LAYOUT_ACTIVITYPUSH is 1, and (1 - 1) / 50 = 0 sends it to the first block.
     */
    private static final int LAYOUT_ACTIVITYPUSH = 1;
    private static final int LAYOUT_FRAGMENTADDRESS = 2;
    private static final int LAYOUT_FRAGMENTADDRESSDETAIL = 3;
    private static final int LAYOUT_FRAGMENTCHANNEL = 4;
    private static final int LAYOUT_FRAGMENTCHOOSE = 5;
    private static final int LAYOUT_FRAGMENTCOMMENT = 6;
    private static final int LAYOUT_FRAGMENTDAILY = 7;
    private static final int LAYOUT_FRAGMENTDATE = 8;
    private static final int LAYOUT_FRAGMENTDATEDETAIL = 9;
    private static final int LAYOUT_FRAGMENTDATEGROUP = 10;
    private static final int LAYOUT_FRAGMENTDATEIMAGE = 11;
    private static final int LAYOUT_FRAGMENTDATEINFORMATION = 12;
    private static final int LAYOUT_FRAGMENTDOINGS = 13;
    private static final int LAYOUT_FRAGMENTDOINGSADD = 14;
    private static final int LAYOUT_FRAGMENTDOINGSDETAIL = 15;
    private static final int LAYOUT_FRAGMENTDOINGSRECORD = 16;
    private static final int LAYOUT_FRAGMENTDOINGSREGISTRATION = 17;
    private static final int LAYOUT_FRAGMENTDYNAMIC = 18;
    private static final int LAYOUT_FRAGMENTDYNAMICADD = 19;
    private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 20;
    private static final int LAYOUT_FRAGMENTDYNAMICFORWARD = 21;
    private static final int LAYOUT_FRAGMENTDYNAMICVIDEO = 22;
    private static final int LAYOUT_FRAGMENTFOLLOW = 23;
    private static final int LAYOUT_FRAGMENTFORGET = 24;
    private static final int LAYOUT_FRAGMENTHOME = 25;
    private static final int LAYOUT_FRAGMENTIMAGE = 26;
    private static final int LAYOUT_FRAGMENTINFORMATION = 27;
    private static final int LAYOUT_FRAGMENTLITTLEBIND = 28;
    private static final int LAYOUT_FRAGMENTLITTLEREPORTER = 29;
    private static final int LAYOUT_FRAGMENTLITTLESCHOOL = 30;
    private static final int LAYOUT_FRAGMENTLITTLESTATISTICS = 31;
    private static final int LAYOUT_FRAGMENTLITTLESUBMISSION = 32;
    private static final int LAYOUT_FRAGMENTLITTLEUPDATE = 33;
    private static final int LAYOUT_FRAGMENTMEMBER = 34;
    private static final int LAYOUT_FRAGMENTMY = 35;
    private static final int LAYOUT_FRAGMENTNEWS = 36;
    private static final int LAYOUT_FRAGMENTNEWSDETAIL = 37;
    private static final int LAYOUT_FRAGMENTNEWSREPLY = 38;
    private static final int LAYOUT_FRAGMENTNEWSPAPERS = 39;
    private static final int LAYOUT_FRAGMENTORDER = 40;
    private static final int LAYOUT_FRAGMENTORDERCONFIRM = 41;
    private static final int LAYOUT_FRAGMENTORDERDETAIL = 42;
    private static final int LAYOUT_FRAGMENTOTHER = 43;
    private static final int LAYOUT_FRAGMENTPASSWORD = 44;
    private static final int LAYOUT_FRAGMENTPAY = 45;
    private static final int LAYOUT_FRAGMENTPOINT = 46;
    private static final int LAYOUT_FRAGMENTPOINTRECORD = 47;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 48;
    private static final int LAYOUT_FRAGMENTPROTOCOL = 49;
    /**
     * 50 is the last number of the first block: (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTRECOMMEND = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1, so every number from here to 100 is resolved
     * by getDataBinderForLayout.
     */
    private static final int LAYOUT_FRAGMENTRECOMMENDGROUP = 51;
    private static final int LAYOUT_FRAGMENTREPLY = 52;
    private static final int LAYOUT_FRAGMENTREPORTER = 53;
    /**
     * 54 is the lowest number getDataBinderForLayout has a case for. (54 - 1) / 50 = 1 routes it
     * there, and case 54 expects the tag "layout/fragment_scan_0".
     */
    private static final int LAYOUT_FRAGMENTSCAN = 54;
    private static final int LAYOUT_FRAGMENTSEARCH = 55;
    private static final int LAYOUT_FRAGMENTSETTINGS = 56;
    private static final int LAYOUT_FRAGMENTSHOP = 57;
    private static final int LAYOUT_FRAGMENTSHOPCART = 58;
    private static final int LAYOUT_FRAGMENTSHOPCATEGORY = 59;
    private static final int LAYOUT_FRAGMENTSHOPHOME = 60;
    private static final int LAYOUT_FRAGMENTSHOPMY = 61;
    private static final int LAYOUT_FRAGMENTSHOPSEARCH = 62;
    private static final int LAYOUT_FRAGMENTSIGNIN = 63;
    private static final int LAYOUT_FRAGMENTSIGNUP = 64;
    private static final int LAYOUT_FRAGMENTSLIDEDAILY = 65;
    private static final int LAYOUT_FRAGMENTSLIDEDOINGSDETAIL = 66;
    private static final int LAYOUT_FRAGMENTSLIDEDYNAMICDETAIL = 67;
    private static final int LAYOUT_FRAGMENTSLIDEHOME = 68;
    private static final int LAYOUT_FRAGMENTSLIDENEWS = 69;
    private static final int LAYOUT_FRAGMENTSLIDENEWSDETAIL = 70;
    private static final int LAYOUT_FRAGMENTSLIDENEWSPAPERS = 71;
    private static final int LAYOUT_FRAGMENTSLIDEOTHER = 72;
    private static final int LAYOUT_FRAGMENTSLIDEREPORTER = 73;
    private static final int LAYOUT_FRAGMENTSLIDETOPIC = 74;
    private static final int LAYOUT_FRAGMENTSLIDETOPICS = 75;
    private static final int LAYOUT_FRAGMENTSLIDEWEB = 76;
    private static final int LAYOUT_FRAGMENTTAB = 77;
    private static final int LAYOUT_FRAGMENTTOPIC = 78;
    private static final int LAYOUT_FRAGMENTTOPICS = 79;
    private static final int LAYOUT_FRAGMENTVIDEO = 80;
    private static final int LAYOUT_FRAGMENTVIDEOADD = 81;
    private static final int LAYOUT_ITEMADDRESS = 82;
    private static final int LAYOUT_ITEMCART = 83;
    private static final int LAYOUT_ITEMCATEGORY = 84;
    private static final int LAYOUT_ITEMCHANNEL = 85;
    private static final int LAYOUT_ITEMCOMMENT = 86;
    private static final int LAYOUT_ITEMCOMMENTREPLY = 87;
    private static final int LAYOUT_ITEMDATEOTHER = 88;
    private static final int LAYOUT_ITEMDOINGS = 89;
    private static final int LAYOUT_ITEMDOINGSATTR = 90;
    private static final int LAYOUT_ITEMDOINGSRECORD = 91;
    private static final int LAYOUT_ITEMDYNAMIC = 92;
    private static final int LAYOUT_ITEMDYNAMICFLOW = 93;
    private static final int LAYOUT_ITEMDYNAMICTOPIC = 94;
    private static final int LAYOUT_ITEMDYNAMICTYPE = 95;
    private static final int LAYOUT_ITEMFANS = 96;
    private static final int LAYOUT_ITEMFOLLOW = 97;
    private static final int LAYOUT_ITEMHEADLINE = 98;
    private static final int LAYOUT_ITEMHOMECHANNEL = 99;
    /**
     * 100 is the top of the second block: (100 - 1) / 50 = 1. item_image is therefore built in
     * getDataBinderForLayout, not in the third block's switch.
     */
    private static final int LAYOUT_ITEMIMAGE = 100;
    /**
     * 101 starts the third block: (101 - 1) / 50 = 2, which is handled by the switch in the case 2
     * branch of getDataBinder.
     */
    private static final int LAYOUT_ITEMLABEL = 101;
    private static final int LAYOUT_ITEMLITTLESUBMISSION = 102;
    private static final int LAYOUT_ITEMMECHANISM = 103;
    private static final int LAYOUT_ITEMMECHANISMRE = 104;
    private static final int LAYOUT_ITEMMENU = 105;
    private static final int LAYOUT_ITEMNAV0 = 106;
    private static final int LAYOUT_ITEMNAV1 = 107;
    private static final int LAYOUT_ITEMNEWS = 108;
    private static final int LAYOUT_ITEMNEWSCOMMENT = 109;
    private static final int LAYOUT_ITEMNEWSTYPE = 110;
    private static final int LAYOUT_ITEMNEWSPAPER = 111;
    private static final int LAYOUT_ITEMORDER = 112;
    private static final int LAYOUT_ITEMORDERPRODUCT = 113;
    private static final int LAYOUT_ITEMOTHERGENERAL = 114;
    private static final int LAYOUT_ITEMPAYTYPE = 115;
    private static final int LAYOUT_ITEMPOINTRECORD = 116;
    private static final int LAYOUT_ITEMPRODUCT = 117;
    private static final int LAYOUT_ITEMRECOMMEND = 118;
    private static final int LAYOUT_ITEMRECOMMENDUSER = 119;
    private static final int LAYOUT_ITEMREPORTER = 120;
    private static final int LAYOUT_ITEMSCHOOL = 121;
    private static final int LAYOUT_ITEMSEARCHDYNAMIC = 122;
    private static final int LAYOUT_ITEMSEARCHTYPE = 123;
    private static final int LAYOUT_ITEMSEARCHUSER = 124;
    private static final int LAYOUT_ITEMSUBTOPIC = 125;
    private static final int LAYOUT_ITEMTOPIC = 126;
    private static final int LAYOUT_ITEMVIDEO = 127;
    /**
     * 128 is the highest number, and (128 - 1) / 50 = 2. The third block therefore spans 101 to
     * 128, and no number reaches a fourth block value of 3.
     */
    private static final int LAYOUT_ITEMVIDEOLABEL = 128;

    /**
     * Maps each R.layout resource id to a value from 1 to 128. The initial capacity of 128 equals
     * the number of entries. Each value must be unique and above 0, because the block arithmetic
     * in b() depends on it, and so does the missing-key result of 0.
     * A layout with no file in res/layout has no put here, and one whose binding class is not in
     * the tree has no case: getDataBinder gives null for either.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(128);
    /**
     * Static hook field passed to every PatchProxy.proxy call in this class. It is one value
     * shared by all instances, and the result those calls return decides whether a method answers
     * from the hook or runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Keys are the generated R.layout resource ids and values are the numbers above.
        // SparseIntArray keeps keys sorted, so the order of these puts has no effect on lookups,
        // and a second put with the same key would replace the first value. The block runs once
        // during class initialisation, before any method can read the table.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_address_detail, LAYOUT_FRAGMENTADDRESSDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_choose, LAYOUT_FRAGMENTCHOOSE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_date_detail, LAYOUT_FRAGMENTDATEDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_date_group, LAYOUT_FRAGMENTDATEGROUP);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_date_image, LAYOUT_FRAGMENTDATEIMAGE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_date_information, LAYOUT_FRAGMENTDATEINFORMATION);
        // fragment_eltevan is stored under LAYOUT_FRAGMENTDOINGS (13). Constant names and layout
        // names differ across this whole group, so match entries to cases by number:
        // fragment_eltevan_detail is 15 and fragment_eltevan_registration is 17 in the first
        // block's switch.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_eltevan, LAYOUT_FRAGMENTDOINGS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_eltevan_add, LAYOUT_FRAGMENTDOINGSADD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_eltevan_detail, LAYOUT_FRAGMENTDOINGSDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_eltevan_record, LAYOUT_FRAGMENTDOINGSRECORD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_eltevan_registration, LAYOUT_FRAGMENTDOINGSREGISTRATION);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_dynamic_add, LAYOUT_FRAGMENTDYNAMICADD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_dynamic_forward, LAYOUT_FRAGMENTDYNAMICFORWARD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_dynamic_video, LAYOUT_FRAGMENTDYNAMICVIDEO);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_forget, LAYOUT_FRAGMENTFORGET);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_little_bind, LAYOUT_FRAGMENTLITTLEBIND);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_little_reporter, LAYOUT_FRAGMENTLITTLEREPORTER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_news_reply, LAYOUT_FRAGMENTNEWSREPLY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_newspapers, LAYOUT_FRAGMENTNEWSPAPERS);
        // fragment_order_detail stores 42, the only number above 29 that has a case in the first
        // block. For example, a view tagged "layout/fragment_order_detail_0" gets an
        // OrderDetailBinding2.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_point_record, LAYOUT_FRAGMENTPOINTRECORD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_recommend_group, LAYOUT_FRAGMENTRECOMMENDGROUP);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_reporter, LAYOUT_FRAGMENTREPORTER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        // fragment_slide_eltevan_detail stores 66. (66 - 1) / 50 = 1, and case 66 in
        // getDataBinderForLayout builds an ActivityDetailBinding.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_eltevan_detail, LAYOUT_FRAGMENTSLIDEDOINGSDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_dynamic_detail, LAYOUT_FRAGMENTSLIDEDYNAMICDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_home, LAYOUT_FRAGMENTSLIDEHOME);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_news, LAYOUT_FRAGMENTSLIDENEWS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_news_detail, LAYOUT_FRAGMENTSLIDENEWSDETAIL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_newspapers, LAYOUT_FRAGMENTSLIDENEWSPAPERS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_reporter, LAYOUT_FRAGMENTSLIDEREPORTER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_topic, LAYOUT_FRAGMENTSLIDETOPIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_topics, LAYOUT_FRAGMENTSLIDETOPICS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_slide_web, LAYOUT_FRAGMENTSLIDEWEB);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
        // item_address stores 82. It is an item layout but still falls in the second block, since
        // (82 - 1) / 50 = 1, so its case lives in getDataBinderForLayout.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_address, LAYOUT_ITEMADDRESS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_cart, LAYOUT_ITEMCART);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_category, LAYOUT_ITEMCATEGORY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_date_other, LAYOUT_ITEMDATEOTHER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_eltevan, LAYOUT_ITEMDOINGS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_eltevan_attr, LAYOUT_ITEMDOINGSATTR);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_eltevan_record, LAYOUT_ITEMDOINGSRECORD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_dynamic_flow, LAYOUT_ITEMDYNAMICFLOW);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_dynamic_topic, LAYOUT_ITEMDYNAMICTOPIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_fans, LAYOUT_ITEMFANS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_headline, LAYOUT_ITEMHEADLINE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_home_channel, LAYOUT_ITEMHOMECHANNEL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_image, LAYOUT_ITEMIMAGE);
        // item_label stores 101, the first third-block number, and is resolved by the case 2
        // branch of getDataBinder.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_label, LAYOUT_ITEMLABEL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_little_submission, LAYOUT_ITEMLITTLESUBMISSION);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_mechanism, LAYOUT_ITEMMECHANISM);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_mechanism_re, LAYOUT_ITEMMECHANISMRE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_menu, LAYOUT_ITEMMENU);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_nav0, LAYOUT_ITEMNAV0);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_nav1, LAYOUT_ITEMNAV1);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_news, LAYOUT_ITEMNEWS);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_news_comment, LAYOUT_ITEMNEWSCOMMENT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_news_type, LAYOUT_ITEMNEWSTYPE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_newspaper, LAYOUT_ITEMNEWSPAPER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_order, LAYOUT_ITEMORDER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_point_record, LAYOUT_ITEMPOINTRECORD);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_product, LAYOUT_ITEMPRODUCT);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_recommend_user, LAYOUT_ITEMRECOMMENDUSER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_reporter, LAYOUT_ITEMREPORTER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_school, LAYOUT_ITEMSCHOOL);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_search_dynamic, LAYOUT_ITEMSEARCHDYNAMIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_sub_topic, LAYOUT_ITEMSUBTOPIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_topic, LAYOUT_ITEMTOPIC);
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_video, LAYOUT_ITEMVIDEO);
        // Last entry: item_video_label stores 128, matched by case 128 in the third block.
        LAYOUT_ID_LOOKUP.put(app.tiny.partygo.R.layout.item_video_label, LAYOUT_ITEMVIDEOLABEL);
    }

    /**
     * Lists the one other mapper this one is combined with. A fresh list is built on each unhooked
     * call, so a caller may keep or modify it without affecting later calls.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Empty argument and type arrays are passed because the method takes no parameters. A
        // supported hook result replaces the list built below and is cast to a raw List.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13,
                new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            // Capacity 1 matches the single dependency added next.
            ArrayList result = new ArrayList(1);
            // The library's base-adapters mapper, created anew on every call rather than cached in
            // a field.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return result;
        }
    }

    /**
     * Resolves one inflated root view. The resource id is first translated through
     * LAYOUT_ID_LOOKUP, then the view's tag must name the same layout before a binding is
     * constructed. The outcome is a new binding on a matching tag, null for unregistered ids or
     * numbers without a case, RuntimeException for a missing tag, and IllegalArgumentException for
     * a mismatched one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // layoutId is boxed so it fits the Object[] argument list, with Integer.TYPE in the
        // matching type array. A supported hook result is cast to ViewDataBinding and returned in
        // place of everything below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mapper, view, new Integer(layoutId)}, this,
                changeQuickRedirect, false, 9, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (proxyResult.isSupported) {
            return (ViewDataBinding) proxyResult.result;
        } else {
            // SparseIntArray.get returns 0 for a key that was never put, which is why the stored
            // numbers start at 1. An id outside the table yields 0 here and takes the final else
            // branch.
            int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
            // Only positive numbers are stored, so this test separates registered layouts from
            // unknown ones. The view is not touched on the unknown path, so a null view with an
            // unregistered id returns null without an exception.
            if (localizedLayoutId > 0) {
                // The tag is read once and reused by every case below, so each comparison sees the
                // same value.
                Object tag = view.getTag();
                // A registered layout without a tag fails here, before the block dispatch. This
                // includes numbers such as 10 that have no case and would otherwise return null.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    // Layouts are handled in blocks of 50
                    switch ((localizedLayoutId - 1) / 50) {
                        // Numbers 1 to 50 land here; for example, 42 gives (42 - 1) / 50 = 0.
                        // Integer division floors positive values, and subtracting 1 first keeps
                        // 50 in this block instead of moving it to the next.
                        case 0:
                            // A second hook call, this time given the translated number and the
                            // tag instead of the resource id. It is checked before this block's
                            // switch and can answer for every number in the block.
                            PatchProxyResult firstBlockResult = PatchProxy.proxy(new Object[]{mapper, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 6, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
                            if (firstBlockResult.isSupported) {
                                return (ViewDataBinding) firstBlockResult.result;
                            } else {
                                // Case labels are the literal numbers from LAYOUT_ID_LOOKUP. A
                                // number between 1 and 50 with no label here leaves the switch,
                                // hits the break below and ends at the final return null.
                                switch (localizedLayoutId) {
                                    case 1:
                                        // Calling equals on the string literal means a non-String
                                        // tag does not throw here; it just fails the comparison
                                        // and reaches the exception below. The _0 suffix is part
                                        // of the exact text expected, so any other tag for this
                                        // layout is rejected.
                                        if ("layout/activity_push_0".equals(tag)) {
                                            return new SingleViewBinding(mapper, view);
                                        }

                                        // A known layout number with a mismatched tag is treated
                                        // as an error, not as null. The message is built by
                                        // StringUtils.concatObject from the fixed text and the
                                        // received tag, so the bad value shows up in the
                                        // exception.
                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_push is invalid. Received: ", tag));
                                    case 2:
                                        if ("layout/fragment_address_0".equals(tag)) {
                                            // The binding class paired with each layout is fixed
                                            // only by these case bodies. Here fragment_address
                                            // builds a RecommendListBinding, so names alone do not
                                            // show the pairing.
                                            return new RecommendListBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_address is invalid. Received: ", tag));
                                    case 3:
                                        if ("layout/fragment_address_detail_0".equals(tag)) {
                                            return new EditFormBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_address_detail is invalid. Received: ", tag));
                                    case 4:
                                        if ("layout/fragment_channel_0".equals(tag)) {
                                            return new ListPageBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_channel is invalid. Received: ", tag));
                                    case 5:
                                        if ("layout/fragment_choose_0".equals(tag)) {
                                            return new CardItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_choose is invalid. Received: ", tag));
                                    case 6:
                                        if ("layout/fragment_comment_0".equals(tag)) {
                                            return new SearchFragmentBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_comment is invalid. Received: ", tag));
                                    case 7:
                                        if ("layout/fragment_daily_0".equals(tag)) {
                                            return new EditProfileBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_daily is invalid. Received: ", tag));
                                    case 8:
                                        if ("layout/fragment_date_0".equals(tag)) {
                                            return new LinearItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_date is invalid. Received: ", tag));
                                    case 9:
                                        if ("layout/fragment_date_detail_0".equals(tag)) {
                                            return new DateDetailBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_date_detail is invalid. Received: ", tag));
                                    // Label 12 follows 9 directly, so fragment_date_group (10) and
                                    // fragment_date_image (11) leave this switch and get null. A
                                    // missing tag for either has already thrown above.
                                    case 12:
                                        if ("layout/fragment_date_information_0".equals(tag)) {
                                            return new DateInfoFormBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_date_information is invalid. Received: ", tag));
                                    case 15:
                                        if ("layout/fragment_eltevan_detail_0".equals(tag)) {
                                            return new EltevanDetailBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_eltevan_detail is invalid. Received: ", tag));
                                    // 17 is fragment_eltevan_registration, stored under
                                    // LAYOUT_FRAGMENTDOINGSREGISTRATION. The label uses the bare
                                    // number, so the constant and the label must change together.
                                    case 17:
                                        if ("layout/fragment_eltevan_registration_0".equals(tag)) {
                                            return new EltevanBindingImpl(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_eltevan_registration is invalid. Received: ", tag));
                                    case 19:
                                        if ("layout/fragment_dynamic_add_0".equals(tag)) {
                                            return new ContentEditBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_dynamic_add is invalid. Received: ", tag));
                                    case 21:
                                        if ("layout/fragment_dynamic_forward_0".equals(tag)) {
                                            return new TwoInputBindingImpl(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_dynamic_forward is invalid. Received: ", tag));
                                    case 22:
                                        if ("layout/fragment_dynamic_video_0".equals(tag)) {
                                            return new GraphicItemBinding4(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_dynamic_video is invalid. Received: ", tag));
                                    case 25:
                                        if ("layout/fragment_home_0".equals(tag)) {
                                            return new HomeBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home is invalid. Received: ", tag));
                                    case 27:
                                        if ("layout/fragment_information_0".equals(tag)) {
                                            return new UserInfoBindingImpl(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_information is invalid. Received: ", tag));
                                    case 28:
                                        if ("layout/fragment_little_bind_0".equals(tag)) {
                                            return new PublishFormBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_little_bind is invalid. Received: ", tag));
                                    case 29:
                                        if ("layout/fragment_little_reporter_0".equals(tag)) {
                                            return new ReporterCardBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_little_reporter is invalid. Received: ", tag));
                                    // 42 is the last label in this block, so numbers 30 to 41 and
                                    // 43 to 50 reach the break below and return null.
                                    case 42:
                                        if ("layout/fragment_order_detail_0".equals(tag)) {
                                            return new OrderDetailBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_order_detail is invalid. Received: ", tag));
                                }

                            }
                            // Without this break, control would fall into case 1 and pass a
                            // first-block number to getDataBinderForLayout. With it, control
                            // leaves the outer switch and reaches return null.
                            break;
                        // Numbers 51 to 100 land here; for example, 93 gives (93 - 1) / 50 = 1.
                        case 1:
                            // Delegates with the translated number and the tag already read, so
                            // getDataBinderForLayout never repeats the lookup or the null-tag
                            // check. Its binding, its null and its exceptions pass straight
                            // through to the caller.
                            return getDataBinderForLayout(mapper, view, localizedLayoutId, tag);
                        // Numbers 101 to 128 land here; for example, 128 gives (128 - 1) / 50 = 2.
                        // This is the last case, so reaching the end of its inner switch leaves
                        // the outer switch without needing a break.
                        case 2:
                            // Hook for the third block, given the same four values as the first
                            // block's hook.
                            PatchProxyResult thirdBlockResult = PatchProxy.proxy(new Object[]{mapper, view, new Integer(localizedLayoutId), tag}, this, changeQuickRedirect, false, 8, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
                            if (thirdBlockResult.isSupported) {
                                return (ViewDataBinding) thirdBlockResult.result;
                            } else {
                                // Labels run from 101 to 128 with gaps. An unlabelled number
                                // leaves both switches and reaches return null.
                                switch (localizedLayoutId) {
                                    case 101:
                                        if ("layout/item_label_0".equals(tag)) {
                                            return new LabelBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_label is invalid. Received: ", tag));
                                    case 102:
                                        if ("layout/item_little_submission_0".equals(tag)) {
                                            return new SubmissionItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_little_submission is invalid. Received: ", tag));
                                    case 103:
                                        if ("layout/item_mechanism_0".equals(tag)) {
                                            return new MechanismItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_mechanism is invalid. Received: ", tag));
                                    // Label 105 follows 103, so item_mechanism_re (104) returns
                                    // null from this block.
                                    case 105:
                                        if ("layout/item_menu_0".equals(tag)) {
                                            return new MechanismMenuItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_menu is invalid. Received: ", tag));
                                    case 106:
                                        if ("layout/item_nav0_0".equals(tag)) {
                                            // item_nav0 and item_nav1 (106 and 107) are separate
                                            // layouts with their own tags and classes. A view
                                            // tagged for one is rejected by the other's case.
                                            return new NavItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_nav0 is invalid. Received: ", tag));
                                    case 107:
                                        if ("layout/item_nav1_0".equals(tag)) {
                                            return new CountBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_nav1 is invalid. Received: ", tag));
                                    case 108:
                                        if ("layout/item_news_0".equals(tag)) {
                                            return new NewsItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_news is invalid. Received: ", tag));
                                    case 109:
                                        if ("layout/item_news_comment_0".equals(tag)) {
                                            return new NewsReviewItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_news_comment is invalid. Received: ", tag));
                                    case 110:
                                        if ("layout/item_news_type_0".equals(tag)) {
                                            return new TabItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_news_type is invalid. Received: ", tag));
                                    case 111:
                                        if ("layout/item_newspaper_0".equals(tag)) {
                                            return new NewspaperItemBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_newspaper is invalid. Received: ", tag));
                                    case 112:
                                        if ("layout/item_order_0".equals(tag)) {
                                            return new OrderItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_order is invalid. Received: ", tag));
                                    case 113:
                                        if ("layout/item_order_product_0".equals(tag)) {
                                            return new CartProductBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_order_product is invalid. Received: ", tag));
                                    case 115:
                                        if ("layout/item_pay_type_0".equals(tag)) {
                                            return new PayTypeItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_pay_type is invalid. Received: ", tag));
                                    case 116:
                                        if ("layout/item_point_record_0".equals(tag)) {
                                            return new ScoreItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_point_record is invalid. Received: ", tag));
                                    case 117:
                                        if ("layout/item_product_0".equals(tag)) {
                                            return new ProductItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_product is invalid. Received: ", tag));
                                    case 118:
                                        if ("layout/item_recommend_0".equals(tag)) {
                                            return new RecommendItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_recommend is invalid. Received: ", tag));
                                    case 119:
                                        if ("layout/item_recommend_user_0".equals(tag)) {
                                            return new RecommendUserBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_recommend_user is invalid. Received: ", tag));
                                    case 120:
                                        if ("layout/item_reporter_0".equals(tag)) {
                                            return new ReporterItemBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_reporter is invalid. Received: ", tag));
                                    case 121:
                                        if ("layout/item_school_0".equals(tag)) {
                                            return new SchoolItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_school is invalid. Received: ", tag));
                                    case 122:
                                        if ("layout/item_search_dynamic_0".equals(tag)) {
                                            return new GraphicItemBinding3(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_search_dynamic is invalid. Received: ", tag));
                                    case 123:
                                        if ("layout/item_search_type_0".equals(tag)) {
                                            return new CategoryItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_search_type is invalid. Received: ", tag));
                                    case 124:
                                        if ("layout/item_search_user_0".equals(tag)) {
                                            return new SearchUserItemBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_search_user is invalid. Received: ", tag));
                                    case 125:
                                        if ("layout/item_sub_topic_0".equals(tag)) {
                                            return new SpecialSubjectBinding2(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_sub_topic is invalid. Received: ", tag));
                                    case 126:
                                        if ("layout/item_topic_0".equals(tag)) {
                                            return new TopicSubjectBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_topic is invalid. Received: ", tag));
                                    case 127:
                                        if ("layout/item_video_0".equals(tag)) {
                                            return new VideoItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_video is invalid. Received: ", tag));
                                    // 128 is the top label of the third block and of the whole
                                    // table.
                                    case 128:
                                        if ("layout/item_video_label_0".equals(tag)) {
                                            return new LabelItemBinding(mapper, view);
                                        }

                                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_video_label is invalid. Received: ", tag));
                                }
                            }
                    }

                    // Reached by numbers inside a block that have no case label, after the tag was
                    // found to be non-null. Both the first-block and third-block switches end here
                    // when no label matches and their hooks did not answer.
                    return null;
                }
            } else {
                // Unregistered resource id: returns null without reading the view, leaving the
                // layout unbound by this mapper.
                return null;
            }
        }
    }

    /**
     * Multi-root overload. It never constructs a binding itself, so it returns null for every
     * input unless the hook answers. Its only other effect is to reject a registered layout whose
     * first view lacks a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // The views array is handed to the hook together with the boxed id and the matching type
        // list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mapper, views, new Integer(layoutId)}, this,
                changeQuickRedirect, false, 10, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE},
                ViewDataBinding.class);
        if (proxyResult.isSupported) {
            return (ViewDataBinding) proxyResult.result;
        } else if (views != null && views.length != 0) {
            // A null or empty array has already returned null before this lookup, and only
            // views[0] is inspected, so later elements may be null or untagged. For example, two
            // views for fragment_home with views[0] untagged throw, even though no binding would
            // be built.
            if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Also reached for unregistered ids, whatever the first view's tag is.
            return null;
        } else {
            // Null or zero-length array: nothing to check.
            return null;
        }
    }

    /**
     * Second-block resolver for numbers 51 to 100. getDataBinder calls it after translating the id
     * and confirming the tag is non-null. A caller elsewhere must likewise pass the translated
     * number, not an R.layout id; a null tag then fails equals, and the matching case throws.
     */
    public final ViewDataBinding getDataBinderForLayout(DataBindingComponent mapper, View v, int localizedLayoutId, Object tag) {
        // This method makes its own hook call, separate from the ones in getDataBinder. A
        // supported result here is returned in place of the switch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mapper, v, new Integer(localizedLayoutId), tag},
                this, changeQuickRedirect, false, 7,
                new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxyResult.isSupported) {
            return (ViewDataBinding) proxyResult.result;
        } else {
            // Labels are a subset of 51 to 100: 54 to 56, 66, 67, 70, 77, 82 to 84, 86, 87, 90,
            // 91, 93, 94, 96, 97, 99 and 100. Any other number, including first- or third-block
            // numbers such as 1 or 101, reaches default.
            switch (localizedLayoutId) {
                case 54:
                    // Same exact-match rule as in getDataBinder: only the tag
                    // "layout/fragment_scan_0" passes. A non-String or different tag goes to the
                    // else branch.
                    if ("layout/fragment_scan_0".equals(tag)) {
                        // Built with v, the same view whose tag was just compared.
                        return new ScannerBindingBase(mapper, v);
                    } else {
                        // A mismatched tag throws rather than returning null. A view inflated from
                        // another layout but looked up under 54 therefore surfaces as an error
                        // naming fragment_scan.
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_scan is invalid. Received: ", tag));
                    }
                case 55:
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchBinding2(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_search is invalid. Received: ", tag));
                    }
                case 56:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new MenuBindingImpl(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_settings is invalid. Received: ", tag));
                    }
                // 66 is fragment_slide_eltevan_detail, whose constant is
                // LAYOUT_FRAGMENTSLIDEDOINGSDETAIL. The label here is the bare number.
                case 66:
                    if ("layout/fragment_slide_eltevan_detail_0".equals(tag)) {
                        return new ActivityDetailBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_slide_eltevan_detail is invalid. Received: ", tag));
                    }
                case 67:
                    if ("layout/fragment_slide_dynamic_detail_0".equals(tag)) {
                        return new GraphicDetailBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_slide_dynamic_detail is invalid. Received: ", tag));
                    }
                case 70:
                    if ("layout/fragment_slide_news_detail_0".equals(tag)) {
                        return new NewsDetailBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_slide_news_detail is invalid. Received: ", tag));
                    }
                // 77 is fragment_tab: (77 - 1) / 50 = 1, so it is resolved here. The class is
                // written with its full package name because it is not among the imports.
                case 77:
                    if ("layout/fragment_tab_0".equals(tag)) {
                        return new app.ui.binding.TabSwitchBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_tab is invalid. Received: ", tag));
                    }
                // 82 to 100 are item layouts that fall in this block by number. For example,
                // item_cart is 83, and (83 - 1) / 50 = 1.
                case 82:
                    if ("layout/item_address_0".equals(tag)) {
                        return new AddressItemBinding2(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_address is invalid. Received: ", tag));
                    }
                case 83:
                    if ("layout/item_cart_0".equals(tag)) {
                        return new CartItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_cart is invalid. Received: ", tag));
                    }
                case 84:
                    if ("layout/item_category_0".equals(tag)) {
                        return new ProductCategoryItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_category is invalid. Received: ", tag));
                    }
                case 86:
                    if ("layout/item_comment_0".equals(tag)) {
                        return new ReviewBindingImpl(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_comment is invalid. Received: ", tag));
                    }
                case 87:
                    if ("layout/item_comment_reply_0".equals(tag)) {
                        return new ReplyBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_comment_reply is invalid. Received: ", tag));
                    }
                case 90:
                    if ("layout/item_eltevan_attr_0".equals(tag)) {
                        return new EltevanAttrBinding2(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_eltevan_attr is invalid. Received: ", tag));
                    }
                case 91:
                    if ("layout/item_eltevan_record_0".equals(tag)) {
                        return new EltevanRecordItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_eltevan_record is invalid. Received: ", tag));
                    }
                case 93:
                    if ("layout/item_dynamic_flow_0".equals(tag)) {
                        return new FeedItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_dynamic_flow is invalid. Received: ", tag));
                    }
                case 94:
                    if ("layout/item_dynamic_topic_0".equals(tag)) {
                        return new TopicItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_dynamic_topic is invalid. Received: ", tag));
                    }
                // item_fans (96) and item_follow (97) are distinct layouts, built as
                // FollowItemBinding and FollowItemBinding2 respectively. Their tags keep them
                // apart.
                case 96:
                    if ("layout/item_fans_0".equals(tag)) {
                        return new FollowItemBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_fans is invalid. Received: ", tag));
                    }
                case 97:
                    if ("layout/item_follow_0".equals(tag)) {
                        return new FollowItemBinding2(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_follow is invalid. Received: ", tag));
                    }
                case 99:
                    if ("layout/item_home_channel_0".equals(tag)) {
                        return new HomeNavBinding3(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_channel is invalid. Received: ", tag));
                    }
                // 100 is the highest number this method handles. getDataBinder sends 101 and above
                // to its own third-block switch.
                case 100:
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageUrlBinding(mapper, v);
                    } else {
                        throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_image is invalid. Received: ", tag));
                    }
                // Numbers in 51 to 100 without a label, and any number from outside that range,
                // return null. getDataBinder hands that null straight back to its caller.
                default:
                    return null;
            }
        }
    }
}
