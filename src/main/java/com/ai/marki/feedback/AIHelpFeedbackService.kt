/*
 * Sets up the AIHelp support SDK and opens its conversation screen. init picks credentials by
 * whether the version name contains "SNAPSHOT", registers this object as the init callback, and
 * sends a guid-keyed profile for logged-out users. showConversation turns a numeric level into
 * conversation options and then records a statistic with the caller's source. updateUserInfo
 * builds the AIHelp user profile and attaches the app id, guid, debuggable flag and version as
 * JSON custom data.
 */
package com.ai.marki.feedback

import account.UserSession
import android.content.Context
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.feedback.api.AIHelpService
import com.google.gson.JsonObject
import net.aihelp.config.ConversationConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.init.AIHelpSupport
import net.aihelp.ui.listener.OnAIHelpInitializedCallback
import tv.athena.annotation.ServiceRegister
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = AIHelpService::class)
class AIHelpFeedbackService : AIHelpService, OnAIHelpInitializedCallback {

    override fun init(context: Context) {

        val metaEnv: String? = RuntimeInfo.versionName

        val platformId: String?
        val appId: String?
        if (metaEnv != null && metaEnv.contains("SNAPSHOT")) { //测试环境
            appId = "YOUR_AIHELP_TEST_APP_KEY"
            platformId = "YOUR_AIHELP_TEST_APP_ID"
        } else {
            appId = "YOUR_AIHELP_APP_KEY"
            platformId = "YOUR_AIHELP_APP_ID"
        }
        AIHelpSupport.init(context, appId, "app.aihelp.example", platformId)

        AIHelpSupport.setOnAIHelpInitializedCallback(this)

        // With uid 0, updateUserInfo falls back to the device guid as the AIHelp user id, so
        // anonymous sessions still get a stable identity.
        if (!UserSession.isLoggedIn()) {
            updateUserInfo(0, "")
        }
    }

    override fun onAIHelpInitialized() {

    }

    override fun showConversation(level: Int, from: String, storyNode: String?) {

        val builder = ConversationConfig.Builder()

        // Levels 51 to 99 keep the bot page but always show the human support button. Levels above
        // 100 go straight to human support with a welcome message, so level 120 opens human
        // support. Level 100 and levels up to 50 keep the builder's defaults.
        if (level in 51..99) {
            builder.setAlwaysShowHumanSupportButtonInBotPage(true)
        } else if (level > 100) {
            builder.setConversationIntent(ConversationIntent.HUMAN_SUPPORT)
            builder.setWelcomeMessage(RuntimeInfo.getAppContext().getString(R.string.ai_help_welcome_msg))
        }

        // A null story node falls back to "DEFAULTWELCOMETEXT".
        val storyName = storyNode ?: "DEFAULTWELCOMETEXT"
        builder.setStoryNode(storyName)

        AIHelpSupport.showConversation(builder.build())

        StatisticManager.reportResult("10554", "key1", from)
    }

    override fun updateUserInfo(uid: Long, userName: String, userTags: String?, isSyncCrmInfo: Boolean) {
        val userConfig: UserConfig

        val jsonObject = JsonObject()
        jsonObject.addProperty("appId", AppIdProvider.appId)
        jsonObject.addProperty("hdid", AboutApp.guid)
        jsonObject.addProperty("isDebuggable", RuntimeInfo.isDebuggable)
        jsonObject.addProperty("version", RuntimeInfo.versionName)
        // A positive uid becomes the user id; 0 or a negative uid uses the device guid.
        userConfig = UserConfig.Builder()
            .setUserId(if (uid > 0) uid.toString() else AboutApp.guid)
            .setUserName(userName)
            .setUserTags(userTags)
            .setCustomData(jsonObject.toString())
            .setSyncCrmInfo(isSyncCrmInfo)
            .build()
        AIHelpSupport.updateUserInfo(userConfig)

    }
}
