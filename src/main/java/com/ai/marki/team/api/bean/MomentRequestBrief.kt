/*
 * Builds a lighter request that keeps only type, path and time for each entry, with one from code
 * shared by the whole request. The Builder takes team ids and from up front, and entries can only
 * be added through addImage or addVideo, since addMedia is private.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MomentRequestBrief private constructor(
    val teamList: List<Long>,
    val mediaList: List<MomentMediaBrief>,
    val from: Int
) {
    class Builder(private val teamList: List<Long>, private val from: Int) {
        private val mediaList: MutableList<MomentMediaBrief> = mutableListOf()

        /**
         * 添加一个mediaBean
         * @param media MomentMediaBrief
         */
        private fun addMedia(media: MomentMediaBrief) {
            mediaList.add(media)
        }


        /**
         * 添加一张图片
         * @param mediaPath String
         * @param fileTime Long
         */
        fun addImage(
            mediaPath: String,
            fileTime: Long
        ) {
            // Entries built here never set checkPoint, so it stays null in every brief.
            addMedia(
                MomentMediaBrief(MomentType.IMAGE.value, mediaPath, fileTime)
            )
        }

        /**
         * 添加一个视频
         * @param mediaPath String
         * @param fileTime Long
         */
        fun addVideo(
            mediaPath: String,
            fileTime: Long
        ) {
            addMedia(
                MomentMediaBrief(MomentType.VIDEO.value, mediaPath, fileTime)
            )
        }

        /**
         * build
         * @return MomentRequestBrief
         */
        fun build(): MomentRequestBrief {
            // Throws IllegalArgumentException if neither addImage nor addVideo was called.
            if (mediaList.isEmpty()) {
                throw IllegalArgumentException("至少添加一个MomentMediaBrief")
            }

            return MomentRequestBrief(
                teamList = teamList,
                mediaList = mediaList,
                from
            )
        }
    }
}
