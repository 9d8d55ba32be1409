/*
 * Declares the HTTP API as a Retrofit interface: each method binds one POST path, relative to the
 * base URL the Retrofit builder supplies, to an RxJava Observable that emits the decoded reply
 * wrapped in BaseJson. All but two methods are form-encoded, so their @Field and @FieldMap
 * arguments become name=value pairs in the request body. Of the other two, imageUpload is
 * multipart and sets the file name by embedding it in the part name, and homeHotTopRec sends no
 * fields. Endpoints that need no input still declare a dummy "nothing" field, because Retrofit
 * rejects a form-encoded method with no field parameter when it parses the interface. Replies
 * typed as JsonElement, JsonObject or JsonArray are left as Gson trees for callers to read, while
 * the rest are mapped straight onto model classes.
 */
package com.telnevel.yonglian.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Cart
import com.telnevel.yonglian.base.CommonImage
import com.telnevel.yonglian.base.DateDetail
import com.telnevel.yonglian.base.DateInfo
import com.telnevel.yonglian.base.DateOther
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.base.EltevanAttr
import com.telnevel.yonglian.base.EltevanInfo
import com.telnevel.yonglian.base.EltevanRecord
import com.telnevel.yonglian.base.Follow
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.HomeNav0
import com.telnevel.yonglian.base.LauncherConfig
import com.telnevel.yonglian.base.Mechanism
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.base.MechanismInfo
import com.telnevel.yonglian.base.News
import com.telnevel.yonglian.base.NewsBanner
import com.telnevel.yonglian.base.NewsCategory
import com.telnevel.yonglian.base.NewsDetail
import com.telnevel.yonglian.base.NewsReview
import com.telnevel.yonglian.base.PayDetail
import com.telnevel.yonglian.base.Product
import com.telnevel.yonglian.base.ProductMini
import com.telnevel.yonglian.base.RecommendUser
import com.telnevel.yonglian.base.Reply
import com.telnevel.yonglian.base.Review
import com.telnevel.yonglian.base.ScoreRecord
import com.telnevel.yonglian.base.SearchUser
import com.telnevel.yonglian.base.Topic
import com.telnevel.yonglian.base.Type
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.base.VersionConfig
import com.telnevel.yonglian.base.WebConfig

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/*
 * 接口集合
 */
interface YLService {

    /*
     *  活动相关
     */

    //创建活动
    @FormUrlEncoded
    @POST("activity/create_activity")
    fun activityCreateActivity(@FieldMap param: Map<String, String>): Observable<BaseJson<String>>


    //活动类型列表
    @FormUrlEncoded
    @POST("activity/get_activity_type_list")
    fun activityGetActivityTypeList(@Field("nothing")nothing:String): Observable<BaseJson<List<Type>>>


    //活动点赞/取消点赞
    @FormUrlEncoded
    @POST("activity/like_activity")
    fun acivityLikeActivity(@Field("version") version: String, @Field("token") token: String, @Field("activity_id") activity_id: Int): Observable<BaseJson<Int>>

    //活动类型
    @FormUrlEncoded
    @POST("activity/read_activity_type")
    fun activityReadActivityType(@Field("nothing")nothing:String): Observable<BaseJson<EltevanInfo>>

