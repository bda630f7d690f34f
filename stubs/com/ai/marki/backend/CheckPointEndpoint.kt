// Stand-in for the app's backend: team checkpoints and the decoding of their QR codes (protobuf
// POST /wms/checkpoint/decode). Checkpoints live in memory; each carries the QR text the server
// prints for it: the point's JSON (id, teamId, name), Base64 then XOR with the key then Base64
// again, which the app's scanner undoes on its own before it asks here.
package com.ai.marki.backend

import com.ai.marki.protobuf.CheckPoint
import com.ai.marki.protobuf.DecodeCheckPointReq
import com.ai.marki.protobuf.DecodeCheckPointRsp
import com.google.gson.Gson
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

object CheckPointEndpoint {
    /** The checkpoints by id. */
    val checkPoints = ConcurrentHashMap<Long, CheckPoint>()

    /** A scan text no checkpoint was printed with. */
    const val NO_CHECKPOINT = 1

    /** Adds the checkpoint [id] of [teamId] named [name]; answers its QR text, encoded with [key]. */
    fun addCheckPoint(id: Long, teamId: Long, name: String, key: String): String {
        val json = Gson().toJson(mapOf("id" to id, "teamId" to teamId, "name" to name))
        val qrCode = base64(xor(base64(json), key))
        checkPoints[id] = CheckPoint.newBuilder().setId(id).setTeamId(teamId).setName(name).setQrcode(qrCode)
            .setCtime(System.currentTimeMillis()).build()
        return qrCode
    }

    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

    private fun xor(text: String, key: String) =
        String(CharArray(text.length) { (text[it].code xor key[it % key.length].code).toChar() })

    fun register(server: BackendServer) {
        server.register("POST", "/wms/checkpoint/decode") { request ->
            val req = DecodeCheckPointReq.parseFrom(request.body)
            val point = checkPoints.values.firstOrNull { it.qrcode == req.qrCodeScanText }
            val rsp = if (point == null) {
                DecodeCheckPointRsp.newBuilder().setCode(NO_CHECKPOINT).setMsg("No checkpoint has this code")
            } else {
                DecodeCheckPointRsp.newBuilder().setCode(0).setCheckPoint(point)
            }
            BackendResponse.protobuf(rsp.build())
        }
    }
}
