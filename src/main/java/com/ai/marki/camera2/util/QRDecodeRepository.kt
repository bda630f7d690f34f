/*
 * Sends scanned QR text to the server's checkpoint decode endpoint through a protobuf Retrofit
 * service and returns the decoded response. detectCheckPoint switches to the IO dispatcher, builds
 * a request holding the session's user id and the text, and then calls the lazily created service.
 * A null scan text or any exception during the call yields null.
 */
package com.ai.marki.camera2.util

import account.UserSession
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.DecodeCheckPointReq
import com.ai.marki.protobuf.DecodeCheckPointRsp
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 二维码解码
 */
object QRDecodeRepository {

    interface IDecodeService {
        @POST("/wms/checkpoint/decode")
        suspend fun decodeCheckPoint(@Body req: DecodeCheckPointReq): DecodeCheckPointRsp?
    }

    /**
     * Created on first use from the protobuf Retrofit instance, so no service is built until a
     * decode is requested.
     */
    private val pbServer: IDecodeService by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(IDecodeService::class.java)
    }

    /**
     * 解码二维码内容
     * @param scanText 扫描到的二维码内容
     * @return DecodeCheckPointRsp? 解码结果，出错时为 null
     */
    suspend fun detectCheckPoint(scanText: String?): DecodeCheckPointRsp? {
        return withContext(Dispatchers.IO) {
            val req = DecodeCheckPointReq.newBuilder()
            req.user = UserSession.buildUserId()
            // A null scan text returns null from the whole withContext block, so no request is
            // built or sent.
            req.qrCodeScanText = scanText ?: return@withContext null
            val params = req.build()
            try {
                LogHelper.warn("QRDecodeRepository", "detectCheckPoint ")
                pbServer.decodeCheckPoint(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogHelper.warn("QRDecodeRepository", "detectCheckPoint Exception ${e.message}")
                null
            }
        }
    }
}
