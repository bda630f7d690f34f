package tv.athena.service.api

/** A numeric broadcast group: its type and id. */
data class GroupType(val groupType: Long, val groupId: Long)
