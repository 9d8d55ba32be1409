/*
 * Links a thumbnail image string to its article post id.
 */
package com.telnevel.yonglian.base

data class ArticlePostImage(val article_post_id: Int, val thumb_image: String)
