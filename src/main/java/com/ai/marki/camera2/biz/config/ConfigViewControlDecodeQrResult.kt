/*
 * Turns raw QR scan text into a check-point. The text is decoded once and cached in resultMap,
 * keyed by the scan text. The decoded string is then parsed as JSON into a CheckPoint, using the
 * control's shared gson.
 */
package com.ai.marki.camera2.biz.config

import android.text.TextUtils
import com.ai.marki.camera2.util.XorCodec
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.team.api.bean.CheckPoint
import com.dralavo.log.LogHelper
import com.google.gson.JsonSyntaxException

/**
 * 解码二维码扫描结果
 * @param scanText 扫描出来的内容，Nullable
 * @return first 解析成功的内容（解析失败时为空字符串），second 解析内容，CheckPoint
 */
internal suspend fun ConfigViewControl.decodeQrResult(scanText: String?): Pair<String, CheckPoint> {
    var decodeQrResult = ""

    if (!scanText.isNullOrEmpty()) {
        decodeQrResult = resultMap[scanText] as? String ?: ""
        // A cached empty string counts as a miss, so such an entry is decoded again on every scan.
        if (TextUtils.isEmpty(decodeQrResult)) {
            decodeQrResult = XorCodec.decode(scanText, AppIdProvider.appId)
            resultMap[scanText] = decodeQrResult
        }
    }

    // 验证这个Qr，匹配某个点位打卡
    var parsedResult = ""
    var checkPoint: CheckPoint
    try {
        // Gson returns null for empty input, so an empty or null scan still yields a default
        // CheckPoint with an empty first element.
        checkPoint = gson.fromJson(decodeQrResult, CheckPoint::class.java) ?: CheckPoint()
        parsedResult = decodeQrResult
    } catch (exception: JsonSyntaxException) {
        exception.printStackTrace()
        checkPoint = CheckPoint()
    }

    LogHelper.debug(
        "ConfigViewControl",
        "decodeQrResult scanText: $scanText, decodeQrResult $parsedResult"
    )

    return Pair(parsedResult, checkPoint)
}
