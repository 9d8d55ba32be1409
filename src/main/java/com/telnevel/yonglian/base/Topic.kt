package com.telnevel.yonglian.base

/**
 * 专题
 */
data class Topic(
    val id: Int,
    val special_subject_relation_list: List<SpecialSubjectRelation>,
    val subject_desc: String,
    val subject_image: String,
    val subject_name: String
)