    //活动列表
    @FormUrlEncoded
    @POST("activity/read_list_activity")
    fun activityReadListActivity(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Eltevan>>>

    //活动详情
    @FormUrlEncoded
    @POST("activity/read_info_activity")
    fun activityReadInfoActivity(@FieldMap param: Map<String, String>): Observable<BaseJson<Eltevan>>

    //我感兴趣的活动列表
    @FormUrlEncoded
    @POST("activity/read_my_follow_list_activity")
    fun activityReadMyFollowListActivity(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Eltevan>>>

    //我的活动
    @FormUrlEncoded
    @POST("activity/read_my_sign_activity")
    fun activityReadMySignActivity(@FieldMap param: Map<String, String>): Observable<BaseJson<List<EltevanRecord>>>

    //活动评论
    @FormUrlEncoded
    @POST("activity/review")
    fun activityReview(@Field("token") token: String, @Field("id") activityId: Int, @Field("content") content: String): Observable<BaseJson<JsonElement>>

    //活动评论列表
    @FormUrlEncoded
    @POST("activity/reviewList")
    fun activityReviewList(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Review>>>

    /*
     * 活动报名相关
     */

    //创建报名表
    @FormUrlEncoded
    @POST("activitySign/create_sign_up")
    fun activitySignCreateSignUp(@Field("token") token: String,
                                 @Field("activity_id") activityId: Int,
                                 @Field("phone") phone: String,
                                 @Field("name") name: String,
                                 @Field("remark") remark: String): Observable<BaseJson<JsonElement>>


    //活动报名自定义信息
    @FormUrlEncoded
    @POST("activitySign/create_sign_up_new")
    fun activitySignCreateSignUpNew(@FieldMap data: Map<String, String>): Observable<BaseJson<JsonElement>>


    //获取活动报名表单属性
    @FormUrlEncoded
    @POST("activitySign/get_sign_up_attr")
    fun activitySignGetSignUpAttr(@Field("token") token: String, @Field("activity_id") activity_id: Int): Observable<BaseJson<List<EltevanAttr>>>

    /*
     * 文章帖子相关
     */

    //删除文章帖子
    @FormUrlEncoded
    @POST("article_post/del")
    fun articlePostDel(@FieldMap data: Map<String, String>): Observable<BaseJson<JsonElement>>


    //文章详情
    @FormUrlEncoded
    @POST("article_post/info")
    fun articlePostInfo(@FieldMap data: Map<String, String>): Observable<BaseJson<Graphic>>


    //文章帖子广场列表
    @FormUrlEncoded
    @POST("article_post/plaza")
    fun articlePostPlaza(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Graphic>>>

    //发布文章帖子
    @FormUrlEncoded
    @POST("article_post/publish")
    fun articlePostPublish(@FieldMap data: Map<String, String>): Observable<BaseJson<JsonObject>>


    //获取@我的帖子列表
    @FormUrlEncoded
    @POST("article_post/relatedToMe")
    fun articlePostRelatedToMe(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Graphic>>>

    //文章评论
    @FormUrlEncoded
    @POST("article_post/review")
    fun articlePostReview(@Field("token") token: String, @Field("id") activityId: Int, @Field("content") content: String): Observable<BaseJson<JsonElement>>

    //文章评论列表
    @FormUrlEncoded
    @POST("article_post/reviewList")
    fun articlePostReviewList(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Review>>>

    /*
     * 用户相关
     */

    //获取用户信息
    @FormUrlEncoded
    @POST("user/getUserInfo")
    fun userInfo(@Field("token") token: String): Observable<BaseJson<User>>

    @FormUrlEncoded
    @POST("user/getUserInfo")
    fun userInfo(@FieldMap param: Map<String, String>): Observable<BaseJson<User>>


    //登录
    @FormUrlEncoded
    @POST("user/login")
    fun userLogin(@Field("mobile") mobile: String, @Field("password") password: String): Observable<BaseJson<JsonObject>>


    //注册
    @FormUrlEncoded
    @POST("user/register")
    fun userRegister(@FieldMap param: Map<String, String>): Observable<BaseJson<JsonObject>>

    //修改密码
    @FormUrlEncoded
    @POST("user/updatePassword")
    fun userUpdatePassword(@Field("token") token: String, @Field("old_password") old_password: String,@Field("password") password: String, @Field("repassword") repassword: String): Observable<BaseJson<JsonObject>>

    //忘记密码
    @FormUrlEncoded
    @POST("user/forgetPassword")
    fun userForgetPassword(@Field("mobile") mobile: String, @Field("password") password: String,@Field("repassword") repassword: String, @Field("verification_code") verification_code: String): Observable<BaseJson<JsonObject>>

    /*
     * 图片相关
     */

    //公共上传图片接口，part 名里带上文件名
    @Multipart
    @POST("image/upload")
    fun imageUpload(@Part("token") token: RequestBody, @Part("type") type: RequestBody, @Part(value = "image\"; filename=\"image.jpg") image: RequestBody): Observable<BaseJson<JsonObject>>


    /*
     * 点赞相关
     */
    //点赞
    @FormUrlEncoded
    @POST("like/like_content")
    fun likeLikeContent(@FieldMap param: Map<String, String>): Observable<BaseJson<Int>>


    /*
     * 关注相关
     */
    //关注
    @FormUrlEncoded
    @POST("follow/follow")
    fun followFollow(@FieldMap param: Map<String, String>): Observable<BaseJson<Int>>


    //我的关注
    @FormUrlEncoded
    @POST("follow/read_list_follow")
    fun followReadListFollow(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Follow>>>


    //粉丝列表
    @FormUrlEncoded
    @POST("follow/read_list_fans")
    fun followReadListFans(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Follow>>>

    /*
     * 评论相关
     */
    //回复
    @FormUrlEncoded
    @POST("review/reply")
    fun reviewReply(@Field("token") token: String, @Field("review_id") review_id: Int, @Field("content") content: String): Observable<BaseJson<JsonElement>>

    //获取评论回复列表
    @FormUrlEncoded
    @POST("review/replyList")
    fun reviewReplyList(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Reply>>>

    /*
     * 广告相关
     */
    //首页中间广告显示位
    @FormUrlEncoded
    @POST("ad/homeMiddle")
    fun adHomeMiddle(@Field("nothing")nothing:String): Observable<BaseJson<List<HomeAD>>>

    //机构首页 banner
    @FormUrlEncoded
    @POST("ad/organizationHomeBanner")
    fun adOrganizationHomeBanner(@Field("user_id")user_id:Int): Observable<BaseJson<List<HomeAD>>>

    //首页顶部广告显示位
    @FormUrlEncoded
    @POST("ad/homeTop")
    fun adHomeTop(@Field("nothing")nothing:String): Observable<BaseJson<List<HomeAD>>>


    /*
     * 新闻相关
     */
    //获取新闻 BANNER 列表
    @FormUrlEncoded
    @POST("news/read_banner_list_news")
    fun newsReadBannerListNews(@Field("nothing")nothing:String): Observable<BaseJson<List<NewsBanner>>>

    //获取新闻详情
    @FormUrlEncoded
    @POST("news/read_info_news")
    fun newsReadInfoNews(@FieldMap param: Map<String, String>): Observable<BaseJson<NewsDetail>>


    //获取新闻列表
    @FormUrlEncoded
    @POST("news/read_list_news")
    fun newsReadListNews(@FieldMap param: Map<String, String>): Observable<BaseJson<List<News>>>


    //获取新闻分类
    @FormUrlEncoded
    @POST("news/read_news_type")
    fun newsReadNewsType(@Field("nothing")nothing:String): Observable<BaseJson<List<NewsCategory>>>


    //评论回复
    @FormUrlEncoded
    @POST("news/reply")
    fun newsReply(@Field("token") token: String, @Field("review_id") review_id: Int, @Field("content") content: String): Observable<BaseJson<JsonElement>>

    //新闻评论
    @FormUrlEncoded
    @POST("news/review")
    fun newsReview(@Field("token") token: String, @Field("news_id") activity_id: Int, @Field("content") content: String): Observable<BaseJson<JsonElement>>

    //新闻评论列表
    @FormUrlEncoded
    @POST("news/reviewList")
    fun newsReviewList(@FieldMap param: Map<String, String>): Observable<BaseJson<List<NewsReview>>>

    //新闻评论的回复列表
    @FormUrlEncoded
    @POST("news/reviewReplyList")
    fun newsReviewReplyList(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Reply>>>

    /*
    * 搜索相关
    * */

    //搜索用户
    @FormUrlEncoded
    @POST("search/user")
    fun searchUser(@FieldMap param: Map<String, String>): Observable<BaseJson<List<SearchUser>>>

    //搜索文章帖子
    @FormUrlEncoded
    @POST("search/article_post")
    fun searchArticlePost(@FieldMap param: Map<String, String>): Observable<BaseJson<List<Graphic>>>

    //搜索商品
    @FormUrlEncoded
    @POST("search/product")
    fun searchProduct(@FieldMap param: Map<String, String>): Observable<BaseJson<List<ProductMini>>>

    //专题详情
    @FormUrlEncoded
    @POST("SpecialSubject/read_special_subject")
    fun specialSubjectReadSpecialSubject(@FieldMap field: Map<String, String>): Observable<BaseJson<Topic>>

    //专题列表
    @FormUrlEncoded
    @POST("SpecialSubject/read_special_subject_list")
    fun specialSubjectReadSpecialSubjectList(@FieldMap field: Map<String, String>): Observable<BaseJson<List<Topic>>>

    //手机号码登录 发送验证码
    @FormUrlEncoded
    @POST("verification_code/getLoginCode")
    fun verifyLoginCode(@Field("mobile") mobile: String): Observable<BaseJson<JsonElement>>

    //手机验证码登录
    @FormUrlEncoded
    @POST("user/verificationCodeLogin")
    fun userVerificationCodeLogin(@Field("mobile") mobile: String, @Field("verification_code") password: String): Observable<BaseJson<JsonObject>>

    //忘记密码 发送验证码
    @FormUrlEncoded
    @POST("verification_code/getForgetPasswordCode")
    fun verifyCodePasswordCode(@Field("mobile") mobile: String): Observable<BaseJson<JsonElement>>

    //手机号码注册 获取验证码
    @FormUrlEncoded
    @POST("verification_code/getRegisterCode")
    fun verifyCode(@Field("mobile") mobile: String): Observable<BaseJson<JsonObject>>


    //启动页图片
    @FormUrlEncoded
    @POST("configure/startUpImage")
    fun configureStartUpImage(@Field("nothing") nothing: String): Observable<BaseJson<LauncherConfig>>

    @FormUrlEncoded
    @POST("home/hotTop")
    fun homeHotTop(@FieldMap nothing: Map<String, String>): Observable<BaseJson<List<Headline>>>


    @POST("home/topRec")
    fun homeHotTopRec(): Observable<BaseJson<List<HomeNav0>>>

    //首页功能图标
    @FormUrlEncoded
    @POST("home/icon")
    fun homeIcon(@Field("nothing") nothing: String): Observable<BaseJson<List<HomeNav0>>>

    //WEB配置
    @FormUrlEncoded
    @POST("configure/ini_web_url")
    fun configureIniWebUrl(@Field("nothing") nothing: String): Observable<BaseJson<WebConfig>>

    //版本信息
    @FormUrlEncoded
    @POST("configure/read_version_info")
    fun configureReadVersionInfo(@Field("nothing") nothing: String): Observable<BaseJson<VersionConfig>>

    //绑定推送设备号
    @FormUrlEncoded
    @POST("device/bindUmengPushDeviceToken")
    fun deviceBindUmengPushDeviceToken(
            @Field("token") token: String?,
            @Field("device_token") device_token: String
    ): Observable<BaseJson<JsonArray>>


    //邀请用户列表
    @FormUrlEncoded
    @POST("user/read_invite_list")
    fun userReadInviteList(
            @FieldMap data: MutableMap<String, String>
    ): Observable<BaseJson<List<RecommendUser>>>


    //设置好友信息
    @FormUrlEncoded
    @POST("user/set_friends_info")
    fun userSetFriendsInfo(
            @FieldMap data: MutableMap<String, String>
    ): Observable<BaseJson<Int>>


    /**
     * Reads the data that userSetFriendsInfo writes. Only the token identifies the user here, and
     * the reply is decoded into a single DateInfo. The setter, by contrast, takes a map and
     * returns only an Int.
     */
    @FormUrlEncoded
    @POST("user/get_friends_info")
    fun userGetFriendsInfo(
            @Field("token") token: String
    ): Observable<BaseJson<DateInfo>>


    /**
     * Returns the education options as a list of the same Type model used for activity types. One
     * id-and-name style picker can therefore serve both lists. Only the token is sent.
     */
    @FormUrlEncoded
    @POST("user/get_education_list")
    fun userGetEducationList(
            @Field("token") token: String
    ): Observable<BaseJson<List<Type>>>


    @FormUrlEncoded
    @POST("user/update")
    fun userUpdate(
            @FieldMap data: MutableMap<String, String>
    ): Observable<BaseJson<JsonElement>>

    //logout
    @FormUrlEncoded
    @POST("user/logout")
    fun userLogout(@Field("token") token: String): Observable<BaseJson<JsonElement>>

    /**
     * Lists other users' records from the UserMarry endpoints as DateOther items. Paging and
     * filtering depend entirely on the keys the caller puts in the map, since no field names are
     * fixed here.
     */
    @FormUrlEncoded
    @POST("UserMarry/read_user_marry_list")
    fun userMarryReadUserMarryList(@FieldMap map: Map<String, String>): Observable<BaseJson<List<DateOther>>>

    /**
     * Detail counterpart of the list call above. It takes the same free-form map and returns one
     * DateDetail instead of a list.
     */
    @FormUrlEncoded
    @POST("UserMarry/read_user_marry_info")
    fun userMarryReadUserMarryInfo(@FieldMap map: Map<String, String>): Observable<BaseJson<DateDetail>>

    /**
     * Reads the current user's cover images, identified only by the token, as CommonImage items.
     * The matching write is userMarrySaveUserCoverImage below.
     */
    @FormUrlEncoded
    @POST("UserMarry/read_user_cover_image")
    fun userMarryReadUserCoverImage(@Field("token") token: String): Observable<BaseJson<List<CommonImage>>>

    /**
     * Saves cover images from a free-form map. The reply is left as a raw JsonElement, so callers
     * that only need to know whether it worked can ignore the payload's shape.
     */
    @FormUrlEncoded
    @POST("UserMarry/save_user_cover_image")
    fun userMarrySaveUserCoverImage(@FieldMap map: Map<String, String>): Observable<BaseJson<JsonElement>>

    //送花
    @FormUrlEncoded
    @POST("user_flower/check_send_flowers")
    fun userFlowerCheckSendFlowers(@FieldMap map: Map<String, String>): Observable<BaseJson<JsonObject>>

    /**
     * Returns the flowers ranking as an undecoded JsonObject. Callers must pull the ranking fields
     * out by name, and a renamed key on the server shows up only at read time, not at parse time.
     */
    @FormUrlEncoded
    @POST("user_flower/flowers_ranking")
    fun userFlowerFlowersRanking(@FieldMap map: Map<String, String>): Observable<BaseJson<JsonObject>>


    /**
     * Reads the token holder's flower data as a raw JsonObject. It sits alongside
     * userFlowerCheckSendFlowers and userFlowerReceiveFlowers, which take maps instead of a bare
     * token.
     */
    @FormUrlEncoded
    @POST("user_flower/get_user_flowers")
    fun userFlowerGetUserFlowers(@Field("token") token: String): Observable<BaseJson<JsonObject>>

    //领取花花
    @FormUrlEncoded
    @POST("user_flower/receive_flowers")
    fun userFlowerReceiveFlowers(@FieldMap map: Map<String, String>): Observable<BaseJson<JsonArray>>

    /**
     * Fetches score history as a list of ScoreRecord, with the query fields supplied by the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("score/record")
    fun scoreRecord(@FieldMap param: Map<String, String>): Observable<BaseJson<List<ScoreRecord>>>

    /**
     * The two Int arguments are turned into form text through Retrofit's string conversion, so a
     * public_type of 2 and a public_id of 15 go out as "2" and "15". The reply is kept as a
     * JsonArray without a model class.
     */
    @FormUrlEncoded
    @POST("score/shareScore")
    fun scoreShareScore(@Field("token") token: String, @Field("public_type") public_type: Int, @Field("public_id") public_id: Int): Observable<BaseJson<JsonArray>>

    //二维码结果解析
    @FormUrlEncoded
    @POST("Ewm/check_url")
    fun ewmCheckUrl(@Field("url") url: String): Observable<BaseJson<JsonArray>>


    //举报接口
    @FormUrlEncoded
    @POST("report/report")
    fun reportReport(@Field("report_type") report_type: Int, @Field("id") id: Int, @Field("report_reason") report_reason: String): Observable<BaseJson<JsonArray>>


    //商品
    @FormUrlEncoded
    @POST("order/activitySubmit")
    fun orderActivitySubmit(@FieldMap data: Map<String, String>): Observable<BaseJson<JsonObject>>

    //商品详情
    @FormUrlEncoded
    @POST("product/info")
    fun productInfo(@FieldMap data: Map<String, String>): Observable<BaseJson<Product>>

    //topic
    @FormUrlEncoded
    @POST("topic/getArticlePostList")
    fun topicGetArticlePostList(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Graphic>>>

    //city
    @FormUrlEncoded
    @POST("organization/getFilterList")
    fun organizationGetFilterList(@Field("nothing") nothing: String): Observable<BaseJson<MechanismInfo>>

    /**
     * Takes an organization's user_id instead of a token, as adOrganizationHomeBanner does. The
     * two calls can load an organization home page's menu and banner for the same id, and neither
     * sends the viewer's login.
     */
    @FormUrlEncoded
    @POST("organization/homeMenu")
    fun organizationHomeMenu(@Field("user_id") user_id: Int): Observable<BaseJson<MechanismHomepage>>

    //user post
    @FormUrlEncoded
    @POST("user/getArticlePostList")
    fun userGetArticlePostList(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Graphic>>>

    //PAY

    @FormUrlEncoded
    @POST("orderPay/get_payment_list")
    fun orderPayGetPaymentList(@FieldMap data: Map<String, String>): Observable<BaseJson<PayDetail>>

    /**
     * Unlike the WeChat call below, the payload here is decoded as a single String rather than an
     * object. The two payment methods therefore need separate handling after the order data is
     * sent.
     */
    @FormUrlEncoded
    @POST("payForAli/pay_order")
    fun payForAliPayOrder(@FieldMap data: Map<String, String>): Observable<BaseJson<String>>

    /**
     * Returns its payload as a JsonObject. Callers read the fields they need by name instead of
     * through a model class.
     */
    @FormUrlEncoded
    @POST("payForWechat/pay_order")
    fun payForWechatPayOrder(@FieldMap data: Map<String, String>): Observable<BaseJson<JsonObject>>

    /**
     * Searches organizations from a caller-built map and decodes the hits as Mechanism items. This
     * differs from organizationGetFilterList, which returns a single MechanismInfo.
     */
    @FormUrlEncoded
    @POST("organization/search")
    fun organizationSearch(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Mechanism>>>

    //CART

    @FormUrlEncoded
    @POST("orderCart/check_cart_info")
    fun orderCartCheckCartInfo(@FieldMap data: Map<String, String>): Observable<BaseJson<Int>>

    /**
     * Both this call and orderCartPutToCart below post a caller-built map and return a bare Int.
     * Nothing in the signatures tells them apart beyond their paths, so callers must choose by
     * endpoint.
     */
    @FormUrlEncoded
    @POST("orderCart/put_cart_info")
    fun orderCartPutCartInfo(@FieldMap data: Map<String, String>): Observable<BaseJson<Int>>


    /**
     * Same request and reply shape as orderCartPutCartInfo above, sent to the put_to_cart path
     * instead.
     */
    @FormUrlEncoded
    @POST("orderCart/put_to_cart")
    fun orderCartPutToCart(@FieldMap data: Map<String, String>): Observable<BaseJson<Int>>


    /**
     * Reads the cart contents as a list of Cart, using whatever fields the caller places in the
     * map.
     */
    @FormUrlEncoded
    @POST("orderCart/read_cart_list")
    fun orderCartReadCartList(@FieldMap data: Map<String, String>): Observable<BaseJson<List<Cart>>>


    /**
     * Returns only an Int for the checked user. Callers must interpret that number themselves,
     * since no model class describes it.
     */
    @FormUrlEncoded
    @POST("chat/check_user")
    fun chatCheckUser(@FieldMap param: Map<String, String>): Observable<BaseJson<Int>>


    //会话时的用户信息
    @FormUrlEncoded
    @POST("chat/user_info")
    fun chatUserInfo(@FieldMap param: Map<String, String>): Observable<BaseJson<JsonObject>>


    //开店
    @FormUrlEncoded
    @POST("openShop/position")
    fun openShopPosition(@FieldMap param: Map<String, String>): Observable<BaseJson<JsonObject>>


}
