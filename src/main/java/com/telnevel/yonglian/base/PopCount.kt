/*
 * Pairs an integer id with a mutable count.
 */
package com.telnevel.yonglian.base

/**
 * Because count is a constructor property, changing it also changes this object's equals and
 * hashCode results.
 */
data class PopCount(
    val id: Int,
    var count: Int
)
