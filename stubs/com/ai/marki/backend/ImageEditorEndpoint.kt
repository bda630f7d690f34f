// Stand-in for the app's backend: the image editor's AI brighten (protobuf POST /wms/mp/askLightPic,
// /wms/mp/getLightPic). askLightPic takes the url of a photo uploaded to the cloud-storage stand-in,
// brightens it (each colour channel lifted by a gamma curve) and keeps the result as a stored
// object; getLightPic answers, for the task code askLightPic handed out, the url the result is
// served at (files/). An unknown url or undecodable photo answers a negative iRet; an unknown
// code a negative iOK. The collage editor's server time: GET /wms/getCurrentTimestamp answers the
// stand-in's clock in milliseconds (JSON, data.timestamp).
package com.ai.marki.backend

import com.ai.marki.protobuf.AskLightPicReq
import com.ai.marki.protobuf.AskLightPicRsp
import com.ai.marki.protobuf.GetLightPicReq
import com.ai.marki.protobuf.GetLightPicRsp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.pow
import kotlin.math.roundToInt

object ImageEditorEndpoint {
    /** The brightened objects' names by task code. */
    val results = ConcurrentHashMap<String, String>()

    private const val GAMMA = 0.6

    fun register(server: BackendServer) {
        server.register("GET", "/wms/getCurrentTimestamp") {
            BackendResponse.json(mapOf("code" to 0, "msg" to "ok", "data" to mapOf("timestamp" to System.currentTimeMillis())))
        }
        server.register("POST", "/wms/mp/askLightPic") { request ->
            val req = AskLightPicReq.parseFrom(request.body)
            val source = CloudStorageEndpoint.objects[req.sPicUrl.substringAfter("/files/", "")]
            val brightened = source?.let { brighten(it) }
            val rsp = if (brightened == null) {
                AskLightPicRsp.newBuilder().setIRet(-1).setSMsg("no such picture").build()
            } else {
                val code = UUID.randomUUID().toString()
                val name = "brighten/$code.jpg"
                CloudStorageEndpoint.objects[name] = brightened
                results[code] = name
                AskLightPicRsp.newBuilder().setIRet(0).setSCode(code).build()
            }
            BackendResponse.protobuf(rsp)
        }
        server.register("POST", "/wms/mp/getLightPic") { request ->
            val req = GetLightPicReq.parseFrom(request.body)
            val name = results[req.sCode]
            val rsp = if (name == null) {
                GetLightPicRsp.newBuilder().setIRet(0).setIOK(-1).setSMsg("no such task").build()
            } else {
                GetLightPicRsp.newBuilder().setIRet(0).setIOK(1).setSPicUrl(BackendServer.baseUrl + "files/" + name).build()
            }
            BackendResponse.protobuf(rsp)
        }
    }

    private fun brighten(jpeg: ByteArray): ByteArray? {
        val image = ImageIO.read(ByteArrayInputStream(jpeg)) ?: return null
        val curve = IntArray(256) { (255.0 * (it / 255.0).pow(GAMMA)).roundToInt() }
        for (y in 0 until image.height) {
            for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                val r = curve[rgb shr 16 and 0xFF]
                val g = curve[rgb shr 8 and 0xFF]
                val b = curve[rgb and 0xFF]
                image.setRGB(x, y, (rgb and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b)
            }
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }
}
