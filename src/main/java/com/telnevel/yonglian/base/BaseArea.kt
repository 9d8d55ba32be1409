/*
 * Immutable region value holding a string code alongside its id and name.
 */
package com.telnevel.yonglian.base

data class BaseArea(val code: String, val id: Int, val name: String)
