/*
 * Value type holding one non-null LauncherImage under ad, whose equality and hashCode delegate to
 * that value.
 */
package com.telnevel.yonglian.base

data class LauncherConfig(
        val ad: LauncherImage
)
