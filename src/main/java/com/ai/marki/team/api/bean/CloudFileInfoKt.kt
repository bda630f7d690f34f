/*
 * Upload status codes, numbered 1 to 5 in order from start to failure.
 */
package com.ai.marki.team.api.bean

const val UPLOAD_START = 0X01

const val UPLOAD_OVER_SIZE = 0X02 // 文件超过服务端限制

const val UPLOAD_OVER_SPACE = 0X03 // 超过当前用户,当前团队的限制.

const val UPLOAD_SUCCESS = 0X04 // 上传成功

const val UPLOAD_FAILURE = 0X05 // 上传失败
