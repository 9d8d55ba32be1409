package com.telnevel.yonglian.base

/**
 * One option entry; EltevanInfo holds lists of these for type, place and start time.
 */
data class EltevanCategory(val name: String,
                          val sub_key: String)
