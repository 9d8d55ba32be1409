/*
 * Pairs an area id with its name as an immutable value.
 */
package com.telnevel.yonglian.base

data class Area(val area_name : String, val id : Int)
