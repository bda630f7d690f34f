package com.cyvirel.wm.bean

/** 水印key类型*/
enum class WmKeyKind(val value: String) {
    /**官方水印*/
    OFFICIAL("official"),
    /**团队水印*/
    TEAM("team"),
    /**基础水印*/
    BASE("base"),
    /**推荐水印*/
    RECOMMEND("recommend"),
}
