/*
 * Sends scanned QR text, tagged with the current user's id, to a protobuf decode endpoint and
 * returns the checkpoint response. The Retrofit service is created lazily on first use. Any
 * exception is logged and becomes null, so callers get null both when the call fails and when it
 * returns no body.
 */
package com.cyvirel.ui.util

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

object QrDecodeRepository {

    /**
     * Created on first access, so NetCenter must be able to supply the PB Retrofit by then.
     */
    private val pbServer: IDecodeService by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(IDecodeService::class.java)
    }

    interface IDecodeService {
        /**
         * 扫码
         */
        @POST("/wms/checkpoint/decode")
        suspend fun decodeCheckPoint(@Body req: DecodeCheckPointReq): DecodeCheckPointRsp?
    }


    suspend fun detectCheckPoint(scanText: String): DecodeCheckPointRsp? {
        return withContext(Dispatchers.IO) {
            val request = DecodeCheckPointReq.newBuilder().run {
                user = UserSession.buildUserId()
                qrCodeScanText = scanText
                build()
            }
            var result: DecodeCheckPointRsp? = null
            try {
                LogHelper.warn("QrDecodeRepository", "detectCheckPoint ")
                result = pbServer.decodeCheckPoint(request)

            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.warn("QrDecodeRepository", "detectCheckPoint Exception " + e.message)
            }
            return@withContext result
        }
    }
}
