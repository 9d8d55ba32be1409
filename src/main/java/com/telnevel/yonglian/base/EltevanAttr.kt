/*
 * Holds diy_attr, diy_name and is_must; only diy_value is mutable, and it defaults to an empty
 * string.
 */
package com.telnevel.yonglian.base

data class EltevanAttr(val diy_attr: String,
                      val diy_name: String,
                      var diy_value: String = "",
                      val is_must: Int)
