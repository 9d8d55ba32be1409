package com.telnevel.yonglian.base

/**
 * 版本更新配置
 */
data class VersionConfig(
    // 安卓的下载地址
    val android_down_load_url: String,

    // 安卓更新的描述
    val android_desc: String,

    //安卓强制更新版本
    val android_forced_version: String,

    //安卓提示更新版本
    val android_reminder_version: String,

    // Ios的更新描述
    val ios_desc: String,

    //Ios强制更新版本
    val ios_forced_version: String,

    //Ios提示更新版本
    val ios_reminder_version: String
)
