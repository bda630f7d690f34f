// Stand-in for the app's backend: the account WUP functions getMobileSMS and logoff. SMS codes are
// made per user and kept in memory; logoff succeeds only with the code last sent to that user.
package com.ai.marki.backend

import com.ai.marki.common.api.wup.MK.LogoffReq
import com.ai.marki.common.api.wup.MK.LogoffRsp
import com.ai.marki.common.api.wup.MK.MobileSMSReq
import com.ai.marki.common.api.wup.MK.MobileSMSRsp
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object UserWupFunctions {
    /** The SMS code last sent to each user id. */
    val smsCodes = ConcurrentHashMap<Long, String>()

    /** The users that logged off. */
    val loggedOff: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    const val NO_USER = -1
    const val WRONG_CODE = -2

    fun register() {
        WupEndpoint.function("getMobileSMS", MobileSMSReq()) { req ->
            val uid = req.tId?.lUid ?: 0
            if (uid <= 0) return@function WupReply(NO_USER, MobileSMSRsp("no user"))
            val code = String.format("%06d", Random.nextInt(1_000_000))
            smsCodes[uid] = code
            WupReply(0, MobileSMSRsp("sent"))
        }
        WupEndpoint.function("logoff", LogoffReq()) { req ->
            val uid = req.tId?.lUid ?: 0
            when {
                uid <= 0 -> WupReply(NO_USER, LogoffRsp("no user"))
                smsCodes[uid] == null || smsCodes[uid] != req.sSMSCode -> WupReply(WRONG_CODE, LogoffRsp("wrong sms code"))
                else -> {
                    smsCodes.remove(uid)
                    loggedOff.add(uid)
                    WupReply(0, LogoffRsp("logged off"))
                }
            }
        }
    }
}
