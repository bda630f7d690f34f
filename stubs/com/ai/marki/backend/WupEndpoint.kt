// Stand-in for the app's backend: the WUP entry (POST / with a UniPacket body). The request struct
// sits under "tReq"; the answer carries the return code under "" and the response struct under "tRsp".
package com.ai.marki.backend

import com.duowan.jce.wup.UniPacket
import com.duowan.taf.jce.JceStruct
import java.util.concurrent.ConcurrentHashMap

/** What a WUP function answers: its return code and, when there is one, its response struct. */
class WupReply(val code: Int, val rsp: JceStruct?)

object WupEndpoint {
    private class Function(val template: JceStruct, val handler: (JceStruct) -> WupReply)

    private val functions = ConcurrentHashMap<String, Function>()

    /** Registers WUP function [name]; [template] is an instance of its request struct. */
    fun <T : JceStruct> function(name: String, template: T, handler: (T) -> WupReply) {
        @Suppress("UNCHECKED_CAST")
        functions[name] = Function(template) { handler(it as T) }
    }

    fun register(server: BackendServer) {
        server.register("POST", "/") { request ->
            val packet = UniPacket()
            packet.setEncodeName("UTF-8")
            packet.decode(request.body)
            val function = functions[packet.funcName]
                ?: return@register BackendResponse.error(404, "no WUP function ${packet.servantName}/${packet.funcName}")
            val req = packet.getByClass("tReq", function.template)
                ?: return@register BackendResponse.error(400, "no tReq in ${packet.funcName}")
            val reply = function.handler(req)
            val answer = UniPacket()
            answer.useVersion3()
            answer.setEncodeName("UTF-8")
            answer.requestId = packet.requestId
            answer.servantName = packet.servantName
            answer.funcName = packet.funcName
            answer.put("", reply.code)
            reply.rsp?.let { answer.put("tRsp", it) }
            BackendResponse.bytes(answer.encode(), "application/multipart-formdata")
        }
    }
}
