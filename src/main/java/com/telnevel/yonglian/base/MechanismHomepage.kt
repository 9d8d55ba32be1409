/*
 * Groups two lists of MechanismMenu entries, named middle and bottom.
 */
package com.telnevel.yonglian.base

data class MechanismHomepage(
    val middle: List<MechanismMenu>,
    val bottom: List<MechanismMenu>
)
