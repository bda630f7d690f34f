package tv.athena.share.api

/**
 * The share destinations of the share layer; key names the destination in the share metrics
 * ("share<key>").
 */
enum class ShareProduct(val key: String) {
    WECHAT_FRIENDS("wechatfriends"),
    WECHAT_MOMENTS("wechatmoments"),
    WECHAT_FAVORITE("wechatfavorite"),
    WEIBO("weibo"),
    QQ("qq"),
    QZONE("qzone"),
    INSTAGRAM("instagram"),
    MESSENGER("messenger"),
    VK("vk"),
    LINE("line"),
    WHATSAPP("whatsapp"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    COPY("copy"),
    SYSTEM("system"),
    DINGDING("dingding"),
    REDDIT("reddit"),
    SNAPCHAT("snapchat"),
    APP("app")
}
