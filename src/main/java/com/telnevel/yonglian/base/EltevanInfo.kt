package com.telnevel.yonglian.base

//支部活动 head info
data class EltevanInfo(val activity_type: List<EltevanCategory>,
                      val organization_type: List<EltevanCategory>,
                      val place: List<EltevanCategory>,
                      val start_time: List<EltevanCategory>)
