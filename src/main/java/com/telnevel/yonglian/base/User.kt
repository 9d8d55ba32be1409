/*
 * Holds one user's profile as a data class, so equality, hashing, copy and toString use every
 * constructor property; var fields can be changed in place, while val fields change only through
 * copy.
 */
package com.telnevel.yonglian.base

data class User(
    val article_post_count: Int,
    var avatar: String,
    var background_image: String,
    var birthday: String,
    val ce_desc: String,
    val ce_type: Int,
    val constellation: String,
    val fans_count: Int,
    val follow_count: Int,
    var from_invitation_code: String,
    var hometown: String,
    var home_version_code: Int,
    var introduction: String,
    val invite_code: String,
    var is_followed: Int,
    var is_married:Int,
    var is_want_marry:Int = 0,
    var is_small_reporter:Int = 0,
    val level: Int,
    val max_video_file: Int,
    val max_video_time: Int,
    val mobile: String,
    val my_invitation_code: String,
    val my_invitation_count: Int,
    var nickname: String,
    val parent_org_name: String,
    var score: Int,
    var sex: Int,
    val table_list: List<TagTable>,
    val tencent_im_sig: String,
    val topic_keyword: String,
    val user_code: String,
    val user_id: Int,
    val user_number: String,
    var usual_residence: String,
    val verified_status: Int,
)
