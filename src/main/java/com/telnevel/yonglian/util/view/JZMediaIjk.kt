package com.telnevel.yonglian.util.view

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The video engine the players are given. It stood on ijkplayer, which is not served: here it
 * plays through the platform MediaPlayer engine that JZVideo ships (JZMediaSystem).
 */
class JZMediaIjk(jzvd: Jzvd) : JZMediaSystem(jzvd)
