/*
 * Immutable value type holding the app_version, down_load_url and patch_version strings, compared
 * field by field.
 */
package com.telnevel.yonglian.base

data class HotFix(
        val app_version: String,
        val down_load_url: String,
        val patch_version: String
)
