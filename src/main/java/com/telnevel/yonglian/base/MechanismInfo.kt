/*
 * Groups three lists into one immutable value, compared by content through generated equality.
 */
package com.telnevel.yonglian.base

data class MechanismInfo(val area_list: List<Area>, val ce_type_list: List<CeType>, val hobby_list: List<Hobby>)
