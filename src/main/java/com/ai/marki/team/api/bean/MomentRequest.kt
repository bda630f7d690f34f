/*
 * Assembles the request that posts media to one or more teams. A Builder takes the team ids up
 * front, collects MomentMedia entries through addImage, addVideo or addMedia, and can take one
 * location. build then hands these to the private constructor, so a MomentRequest can only come
 * from a Builder.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

import com.ai.marki.location.api.bean.Location

@Keep
data class MomentRequest private constructor(
    val teamList: List<Long>,
    val mediaList: List<MomentMedia>,
    val location: Location? = null
) {
    class Builder(private val teamList: List<Long>) {
        private val mediaList: MutableList<MomentMedia> = mutableListOf()
        private var location: Location? = null

        /**
         * 添加一个mediaBean
         * @param media MomentMedia
         */
        fun addMedia(media: MomentMedia) {
            mediaList.add(media)
        }


        /**
         * 添加一张图片
         * @param mediaPath String
         * @param from Int
         * @param fileTime Long
         * @param extendInfo String
         */
        fun addImage(
            mediaPath: String,
            from: Int,
            fileTime: Long,
            markInfo: MarkInfo = MarkInfo(),
            extendInfo: String = "",
            checkPoint: CheckPoint? = null
        ) {
            // Tags the entry with the IMAGE code 1. addVideo below differs only in using the VIDEO
            // code 2.
            addMedia(
                MomentMedia(MomentType.IMAGE.value, mediaPath, from, fileTime, markInfo, extendInfo, checkPoint)
            )
        }

        /**
         * 添加一个视频
         * @param mediaPath String
         * @param from Int
         * @param fileTime Long
         * @param extendInfo String
         */
        fun addVideo(
            mediaPath: String,
            from: Int,
            fileTime: Long,
            markInfo: MarkInfo = MarkInfo(),
            extendInfo: String = "",
            checkPoint: CheckPoint? = null
        ) {
            addMedia(
                MomentMedia(MomentType.VIDEO.value, mediaPath, from, fileTime, markInfo, extendInfo, checkPoint)
            )
        }

        /**
         * 添加位置信息
         */
        fun setLocation(location: Location) {
            // A later call replaces the earlier location; if it is never called, the request
            // carries null.
            this.location = location
        }

        /**
         * build
         * @return MomentRequest
         */
        fun build(): MomentRequest {
            // Rejects an empty media list with IllegalArgumentException, so every built request
            // has at least one entry; teamList is not checked and may be empty.
            if (mediaList.isEmpty()) {
                throw IllegalArgumentException("至少添加一个MomentMedia")
            }

            // Passes the builder's own mutable list without copying, so media added to this
            // Builder after build also appears in the returned request.
            return MomentRequest(
                teamList = teamList,
                mediaList = mediaList,
                location
            )
        }
    }
}
