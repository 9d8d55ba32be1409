/*
 * Describes a tree of attribute nodes that nest through the nullable children list.
 */
package com.telnevel.yonglian.base

/**
 * Only diy_name is var, so it alone can change after construction.
 */
data class MultiEltevanAttr(
    val children: List<MultiEltevanAttr>?,
    val choose_max_count: Int,
    val diy_attr: String,
    var diy_name: String,
    val id: Int,
    val is_mult: Int,
    val is_must: Int,
    val type: Int
)
