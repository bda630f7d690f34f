package com.ai.marki.team.moment

/**
 * A user's role within a team, from highest to lowest.
 */
enum class TeamMemberType {
    ADMIN, // 管理员
    MANAGER, // 副管理员
    MEMBER // 普通成员
}
