/*
 * Source of a post; MomentMediaBean parcels the name, not the value.
 */
package com.ai.marki.team.api.bean

enum class PostFrom(val value: Int) {
    AUTO_SYNC(0),
    EDIT_PIC_SYNC(2),
    PUZZLE_PIC_SYNC(3),
    ORIGIN_PIC_SYNC(4);
}
