package com.ai.marki.team.api.bean

/**
 * MomentType，帖子类型，1是照片，2是视频
 * @property value Int
 */
enum class MomentType(val value: Int) {
    /**
     * value is the stored type code, separate from ordinal: IMAGE is 1, not 0.
     */
    IMAGE(1),
    VIDEO(2)
}
