// Stand-in for the app's backend: the video templates and their fonts (protobuf POST
// /wms/getMaterialList and /wms/getFonts). It answers the templates and fonts it holds (tests add
// them; template archives, previews and font files can be stored in CloudStorageEndpoint.objects
// and are then served under /files/) and keeps every request it got.
package com.ai.marki.backend

import com.ai.marki.protobuf.Font
import com.ai.marki.protobuf.GetFontsReq
import com.ai.marki.protobuf.GetFontsRsp
import com.ai.marki.protobuf.GetMaterialListReq
import com.ai.marki.protobuf.GetMaterialListRsp
import com.ai.marki.protobuf.Material
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object VideoEditorEndpoint {
    /** The templates, in the order the list answers them. */
    @JvmStatic val materials: MutableList<Material> = CopyOnWriteArrayList()

    /** Font download URLs by font name. */
    @JvmStatic val fonts: MutableMap<String, String> = ConcurrentHashMap()

    @JvmStatic val materialRequests: MutableList<GetMaterialListReq> = Collections.synchronizedList(ArrayList())
    @JvmStatic val fontRequests: MutableList<GetFontsReq> = Collections.synchronizedList(ArrayList())

    fun register(server: BackendServer) {
        server.register("POST", "/wms/getMaterialList") { request ->
            val req = GetMaterialListReq.parseFrom(request.body)
            materialRequests.add(req)
            val rsp = GetMaterialListRsp.newBuilder().setCode(0).addAllMaterialList(materials).build()
            BackendResponse.protobuf(rsp)
        }
        // The names come joined with "|"; the answer lists one font per name in that order, an
        // unknown name with no URL.
        server.register("POST", "/wms/getFonts") { request ->
            val req = GetFontsReq.parseFrom(request.body)
            fontRequests.add(req)
            val names = req.fontsName.split("|").filter { it.isNotEmpty() }
            val rsp = GetFontsRsp.newBuilder().setCode(0)
            names.forEach { name -> rsp.addFontList(Font.newBuilder().setName(name).setURL(fonts[name] ?: "")) }
            BackendResponse.protobuf(rsp.build())
        }
    }
}
