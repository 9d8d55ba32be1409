/*
 * Holds one user's details, and only is_followed is var, so it can be updated on an existing
 * instance.
 */
package com.telnevel.yonglian.base

data class Follow(val avatar : String,
                  val ce_type : Int,
                  var is_followed : Int,
                  val nickname : String,
                  val user_id : Int)
