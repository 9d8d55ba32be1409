/*
 * Wraps any payload with a status code, which is -1 unless given, and a message.
 */
package com.telnevel.yonglian.base

data class BaseJson<out T> (val data: T, val code: Int = -1, val msg: String = "")
