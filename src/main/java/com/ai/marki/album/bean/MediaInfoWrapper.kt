package com.ai.marki.album.bean

import com.ai.marki.album.api.bean.MediaInfo

/**
 * 参数实体类
 *
 * @param position        文件的位置
 * @param mediaInfo  获取到的文件信息
 */
class MediaInfoWrapper(val position: Int, val mediaInfo: MediaInfo)
