/*
 * Holds an id, name and image with a list of SimpleTopic entries.
 */
package com.telnevel.yonglian.base

data class GraphicTopic(val id : Int,
                        val image : String,
                        val list : List<SimpleTopic>,
                        val name : String)
