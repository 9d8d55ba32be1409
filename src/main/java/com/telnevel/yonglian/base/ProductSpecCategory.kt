/*
 * Holds one named category and its item list, keyed by integer id.
 */
package com.telnevel.yonglian.base

public data class ProductSpecCategory(
    public val category_name: String,
    public val id: Int,
    public val item_list: List<Item>
)
