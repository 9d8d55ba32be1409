/*
 * Describes one category node; childlist nests further categories, forming a tree.
 */
package com.telnevel.yonglian.base

data class ProductCategory(
        val category_image: String,
        val category_name: String,
        val childlist: List<ProductCategory>,
        val id: Int,
        val parent_id: Int
)
