/*
 * Plain value holder with eight read-only fields describing one activity record.
 */
package com.telnevel.yonglian.base

/**
 * All fields are non-null, and only activity_id is numeric, so createtime is kept as text.
 */
data class EltevanRecord(val activity_id : Int,
                        val activity_location : String,
                        val createtime : String,
                        val image : String,
                        val nickname : String,
                        val reason : String,
                        val status : String,
                        val title : String)
