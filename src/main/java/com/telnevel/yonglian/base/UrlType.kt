package com.telnevel.yonglian.base

/**
 * 地址类型
 */
enum class UrlType {
    // 服务的域名地址
    SERVER_DOMAIN,

    // 白名单
    WHITE_LIST,

    // 黑名单
    BLACK_LIST,

    // 其他
    OTHER
}
