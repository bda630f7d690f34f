// Stand-in for the app's backend: the camera screens' start-up calls. The popups (protobuf POST
// /wms/getPopup), the one-time tips (JSON POST /wms/tips/consume) and the device's invite-code
// binding (protobuf POST /mkg/Misc/bindHdidInviteCode) are answered from in-memory state that the
// test or the run fills.
package com.ai.marki.backend

import com.ai.marki.protobuf.BindHdidInviteCodeReq
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.ai.marki.protobuf.GetPopupReq
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.Popup
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object CameraEndpoint {
    /** A popup the server hands out: the client shows each at most [number] times. */
    data class PopupItem(val name: String, val image: String, val jumpLink: String, val number: Int = 1)

    val popups: MutableList<PopupItem> = CopyOnWriteArrayList()

    /** The tips on offer, as (location, type) the way the client names them (e.g. HOME, REG_GUIDE). */
    val tips: MutableSet<Pair<String, String>> = ConcurrentHashMap.newKeySet()

    /** Tips already consumed: (who, location, type); who is the user, or the device when signed out. */
    val consumed: MutableSet<Triple<String, String, String>> = ConcurrentHashMap.newKeySet()

    /** The invite code each device (hdid) is bound to; the first binding stays. */
    val bindings = ConcurrentHashMap<String, String>()

    const val NO_TIP = 1
    const val ALREADY_BOUND = 1
    const val BAD_REQUEST = -1

    fun clear() {
        popups.clear(); tips.clear(); consumed.clear(); bindings.clear()
    }

    fun register(server: BackendServer) {
        server.register("POST", "/wms/getPopup") { request ->
            GetPopupReq.parseFrom(request.body)
            val list = popups.map { Popup.newBuilder().setName(it.name).setImage(it.image).setJumpLink(it.jumpLink).setNumber(it.number).build() }
            BackendResponse.protobuf(GetPopupRsp.newBuilder().setCode(0).addAllPopups(list).build())
        }
        // A tip is shown once per user (or device): the first consume answers 0, later ones NO_TIP.
        server.register("POST", "/wms/tips/consume") { request ->
            val location = request.params["location"].orEmpty()
            val type = request.params["type"].orEmpty()
            val uid = request.header("dw-uid")?.toLongOrNull() ?: 0L
            val who = if (uid > 0) "uid:$uid" else "device:${request.header("dw-deviceid").orEmpty()}"
            val shown = (location to type) in tips && consumed.add(Triple(who, location, type))
            BackendResponse.json(if (shown) mapOf("code" to 0, "msg" to "") else mapOf("code" to NO_TIP, "msg" to "no tip"))
        }
        server.register("POST", "/mkg/Misc/bindHdidInviteCode") { request ->
            val req = BindHdidInviteCodeReq.parseFrom(request.body)
            val rsp = when {
                req.hdid.isEmpty() || req.inviteCode.isEmpty() -> BindHdidInviteCodeRsp.newBuilder().setCode(BAD_REQUEST).setMsg("no device or code")
                bindings.putIfAbsent(req.hdid, req.inviteCode).let { it != null && it != req.inviteCode } ->
                    BindHdidInviteCodeRsp.newBuilder().setCode(ALREADY_BOUND).setMsg("device already bound")
                else -> BindHdidInviteCodeRsp.newBuilder().setCode(0)
            }
            BackendResponse.protobuf(rsp.build())
        }
    }
}
