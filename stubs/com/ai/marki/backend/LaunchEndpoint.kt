// Stand-in for the app's backend: the launch configuration (protobuf POST /mkg/Misc/doLaunch).
// It answers the configuration it holds (tests change it) and keeps every launch request it got.
package com.ai.marki.backend

import com.ai.marki.protobuf.CompressConfig
import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object LaunchEndpoint {
    @JvmStatic @Volatile var iRet: Int = 0
    @JvmStatic @Volatile var country: String = "US"
    @JvmStatic @Volatile var mapCompany: Int = 0
    @JvmStatic @Volatile var uploadMomentForUnLogin: Int = 0

    /** The compression settings by scene, answered in compressConf. */
    @JvmStatic val compressConf: MutableMap<String, CompressConfig> = ConcurrentHashMap()

    /** Every launch request received, decoded. */
    @JvmStatic val requests: MutableList<LaunchReq> = Collections.synchronizedList(ArrayList())

    fun register(server: BackendServer) {
        server.register("POST", "/mkg/Misc/doLaunch") { request ->
            val req = LaunchReq.parseFrom(request.body)
            requests.add(req)
            val rsp = LaunchRsp.newBuilder()
                .setIRet(iRet)
                .setSCountry(country)
                .setMapCompany(mapCompany)
                .setUploadMomentForUnLogin(uploadMomentForUnLogin)
                .putAllCompressConf(compressConf)
                .build()
            BackendResponse.protobuf(rsp)
        }
    }
}
