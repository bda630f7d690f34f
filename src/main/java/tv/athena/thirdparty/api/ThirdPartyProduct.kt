package tv.athena.thirdparty.api

/**
 * The third-party sign-in providers; key is the channel name the sign-in server knows them by.
 */
enum class ThirdPartyProduct(val key: String) {
    NONE(""),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    VK("vk"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    TWITCH("twitch"),
    LINE("line"),
    WEIBO("weibo"),
    QQ("qq"),
    WECHAT("wechat"),
    SNAPCHAT("snapchat"),
    KAKAO("kakao"),
    NAVER("naver")
}
