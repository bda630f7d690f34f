/*
 * Declares the help contract: a Context-based init, a user info update with optional tags and
 * CRM-sync flag, and a conversation opener.
 */
package com.ai.marki.feedback.api

import android.content.Context

interface AIHelpService {
    fun init(context: Context)

    fun updateUserInfo(uid: Long, userName: String, userTags: String? = null, isSyncCrmInfo: Boolean = false)

    fun showConversation(level: Int, from: String, storyNode: String? = null)
}
