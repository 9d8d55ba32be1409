/*
 * Holds one set of skin settings, mostly image strings plus a line color and measurement, as a
 * data class with value equality and copy.
 */
package com.telnevel.yonglian.base

/**
 * Only version can be reassigned after construction, and index_logo_revolve_count falls back to 1
 * when a caller omits it.
 */
data class Skin(
    val home_activity_click_image: String,
    val home_activity_image: String,
    val home_bottom_image: String,
    val home_dynamic_click_image: String,
    val home_dynamic_image: String,
    val home_index_click_image: String,
    val home_index_image: String,
    val home_logo_image: String,
    val home_navigation_image: String,
    val home_publish_image: String,
    val home_video_click_image: String,
    val home_video_image: String,
    val line_color: String,
    val measurement: String,
    var version: String,
    val index_logo_revolve_count: Int = 1
) {
}
