// Stand-in for the app's backend: teams (protobuf POST /wms/getmyteamlistpb, /wms/searchteam,
// /wms/jointeam, /wms/setUserTeam, /wms/getTeamHint), team moments (/wms/team/postMoment,
// /wms/team/postMomentV2), the newest unread announcement and the work-order popup (protobuf POST
// /mkg/TeamAnnouncement/readNewlyTeamAnnouncement, /mkg/WorkOrder/getWorkOrderPopup) and personal
// moments (JSON POST /wms/moment/postPersonMoment). Teams and moments live in memory: team infos
// here, their members in UserEndpoint.teams (team id to uid to member type); the caller is the
// request's user id, else its dw-uid header.
package com.ai.marki.backend

import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.protobuf.GetTeamHintReq
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.Hint
import com.ai.marki.protobuf.JoinTeamReq
import com.ai.marki.protobuf.JoinTeamRsp
import com.ai.marki.protobuf.MyTeamListReq
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.PostMomentReq
import com.ai.marki.protobuf.PostMomentRsp
import com.ai.marki.protobuf.PostMomentV2Req
import com.ai.marki.protobuf.PostMomentV2Rsp
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementReq
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.SearchTeamReq
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.protobuf.SetUserTeamReq
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.protobuf.UserBase
import com.ai.marki.protobuf.UserId
import com.ai.marki.protobuf.UserTeamSetting
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.ai.marki.protobuf.WorkOrderPopupReq
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object TeamEndpoint {
    /** One team as the server keeps it; approval: joining waits for the admin. */
    data class Team(val id: Long, val name: String, val admin: Long, val approval: Boolean = false, val iconColor: String = "#3A7BD5")

    val teams = ConcurrentHashMap<Long, Team>()

    /** Join requests waiting for approval: team id to uids. */
    val pendingJoins = ConcurrentHashMap<Long, MutableSet<Long>>()

    /** Each member's "sync my moments to this team" choice: (uid, team id) to on/off. */
    val syncMoment = ConcurrentHashMap<Pair<Long, Long>, Boolean>()

    /** One posted moment: the team it went to, its poster and its media. */
    data class Moment(val teamId: Long, val uid: Long, val media: List<PostMedia>)

    val moments = CopyOnWriteArrayList<Moment>()

    /** An announcement posted in a team; [readers]: the members it has been handed to as new. */
    data class Announcement(val id: Long, val teamId: Long, val uid: Long, val content: String,
                            val createTime: Int = (System.currentTimeMillis() / 1000).toInt(),
                            val readers: MutableSet<Long> = ConcurrentHashMap.newKeySet())

    val announcements = CopyOnWriteArrayList<Announcement>()

    /** A work order of a team for one member; [popped] once it has been handed to them as a popup. */
    data class WorkOrder(val id: Long, val teamId: Long, val assignee: Long, val title: String, val content: String = "",
                         val addTime: Int = (System.currentTimeMillis() / 1000).toInt(), @Volatile var popped: Boolean = false)

    val workOrders = CopyOnWriteArrayList<WorkOrder>()

    /** A personal moment (no team): its poster (0 when signed out) and the fields posted, by name. */
    data class PersonMoment(val uid: Long, val fields: JsonObject)

    val personMoments = CopyOnWriteArrayList<PersonMoment>()

    private val gson = Gson()

    const val NO_TEAM = 1
    const val NOT_LOGGED_IN = -1

    /** A moment posted to a team the poster is not a member of (a negative code: the post failed). */
    const val NOT_MEMBER = -2

    /** A team with its admin as first member. */
    fun addTeam(team: Team) {
        teams[team.id] = team
        UserEndpoint.teams.getOrPut(team.id) { ConcurrentHashMap() }[team.admin] = ETeamMemberType.ETM_ADMIN.number
    }

    fun clear() {
        teams.clear(); pendingJoins.clear(); syncMoment.clear(); moments.clear()
        announcements.clear(); workOrders.clear(); personMoments.clear()
    }

    private fun caller(user: UserId?, request: BackendRequest): Long =
        user?.lUid?.takeIf { it > 0 } ?: request.header("dw-uid")?.toLongOrNull() ?: 0L

    private fun members(teamId: Long) = UserEndpoint.teams[teamId] ?: emptyMap<Long, Int>()

    private fun info(team: Team, uid: Long): TeamInfo {
        val m = members(team.id)
        return TeamInfo.newBuilder()
            .setLTeamId(team.id)
            .setSName(team.name)
            .setSIconColor(team.iconColor)
            .setLAdmin(team.admin)
            .setApproval(team.approval)
            .setIMemberNum(m.size)
            .addAllVManagers(m.filterValues { it == ETeamMemberType.ETM_MANAGER.number }.keys)
            .setSyncMoment(syncMoment[uid to team.id] ?: false)
            .build()
    }

    /** Posts [media] by [uid] to each of [teamIds]; all of them or none. Answers (code, message). */
    private fun postMoment(uid: Long, teamIds: List<Long>, media: List<PostMedia>): Pair<Int, String> {
        if (uid <= 0) return NOT_LOGGED_IN to "not logged in"
        if (teamIds.isEmpty() || media.isEmpty()) return NOT_MEMBER to "no team or no media"
        teamIds.firstOrNull { uid !in members(it) }?.let { return NOT_MEMBER to "not in team $it" }
        teamIds.forEach { moments.add(Moment(it, uid, media)) }
        return 0 to ""
    }

    fun register(server: BackendServer) {
        server.register("POST", "/wms/team/postMomentV2") { request ->
            val req = PostMomentV2Req.parseFrom(request.body)
            val (code, msg) = postMoment(caller(req.user, request), req.teamIDList, req.mediaList)
            BackendResponse.protobuf(PostMomentV2Rsp.newBuilder().setCode(code).setMsg(msg).build())
        }
        server.register("POST", "/wms/team/postMoment") { request ->
            val req = PostMomentReq.parseFrom(request.body)
            val media = PostMedia.newBuilder().setType(req.iType).setSrc(req.iSrc).setImage(req.tImage)
                .setVideo(req.tVideo).setLocation(req.tLocation).setDelay(req.iDelay).setMarkID(req.sMarkId)
                .setMarkName(req.sMarkName).setMarkTime(req.iMarkTime).build()
            val (code, msg) = postMoment(caller(req.tId, request), req.vTeamIdList, listOf(media))
            BackendResponse.protobuf(PostMomentRsp.newBuilder().setIRet(code).setSMsg(msg).build())
        }
        server.register("POST", "/wms/getmyteamlistpb") { request ->
            val req = MyTeamListReq.parseFrom(request.body)
            val uid = caller(req.tId, request)
            val mine = teams.values.filter { uid in members(it.id) }.sortedBy { it.id }
            BackendResponse.protobuf(MyTeamListRsp.newBuilder().setIRet(0).addAllVInfo(mine.map { info(it, uid) }).build())
        }
        server.register("POST", "/wms/searchteam") { request ->
            val req = SearchTeamReq.parseFrom(request.body)
            val team = teams[req.lTeamId]
                ?: return@register BackendResponse.protobuf(SearchTeamRsp.newBuilder().setIRet(NO_TEAM).setSMsg("no team ${req.lTeamId}").build())
            val bases = members(team.id).keys.map { UserEndpoint.users[it]?.let { u -> UserBase.newBuilder().setLUid(u.uid).setSNickname(u.nickname).setSIcon(u.icon).build() } ?: UserBase.newBuilder().setLUid(it).build() }
            BackendResponse.protobuf(SearchTeamRsp.newBuilder().setIRet(0).setTInfo(info(team, caller(req.tId, request))).addAllVBase(bases).build())
        }
        server.register("POST", "/wms/jointeam") { request ->
            val req = JoinTeamReq.parseFrom(request.body)
            val uid = caller(req.tId, request)
            val team = teams[req.lTeamId]
            when {
                uid <= 0 -> BackendResponse.protobuf(JoinTeamRsp.newBuilder().setIRet(NOT_LOGGED_IN).setSMsg("not logged in").build())
                team == null -> BackendResponse.protobuf(JoinTeamRsp.newBuilder().setIRet(NO_TEAM).setSMsg("no team ${req.lTeamId}").build())
                team.approval && uid !in members(team.id) -> {
                    pendingJoins.getOrPut(team.id) { ConcurrentHashMap.newKeySet() }.add(uid)
                    BackendResponse.protobuf(JoinTeamRsp.newBuilder().setIRet(0).setApproval(true).build())
                }
                else -> {
                    UserEndpoint.teams.getOrPut(team.id) { ConcurrentHashMap() }.putIfAbsent(uid, ETeamMemberType.ETM_MEMBER.number)
                    BackendResponse.protobuf(JoinTeamRsp.newBuilder().setIRet(0).setApproval(false).build())
                }
            }
        }
        server.register("POST", "/wms/setUserTeam") { request ->
            val req = SetUserTeamReq.parseFrom(request.body)
            val uid = caller(req.user, request)
            if (uid !in members(req.teamId)) {
                return@register BackendResponse.protobuf(SetUserTeamRsp.newBuilder().setCode(NO_TEAM).setMsg("not in team ${req.teamId}").build())
            }
            if (req.type == UserTeamSetting.UTS_SYNC_MOMENT.number) syncMoment[uid to req.teamId] = req.syncMoment
            BackendResponse.protobuf(SetUserTeamRsp.newBuilder().setCode(0).build())
        }
        server.register("POST", "/wms/getTeamHint") { request ->
            val req = GetTeamHintReq.parseFrom(request.body)
            val uid = caller(req.user, request)
            // A user in no team is hinted to create or join one; a member gets no hint.
            val rsp = GetTeamHintRsp.newBuilder().setCode(0)
            if (teams.values.none { uid in members(it.id) }) {
                rsp.setHint(Hint.newBuilder().setId(1).setTitle("Join a team").setContent("Create a team or join one with its code"))
            }
            BackendResponse.protobuf(rsp.build())
        }
        // The newest announcement of the caller's teams that someone else posted and the caller
        // has not been handed yet; handing it marks it read for them.
        server.register("POST", "/mkg/TeamAnnouncement/readNewlyTeamAnnouncement") { request ->
            val uid = caller(ReadNewlyTeamAnnouncementReq.parseFrom(request.body).user, request)
            if (uid <= 0) {
                return@register BackendResponse.protobuf(ReadNewlyTeamAnnouncementRsp.newBuilder().setCode(NOT_LOGGED_IN).setMsg("not logged in").build())
            }
            val newest = announcements.filter { it.uid != uid && uid in members(it.teamId) && uid !in it.readers && teams[it.teamId] != null }
                .maxByOrNull { it.id }
            val rsp = ReadNewlyTeamAnnouncementRsp.newBuilder().setCode(0).setHasNewly(newest != null)
            if (newest != null) {
                newest.readers.add(uid)
                val poster = UserEndpoint.users[newest.uid]
                rsp.setTeamAnnouncement(TeamAnnouncementInfo.newBuilder().setId(newest.id).setTeamID(newest.teamId).setUid(newest.uid)
                    .setNickname(poster?.nickname ?: "").setAvatarURL(poster?.icon ?: "").setContent(newest.content)
                    .setCreateTime(newest.createTime).setTeamInfo(info(teams.getValue(newest.teamId), uid))
                    .setReadCount(newest.readers.size).setUnreadCount((members(newest.teamId).size - newest.readers.size).coerceAtLeast(0)))
            }
            BackendResponse.protobuf(rsp.build())
        }
        // The caller's work orders in their teams not yet popped: the newest as the popup, with how
        // many there are; all of them count as popped afterwards.
        server.register("POST", "/mkg/WorkOrder/getWorkOrderPopup") { request ->
            val uid = caller(WorkOrderPopupReq.parseFrom(request.body).user, request)
            if (uid <= 0) {
                return@register BackendResponse.protobuf(WorkOrderPopupRsp.newBuilder().setCode(NOT_LOGGED_IN).setMsg("not logged in").build())
            }
            val pending = workOrders.filter { it.assignee == uid && !it.popped && uid in members(it.teamId) && teams[it.teamId] != null }
            val rsp = WorkOrderPopupRsp.newBuilder().setCode(0).setHasPopup(pending.isNotEmpty()).setNum(pending.size)
            pending.maxByOrNull { it.id }?.let {
                rsp.setInfo(WorkOrderPopupInfo.newBuilder().setId(it.id).setWorkOrderId(it.id).setTeamID(it.teamId)
                    .setTeamInfo(info(teams.getValue(it.teamId), uid)).setTitle(it.title).setContent(it.content).setAddTime(it.addTime).build())
            }
            pending.forEach { it.popped = true }
            BackendResponse.protobuf(rsp.build())
        }
        // A personal moment needs its picture or its video.
        server.register("POST", "/wms/moment/postPersonMoment") { request ->
            val fields = gson.fromJson(request.text(), JsonObject::class.java)
            val hasMedia = listOf("sOrigPicUrl", "sVideoUrl").any { fields?.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.orEmpty().isNotEmpty() }
            if (fields == null || !hasMedia) {
                return@register BackendResponse.json(mapOf("code" to NOT_MEMBER, "msg" to "no picture or video"))
            }
            personMoments.add(PersonMoment(request.header("dw-uid")?.toLongOrNull() ?: 0L, fields))
            BackendResponse.json(mapOf("code" to 0, "msg" to ""))
        }
    }
}
