package com.ai.marki.team.api.bean

/**
 *  文件存储的上传,打标Mark 信息
 */
data class MarkInfo(val key: String = "",
                    val name: String = "",
                    val meta: String = "",
                    val time: Long = 0)
