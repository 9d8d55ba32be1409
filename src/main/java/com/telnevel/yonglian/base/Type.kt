/*
 * Pairs an integer id with a name, compared by value as a data class.
 */
package com.telnevel.yonglian.base

data class Type(val id: Int, val name: String)
