/*
 * Enumerates share destinations, each with a string code.
 */
package com.ai.marki.share.api

/**
 * Codes do not follow declaration order: Line is declared second but carries "3", so compare by
 * value, not ordinal.
 */
enum class ShareTargetId(val value: String) {
    WhatsApp("1"),
    Line("3"),
    Facebook("2"),
    WeChat("4"),
    WeWork("5"),
    DingDing("6"),
    Other("7"),
    WeChatMoment("8"),
    KuaiShou("9"),
    Douyin("10"),
    WeChatMiniProgram("11"),
    Viber("12"),
    Messenger("13"),
    CopyLink("14")
}
