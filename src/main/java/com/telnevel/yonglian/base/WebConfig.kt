/*
 * Groups configuration values into one immutable value type (web page addresses as WebUrl, a raw
 * Gson JsonObject, domain strings, a default app version, an index, an image, search categories
 * and string codes), with no logic of its own.
 */
package com.telnevel.yonglian.base

import com.google.gson.JsonObject

/**
 * Every property is a non-null val with no default, so each must be supplied at construction; as a
 * data class, equality and copy take all properties into account, including the untyped
 * like_type_icon_list JsonObject.
 */
data class WebConfig(
    val about_us_url: WebUrl,

    val activity_content_url: WebUrl,
    val article_post_content_url: WebUrl,
    val help_center_url: WebUrl,
    val news_content_url: WebUrl,
    val privacy_policies_url: WebUrl,
    val recommend_yonglian_url: WebUrl,

    val special_subject_url: WebUrl,

    /** Thỏa thuận người dùng */
    val user_agreement_url: WebUrl,

    val user_index_url: WebUrl,

    val my_marriage_url: WebUrl,

    val scan_login_url: WebUrl,

    val zpy_news_content_url: WebUrl,

    val network_information_credit: WebUrl,

    val like_type_icon_list: JsonObject,

    val self_domain: List<String>,

    val default_app_version: DefaultAppVersion,

    val recommend_index: Int,

    val index_reporter_gather: CommonImage,

    val search_tab: List<SearchCategory>,

    val common_home_icon_version_code: String,

    val education_home_icon_version_code: String,

    val my_order_list: String,

    val mall_shop_origin_id: String,
)
