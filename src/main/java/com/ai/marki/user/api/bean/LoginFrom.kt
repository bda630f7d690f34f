/*
 * Lists the places a login can start from, each with a fixed Int value; OTHER is 99 and the other
 * values run from 1 to 15. UserAreaServiceImpl passes the enum name, not the value, to the login
 * dialog and the profile screen.
 */
package com.ai.marki.user.api.bean

/**
 * 不准修改value值
 */
enum class LoginFrom (val value: Int) {
    TEAM_BUTTON(1),
    PREVIEW_TEAM(2),
    EDIT_PHOTO_SHARE(3),
    TEAM_WATERMARK_LOGIN(4),
    TEAM_WATERMARK_ADD(5),
    LOCATION_BUTTON(6),
    CREATE_TEAM_GUIDE(7),
    UPLOAD_MUSIC(8),
    CLIPBOARD(9),
    VIDEO_EDIT(10),
    NO_CLOUD_SYNC_PHOTO(11),
    ADD_FREE_WATERMARK(12),
    PUZZLE_PUBLISH_MOMENT(13),
    WEB_START_LOGIN(14),
    WEB_INVITE_LOGIN(15),
    OTHER(99)
}
