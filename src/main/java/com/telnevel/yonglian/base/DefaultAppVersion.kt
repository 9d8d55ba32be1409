/*
 * Immutable value holding a home_version_code and an integer is_compel_update flag.
 */
package com.telnevel.yonglian.base

data class DefaultAppVersion(val home_version_code: Int,
                      val is_compel_update:Int)
