/*
 * Declares the HTTP endpoints of one backend as a Retrofit interface, and Retrofit builds the
 * calls from the annotations alone. Each method returns an RxJava Observable, imported under the
 * alias e_2, that emits a Gson-parsed envelope. Almost every method posts a form. Fixed keys are
 * declared with @Field, while open-ended requests take a @FieldMap, so the caller assembles the
 * keys for those. The two multipart methods send raw RequestBody parts. No state is held here:
 * every call carries only the values passed in, such as the token, and hotTop alone decodes into a
 * HomeJson envelope instead of BaseJson.
 */
package app.network.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.Address
import com.telnevel.yonglian.base.BaseArea
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.ChatConfig
import com.telnevel.yonglian.base.CommonImage
import com.telnevel.yonglian.base.DateDetail
import com.telnevel.yonglian.base.DateInfo
import com.telnevel.yonglian.base.DateOther
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.EltevanInfo
import com.telnevel.yonglian.base.EltevanRecord
import com.telnevel.yonglian.base.Follow
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.HomeJson
import com.telnevel.yonglian.base.HomeNav0
import com.telnevel.yonglian.base.HotFix
import com.telnevel.yonglian.base.Label
import com.telnevel.yonglian.base.LauncherConfig
import com.telnevel.yonglian.base.LittleReporter
import com.telnevel.yonglian.base.LittleSubmission
import com.telnevel.yonglian.base.Mechanism
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.base.MechanismInfo
import com.telnevel.yonglian.base.MultiEltevanAttr
import com.telnevel.yonglian.base.NewsBannerZpy
import com.telnevel.yonglian.base.NewsCategoryZpy
import com.telnevel.yonglian.base.NewsDetail
import com.telnevel.yonglian.base.NewsReview
import com.telnevel.yonglian.base.NewsZpy
import com.telnevel.yonglian.base.Newspaper
import com.telnevel.yonglian.base.Order
import com.telnevel.yonglian.base.OrderDetail
import com.telnevel.yonglian.base.PayDetail
import com.telnevel.yonglian.base.PopAD
import com.telnevel.yonglian.base.Product
import com.telnevel.yonglian.base.ProductCategory
import com.telnevel.yonglian.base.ProductMini
import com.telnevel.yonglian.base.Recommend
import com.telnevel.yonglian.base.RecommendUser
import com.telnevel.yonglian.base.Reply
import com.telnevel.yonglian.base.ReporterType
import com.telnevel.yonglian.base.Review
import com.telnevel.yonglian.base.School
import com.telnevel.yonglian.base.ScoreRecord
import com.telnevel.yonglian.base.SearchResult
import com.telnevel.yonglian.base.Skin
import com.telnevel.yonglian.base.Topic
import com.telnevel.yonglian.base.Type
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.base.VersionConfig
import com.telnevel.yonglian.base.WebConfig
import io.reactivex.Observable as e_2
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    //用户
    @POST("user/register")
    @FormUrlEncoded
    fun register(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<JsonObject>>

    /**
     * Shares the user/getUserInfo path with getUserInfoByToken and decodes the same User type, but
     * lets the caller add any fields. Retrofit rejects a field map that holds a null key or null
     * value by throwing IllegalArgumentException.
     */
    @POST("user/getUserInfo")
    @FormUrlEncoded
    fun getUserInfo(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<User>>

    /**
     * Sends exactly one field, so a token of abc produces the form body token=abc. Only the
     * annotation string becomes the key; the Kotlin parameter name is never sent.
     */
    @POST("user/getUserInfo")
    @FormUrlEncoded
    fun getUserInfoByToken(@Field("token") token: String): e_2<BaseJson<User>>

    /**
     * The Any payload leaves data untyped: Gson turns a JSON object into a map, an array into a
     * list and a number into a Double. Only BaseJson's own fields come back with fixed types.
     */
    @POST("user/logout")
    @FormUrlEncoded
    fun logout(@Field("token") token: String): e_2<BaseJson<Any>>

    /**
     * Whatever keys the caller puts in the map are posted as they are. An empty map posts a form
     * with no pairs.
     */
    @POST("user/update")
    @FormUrlEncoded
    fun update(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<Any>>

    /**
     * Fields are written in parameter order, and both password values go out as given. Nothing in
     * this signature compares password with repassword.
     */
    @POST("user/updatePassword")
    @FormUrlEncoded
    fun updatePassword(
        @Field("token") token: String,
        @Field("old_password") oldPassword: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String
    ): e_2<BaseJson<JsonObject>>

    /**
     * The Kotlin name verificationCode is sent under the key verification_code. The same key is
     * used by verificationCodeLogin, so both calls must keep this spelling.
     */
    @POST("user/forgetPassword")
    @FormUrlEncoded
    fun forgetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String,
        @Field("verification_code") verificationCode: String
    ): e_2<BaseJson<JsonObject>>

    /**
     * Gson fills Kotlin types without honoring their nullability. An empty JSON array gives an
     * empty list, but a null or missing data field leaves a null behind this non-null List type.
     * The same holds for every list-returning method below.
     */
    @POST("user/recommendSubscribeList")
    @FormUrlEncoded
    fun recommendSubscribeList(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<List<Recommend>>>

    /**
     * Sign-in by code returns an untyped JsonObject, so its fields must be read by name rather
     * than through a model class.
     */
    @POST("user/verificationCodeLogin")
    @FormUrlEncoded
    fun verificationCodeLogin(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String
    ): e_2<BaseJson<JsonObject>>

    /**
     * Reads the DateInfo record with the token alone. Its counterpart setFriendsInfo writes
     * through a free field map.
     */
    @POST("user/get_friends_info")
    @FormUrlEncoded
    fun getFriendsInfo(@Field("token") token: String): e_2<BaseJson<DateInfo>>

    /**
     * The Int payload requires data to be a JSON number that Gson can read as an integer. The
     * meaning of the value is not defined in this interface.
     */
    @POST("user/set_friends_info")
    @FormUrlEncoded
    fun setFriendsInfo(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<Int>>

    /**
     * The address fields are whatever keys the caller places in the map. The response data is
     * untyped.
     */
    @POST("user/report_user_address")
    @FormUrlEncoded
    fun reportUserAddress(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<Any>>

    /**
     * Decodes the same Type element class as get_activity_type_list, so a change to Type affects
     * both lists.
     */
    @POST("user/get_education_list")
    @FormUrlEncoded
    fun getEducationList(@Field("token") token: String): e_2<BaseJson<List<Type>>>

    /**
     * The invite list decodes into RecommendUser, a different element type from the Recommend list
     * of recommendSubscribeList.
     */
    @POST("user/read_invite_list")
    @FormUrlEncoded
    fun readInviteList(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<List<RecommendUser>>>

    /**
     * The single Int is sent as its decimal text, so 3 becomes home_version_code=3. This signature
     * sends no token field.
     */
    @POST("user/update_user_home_version")
    @FormUrlEncoded
    fun updateUserHomeVersion(@Field("home_version_code") homeVersionCode: Int): e_2<BaseJson<Any>>

    //推送设备绑定
    @POST("device/bindUmengPushDeviceToken")
    @FormUrlEncoded
    fun bindUmengPushDeviceToken(
        @Field("token") token: String,
        @Field("device_token") deviceToken: String
    ): e_2<BaseJson<Any>>

    //关注
    @POST("follow/read_list_fans")
    @FormUrlEncoded
    fun readFanList(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<List<Follow>>>

    /**
     * Decodes the same Follow element type as readFanList; only the path differs. The paging or
     * user keys come entirely from the caller's map.
     */
    @POST("follow/read_list_follow")
    @FormUrlEncoded
    fun readFollowList(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<List<Follow>>>

    /**
     * The result is a bare Int in data rather than a record, so any state change must be inferred
     * from that number.
     */
    @POST("follow/follow")
    @FormUrlEncoded
    fun follow(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //验证码
    @POST("verification_code/getRegisterCode")
    @FormUrlEncoded
    fun getRegisterCode(@Field("mobile") mobile: String): e_2<BaseJson<JsonObject>>

    /**
     * Of the three code requests, only getRegisterCode types its data as JsonObject. This one and
     * getLoginCode return Any, so their data can only be read as Gson's generic maps or values.
     */
    @POST("verification_code/getForgetPasswordCode")
    @FormUrlEncoded
    fun getForgetPasswordCode(@Field("mobile") mobile: String): e_2<BaseJson<Any>>

    /**
     * Sends only the mobile field under the same key that getLoginCode's sign-in partner,
     * verificationCodeLogin, uses.
     */
    @POST("verification_code/getLoginCode")
    @FormUrlEncoded
    fun getLoginCode(@Field("mobile") mobile: String): e_2<BaseJson<Any>>

    //配置
    @POST("configure/startUpImage")
    @FormUrlEncoded
    fun startUpImage(@Field("nothing") measurement: String): e_2<BaseJson<LauncherConfig>>

    @POST("configure/startUpToast")
    @FormUrlEncoded
    fun startUpToast(@Field("nothing") measurement: String): e_2<BaseJson<List<PopAD>>>

    /**
     * Same placeholder pattern as startUpImage. The data decodes into VersionConfig.
     */
    @POST("configure/read_version_info")
    @FormUrlEncoded
    fun getVersionInfo(@Field("nothing") measurement: String): e_2<BaseJson<VersionConfig>>

    /**
     * Sends is_product as the decimal text of the Int given, and decodes a HotFix record.
     */
    @POST("configure/read_android_fix_version_info")
    @FormUrlEncoded
    fun getAndroidFixVersionInfo(@Field("is_product") isProduct: Int): e_2<BaseJson<HotFix>>

    /**
     * Placeholder field only. The payload decodes into a single WebConfig rather than a list.
     */
    @POST("configure/ini_web_url")
    @FormUrlEncoded
    fun getWebUrlConfigs(@Field("nothing") measurement: String): e_2<BaseJson<WebConfig>>

    //地区
    @POST("district/read_district_list")
    @FormUrlEncoded
    fun getDistrictList(@Field("parent_id") parentId: Int): e_2<BaseJson<List<BaseArea>>>

    /**
     * Unlike getDistrictList, which sends parent_id to choose a level, this variant sends only the
     * placeholder and decodes the same BaseArea list.
     */
    @POST("district/read_local_district_list")
    @FormUrlEncoded
    fun read_local_district_list(@Field("nothing") measurement: String): e_2<BaseJson<List<BaseArea>>>

    //文件上传
    @Multipart
    @POST("image/upload")
    fun upLoadImage(
        @Part("token") token: RequestBody,
        @Part("type") type: RequestBody,
        @Part("image\"; filename=\"image.jpg") image: RequestBody
    ): e_2<BaseJson<JsonObject>>

    /**
     * Both upload methods build their file part name as a quoted splice. Here Retrofit writes the
     * header Content-Disposition: form-data; name="video"; filename="video.mp4", and upLoadImage
     * does the same with image and image.jpg, whatever the real file is. RequestBody parts are
     * sent without a converter, so the caller must set each body's media type, including the token
     * and type parts.
     */
    @Multipart
    @POST("video/upload")
    fun upLoadVideo(
        @Part("token") token: RequestBody,
        @Part("video\"; filename=\"video.mp4") video: RequestBody
    ): e_2<BaseJson<JsonObject>>

    //首页
    @POST("home/hotTop")
    @FormUrlEncoded
    fun hotTop(@FieldMap params: Map<String, String>): e_2<HomeJson<List<Headline>>>

    //首页-首页图标
    @POST("home/icon")
    @FormUrlEncoded
    fun home_icon_list(@Field("nothing") measurement: String): e_2<BaseJson<List<HomeNav0>>>

    //首页-首页广告
    @POST("ad/homeMiddle")
    @FormUrlEncoded
    fun home_ad_list(@Field("nothing") measurement: String): e_2<BaseJson<List<HomeAD>>>

    /**
     * The Kotlin parameter organization_id is sent under the wire key user_id; only that key
     * reaches the server.
     */
    @POST("organization/homeMenu")
    @FormUrlEncoded
    fun home_organization_menu(@Field("user_id") organization_id: Int): e_2<BaseJson<MechanismHomepage>>

    /**
     * Also sends the id as user_id and reuses the HomeAD element type of home_ad_list, so both
     * banner lists share one model.
     */
    @POST("ad/organizationHomeBanner")
    @FormUrlEncoded
    fun home_organization_banner_list(@Field("user_id") organization_id: Int): e_2<BaseJson<List<HomeAD>>>

    //首页-首页版本专属图标
    @POST("versionHomeIcon/get_list")
    @FormUrlEncoded
    fun get_version_home_icon_list(@Field("measurement") measurement: String): e_2<BaseJson<Skin>>


    //总览
    @POST("generalInfo/general_list")
    @FormUrlEncoded
    fun generalInfo_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Headline>>>

    //机构-筛选列表
    @POST("organization/getFilterList")
    @FormUrlEncoded
    fun organization_filterList(@Field("nothing") measurement: String): e_2<BaseJson<MechanismInfo>>

    //机构-机构搜索
    @POST("organization/search")
    @FormUrlEncoded
    fun organization_search(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Mechanism>>>

    //商城-商品分类
    @POST("product/categoryList")
    @FormUrlEncoded
    fun product_categoryList(@Field("nothing") measurement: String): e_2<BaseJson<List<ProductCategory>>>

    //商城-商品详情
    @POST("product/info")
    @FormUrlEncoded
    fun product_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Product>>

    //文章发布
    @POST("article_post/publish")
    @FormUrlEncoded
    fun post_publish(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    /**
     * Has the same map-in, JsonObject-out shape as post_publish and differs only in path. The
     * caller's keys decide which post is changed.
     */
    @POST("article_post/edit")
    @FormUrlEncoded
    fun post_edit(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    /**
     * Returns a single Graphic, the same type that post_plaza and the article search list hold, so
     * detail and list screens share one model.
     */
    @POST("article_post/info")
    @FormUrlEncoded
    fun post_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Graphic>>

    //删除文章
    @POST("article_post/del")
    @FormUrlEncoded
    fun post_del(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    //视频标签列表
    @POST("article_post/video_label_list")
    @FormUrlEncoded
    fun video_label_list(@Field("token") token: String): e_2<BaseJson<List<Label>>>

    //文章广场列表
    @POST("article_post/plaza")
    @FormUrlEncoded
    fun post_plaza(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Graphic>>>

    //评论一条
    @POST("article_post/review")
    @FormUrlEncoded
    fun post_review(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>

    //评论回复列表
    @POST("review/replyList")
    @FormUrlEncoded
    fun review_replyList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Reply>>>

    //回复一条评论
    @POST("review/reply")
    @FormUrlEncoded
    fun reply(
        @Field("token") token: String,
        @Field("review_id") review_id: Int,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>

    //文章评论列表
    @POST("article_post/reviewList")
    @FormUrlEncoded
    fun post_reviewList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Review>>>

    //新闻
    @POST("news/read_zpy_list_news")
    @FormUrlEncoded
    fun read_zpy_list_news(@FieldMap params: Map<String, String>): e_2<BaseJson<List<NewsZpy>>>

    /**
     * Placeholder-only call. The Kotlin parameter is named nothing here rather than measurement;
     * the wire key is nothing either way.
     */
    @POST("news/read_zpy_banner_list_news")
    @FormUrlEncoded
    fun read_zpy_banner_list_news(@Field("nothing") nothing: String): e_2<BaseJson<List<NewsBannerZpy>>>

    /**
     * The categories decode into NewsCategoryZpy, separate from the NewsZpy items that
     * read_zpy_list_news returns.
     */
    @POST("news/read_zpy_news_type")
    @FormUrlEncoded
    fun read_zpy_news_type(@Field("nothing") nothing: String): e_2<BaseJson<List<NewsCategoryZpy>>>

    /**
     * The article id and any other keys come from the caller's map. The result is one NewsDetail.
     */
    @POST("news/read_info_zpy_news")
    @FormUrlEncoded
    fun read_info_zpy_news(@FieldMap params: Map<String, String>): e_2<BaseJson<NewsDetail>>

    /**
     * News reviews decode into NewsReview, while the article and activity review lists use Review,
     * so the two review models can change independently.
     */
    @POST("news/review_zpy_list")
    @FormUrlEncoded
    fun review_zpy_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<NewsReview>>>

    /**
     * Sends news_id as a String, whereas post_review and activity_review send their id as an Int.
     * A numeric id must be converted to text before this call.
     */
    @POST("news/review_zpy")
    @FormUrlEncoded
    fun zpyReview(
        @Field("token") token: String,
        @Field("news_id") news_id: String,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>


    /**
     * Takes the same three fields as reply and news_reply. Only the path, news/reply_zpy, decides
     * where the reply is stored.
     */
    @POST("news/reply_zpy")
    @FormUrlEncoded
    fun zpyReply(
        @Field("token") token: String,
        @Field("review_id") review_id: Int,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>


    /**
     * Decodes the same Reply type as review_replyList, so news and article reply threads share one
     * model.
     */
    @POST("news/reviewReplyList")
    @FormUrlEncoded
    fun news_reviewReplyList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Reply>>>

    /**
     * Has the same field shape as zpyReply but posts to news/reply. Callers choose between them by
     * path alone.
     */
    @POST("news/reply")
    @FormUrlEncoded
    fun news_reply(
        @Field("token") token: String,
        @Field("review_id") review_id: Int,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>

    //点赞操作
    @POST("like/like_content")
    @FormUrlEncoded
    fun like_content(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //用户文章发布列表
    @POST("user/getArticlePostList")
    @FormUrlEncoded
    fun getArticlePostList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Graphic>>>

    //私信-聊天室用户信息
    @POST("chat/user_info")
    @FormUrlEncoded
    fun chat_user_info(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    //私信-聊天判定请求
    @POST("chat/check_user")
    @FormUrlEncoded
    fun chat_check_user(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //私信-聊天配置
    @POST("chat/get_chat_config")
    @FormUrlEncoded
    fun chat_get_chat_config(@Field("nothing") nothing: String): e_2<BaseJson<ChatConfig>>

    //全局搜索
    @POST("search/index")
    @FormUrlEncoded
    fun global_search(@FieldMap params: Map<String, String>): e_2<BaseJson<SearchResult>>

    //全局搜索-商品
    @POST("search/product")
    @FormUrlEncoded
    fun product_search(@FieldMap params: Map<String, String>): e_2<BaseJson<List<ProductMini>>>

    //全局搜索-新闻
    @POST("search/news")
    @FormUrlEncoded
    fun news_search(@FieldMap params: Map<String, String>): e_2<BaseJson<List<NewsZpy>>>

    //全局搜索-文章
    @POST("search/article_post")
    @FormUrlEncoded
    fun graphic_search(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Graphic>>>

    //屏蔽
    @POST("report/shield")
    @FormUrlEncoded
    fun shield(
        @Field("shield_type") shield_type: Int,
        @Field("id") id: String
    ): e_2<BaseJson<List<Newspaper>>>

    //举报
    @POST("report/report")
    @FormUrlEncoded
    fun report(
        @Field("report_type") report_type: Int,
        @Field("id") id: Int,
        @Field("report_reason") report_reason: String
    ): e_2<BaseJson<Any>>

    //活动-创建活动
    @POST("activity/create_activity")
    @FormUrlEncoded
    fun activity_create_activity(@FieldMap params: Map<String, String>): e_2<BaseJson<String>>

    //活动-多项报名
    @POST("activitySign/create_mult_sign_up")
    @FormUrlEncoded
    fun create_mult_sign_up(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    //活动-详情
    @POST("activity/read_info_activity")
    @FormUrlEncoded
    fun activity_read_info_activity(@FieldMap params: Map<String, String>): e_2<BaseJson<Eltevan>>

    //活动-评论列表
    @POST("activity/reviewList")
    @FormUrlEncoded
    fun activity_reviewList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Review>>>

    //活动类型列表
    @POST("activity/read_activity_type")
    @FormUrlEncoded
    fun read_activity_type(@Field("nothing") nothing: String): e_2<BaseJson<EltevanInfo>>

    /**
     * The placeholder field only satisfies the form rule; the result is a List of Type, where
     * read_activity_type returns EltevanInfo.
     */
    @POST("activity/get_activity_type_list")
    @FormUrlEncoded
    fun get_activity_type_list(@Field("nothing") nothing: String): e_2<BaseJson<List<Type>>>

    /**
     * Decodes the sign-up attribute records. The keys it needs, and those create_mult_sign_up
     * expects, are set by the caller's map.
     */
    @POST("activitySign/get_mult_sign_up_attr")
    @FormUrlEncoded
    fun get_mult_sign_up_attr(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<List<MultiEltevanAttr>>>

    //活动-评论
    @POST("activity/review")
    @FormUrlEncoded
    fun activity_review(
        @Field("token") token: String,
        @Field("id") id: Int,
        @Field("content") content: String
    ): e_2<BaseJson<Any>>

    //活动-列表
    @POST("activity/read_list_activity")
    @FormUrlEncoded
    fun read_list_activity(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Eltevan>>>

    //活动-我参与的列表
    @POST("activity/read_my_sign_activity")
    @FormUrlEncoded
    fun read_my_sign_activity(@FieldMap params: Map<String, String>): e_2<BaseJson<List<EltevanRecord>>>

    //提交订单
    @POST("order/submit")
    @FormUrlEncoded
    fun order_submit(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    //提交活动订单
    @POST("order/activitySubmit")
    @FormUrlEncoded
    fun activitySubmit(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    //商品支付信息
    @POST("order/getProductPayInfo")
    @FormUrlEncoded
    fun getProductPayinfo(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<JsonObject>>

    //微信支付
    @POST("payForWechat/pay_order")
    @FormUrlEncoded
    fun payForWechat(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    //支付宝支付
    @POST("payForAli/pay_order")
    @FormUrlEncoded
    fun payForAli(@FieldMap params: Map<String, String>): e_2<BaseJson<String>>

    //获取支付渠道列表
    @POST("orderPay/get_payment_list")
    @FormUrlEncoded
    fun get_payment_list(@FieldMap params: Map<String, String>): e_2<BaseJson<PayDetail>>

    //订单详情
    @POST("order/orderInfo")
    @FormUrlEncoded
    fun orderInfo(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<OrderDetail>>

    //订单列表
    @POST("order/orderList")
    @FormUrlEncoded
    fun orderList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Order>>>


    //购物车查看
    @POST("orderCart/read_cart_list")
    @FormUrlEncoded
    fun read_cart_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Cart>>>

    //购物车-修改
    @POST("orderCart/put_cart_info")
    @FormUrlEncoded
    fun put_cart_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //购物车-加入购物车
    @POST("orderCart/put_to_cart")
    @FormUrlEncoded
    fun put_to_cart(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //购物车-删除商品
    @POST("orderCart/delete_cart_pro")
    @FormUrlEncoded
    fun orderCart_delete_cart_pro(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //购物车-是否在购物车中
    @POST("orderCart/check_cart_info")
    @FormUrlEncoded
    fun check_cart_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //确认收货
    @POST("order/orderReceive")
    @FormUrlEncoded
    fun orderReceive(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    //取消订单
    @POST("order/orderCancel")
    @FormUrlEncoded
    fun orderCancel(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    //收货地址列表
    @POST("userAddress/read_address_list")
    @FormUrlEncoded
    fun userAddress_read_address_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Address>>>

    //默认收货地址
    @POST("userAddress/read_default_address")
    @FormUrlEncoded
    fun read_default_address(@Field("token") token: String): e_2<BaseJson<Address>>

    //删除收货地址
    @POST("userAddress/delete_address_info")
    @FormUrlEncoded
    fun delete_address_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //修改-添加地址
    @POST("userAddress/put_address_info")
    @FormUrlEncoded
    fun put_address_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //设置为默认地址
    @POST("userAddress/put_default_address")
    @FormUrlEncoded
    fun put_default_address(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>

    //领取鲜花
    @POST("user_flower/receive_flowers")
    @FormUrlEncoded
    fun receive_flowers(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    //赠送鲜花信息检查
    @POST("user_flower/check_send_flowers")
    @FormUrlEncoded
    fun check_send_flowers(
        @FieldMap params: Map<String, String>
    ): e_2<BaseJson<JsonObject>>

    //上报二维码地址
    @POST("Ewm/check_url")
    @FormUrlEncoded
    fun check_url(
        @Field("url") url: String,
        @Field("token") token: String
    ): e_2<BaseJson<Any>>

    //开店位置
    @POST("openShop/position")
    @FormUrlEncoded
    fun openShopPosition(@FieldMap params: Map<String, String>): e_2<BaseJson<JsonObject>>

    /**
     * Returns one Topic. read_special_subject_list returns a list of the same type.
     */
    @POST("SpecialSubject/read_special_subject")
    @FormUrlEncoded
    fun read_special_subject(@FieldMap params: Map<String, String>): e_2<BaseJson<Topic>>

    /**
     * The list and the single read share Topic, so a field added to Topic applies to both.
     */
    @POST("SpecialSubject/read_special_subject_list")
    @FormUrlEncoded
    fun read_special_subject_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Topic>>>

    //报纸列表
    @POST("NewsPaper/read_news_paper_list")
    @FormUrlEncoded
    fun read_news_paper_list(@Field("nothing") nothing: String): e_2<BaseJson<List<Newspaper>>>

    /**
     * Returns one ReporterType record rather than a list, even though the path reads a gather.
     */
    @POST("ReporterGather/read_reporter_gather")
    @FormUrlEncoded
    fun read_reporter_gather(@FieldMap params: Map<String, String>): e_2<BaseJson<ReporterType>>

    /**
     * Decodes the same Graphic list as user/getArticlePostList, but posts to
     * topic/getArticlePostList. The two differ only in path and the caller's keys.
     */
    @POST("topic/getArticlePostList")
    @FormUrlEncoded
    fun getArticlePostListByTopic(@FieldMap params: Map<String, String>): e_2<BaseJson<List<Graphic>>>

    /**
     * The method name keeps the path's capital R. The school list comes back as School records.
     */
    @POST("smallSchool/Read_school_list")
    @FormUrlEncoded
    fun Read_school_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<School>>>

    //小记者
    @POST("smallReporter/articlePostCategory")
    @FormUrlEncoded
    fun articlePostCategory(@Field("token") token: String): e_2<BaseJson<JsonArray>>

    /**
     * This describe call is typed JsonObject, while articlePostCategory is the only method in this
     * interface typed JsonArray. Both must be read by key or index.
     */
    @POST("smallReporter/articlePostDescribe")
    @FormUrlEncoded
    fun articlePostDescribe(@Field("token") token: String): e_2<BaseJson<JsonObject>>

    /**
     * The generic name submit posts to smallReporter/submit with caller-built fields, and its data
     * is untyped.
     */
    @POST("smallReporter/submit")
    @FormUrlEncoded
    fun submit(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    /**
     * Like submit, this posts a free map under the smallReporter path and ignores the data type.
     */
    @POST("smallReporter/update_info")
    @FormUrlEncoded
    fun update_info(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    /**
     * Pending and completed audit lists share LittleSubmission and differ only in path.
     */
    @POST("smallReporter/pendingAuditArticlePostList")
    @FormUrlEncoded
    fun pendingAuditArticlePostList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<LittleSubmission>>>

    /**
     * Same shape as pendingAuditArticlePostList; only the path selects completed items.
     */
    @POST("smallReporter/completeAuditArticlePostList")
    @FormUrlEncoded
    fun completeAuditArticlePostList(@FieldMap params: Map<String, String>): e_2<BaseJson<List<LittleSubmission>>>

    /**
     * Sends only the token and returns one LittleReporter record.
     */
    @POST("smallReporter/user_info")
    @FormUrlEncoded
    fun getSmallReporterInfo(@Field("token") token: String): e_2<BaseJson<LittleReporter>>

    /**
     * Decodes the same Label type as video_label_list, so both label pickers share one model.
     */
    @POST("smallReporter/articlePostLabel")
    @FormUrlEncoded
    fun article_post_label(@Field("token") token: String): e_2<BaseJson<List<Label>>>

    //交友
    @POST("UserMarry/read_user_marry_list")
    @FormUrlEncoded
    fun read_user_marry_list(@FieldMap params: Map<String, String>): e_2<BaseJson<List<DateOther>>>

    /**
     * Returns one DateDetail, while read_user_marry_list returns DateOther items, so list and
     * detail use separate models.
     */
    @POST("UserMarry/read_user_marry_info")
    @FormUrlEncoded
    fun read_user_marry_info(@FieldMap params: Map<String, String>): e_2<BaseJson<DateDetail>>

    /**
     * Writes cover images through a free field map. read_user_cover_image reads them back with the
     * token alone as CommonImage records.
     */
    @POST("UserMarry/save_user_cover_image")
    @FormUrlEncoded
    fun save_user_cover_image(@FieldMap params: Map<String, String>): e_2<BaseJson<Any>>

    /**
     * Takes only the token and decodes a CommonImage list. An empty array yields an empty list.
     */
    @POST("UserMarry/read_user_cover_image")
    @FormUrlEncoded
    fun read_user_cover_image(@Field("token") token: String): e_2<BaseJson<List<CommonImage>>>

    //积分记录
    @POST("score/record")
    @FormUrlEncoded
    fun score_record(@FieldMap params: Map<String, String>): e_2<BaseJson<List<ScoreRecord>>>

    //分享积分
    @POST("score/shareScore")
    @FormUrlEncoded
    fun shareScore(
        @Field("token") token: String,
        @Field("public_type") public_type: Int,
        @Field("public_id") public_id: String
    ): e_2<BaseJson<Any>>

    // feed
    /** Password sign-in: YLService.userLogin's path; the data carries the session token. */
    @POST("user/login")
    @FormUrlEncoded
    fun signIn(@Field("mobile") mobile: String, @Field("password") password: String): e_2<BaseJson<JsonObject>>

    // shell
    //网页内按手机号发起聊天：返回对方用户ID
    @POST("chat/check_mobile")
    @FormUrlEncoded
    fun bindMobile(@FieldMap params: Map<String, String>): e_2<BaseJson<Int>>
}
