/*
 * Holds reporter, card and school values read-only; generated equality compares all eight
 * properties, with expire_time kept as plain text.
 */
package com.telnevel.yonglian.base

data class LittleReporter constructor(val card_no: String, val class_name: String, val expire_time: String, val grade: Int, val id: Int, val reporter_name: String, val school_id: Int, val school_name: String)
