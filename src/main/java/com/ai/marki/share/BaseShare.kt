/*
 * Routes share requests to ShareTarget objects supplied by subclasses through getTargets.
 * shareMulti checks availability, stores the contents under a new integer session id and starts
 * ShareDelegateActivity with that id. shareSession later takes the stored request out by id and
 * dispatches it to the matching target. Unavailable targets get a toast built from their name
 * resource instead of a session.
 */
package com.ai.marki.share

import android.app.Activity
import android.app.Application
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.dralavo.log.LogHelper
import sharesdk.ShareSdkInitializer
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.util.toast.ToastUtils
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseShare : ShareService {

    /**
     * Pending requests keyed by session id; an entry lives from shareMulti until shareSession
     * removes it, so each id is dispatched at most once.
     */
    private val sessions: MutableMap<Int, ShareRequest> = mutableMapOf()
    private val sessionCounter = AtomicInteger(0)

    protected abstract fun getTargets(): List<ShareTarget>

    /**
     * Linear scan over a freshly fetched getTargets() list; the first target with a matching id
     * wins, and null means no target handles the id.
     */
    private fun findTarget(targetId: ShareTargetId): ShareTarget? {
        val targets = getTargets()
        targets.forEach {
            if (it.getTargetId() == targetId) {
                return it
            }
        }

        return null
    }

    fun shareSession(context: AeFragmentActivity, sessionId: Int) {
        sessions.remove(sessionId)?.also { shareInternal(context, it) }
    }

    private fun shareInternal(context: AeFragmentActivity, shareRequest: ShareRequest) {
        try {
            // One content goes to shareSingle (share() always lands here because it wraps its
            // content in a one-item list), several go to shareMultiple, and an empty list is only
            // logged; with no matching target the ?. call does nothing and the targets' Boolean
            // results are dropped.
            when (shareRequest.content.size) {
                1 -> {
                    findTarget(shareRequest.targetId)?.shareSingle(context, shareRequest.content[0])
                }

                0 -> {
                    LogHelper.error(TAG, "shareInternal fail, content size is 0")
                }

                else -> {
                    findTarget(shareRequest.targetId)?.shareMultiple(context, shareRequest.content)
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by a target, such as a NullPointerException from a null link
            // title, are logged here rather than reaching the caller.
            LogHelper.error(TAG, e, "shareInternal fail")
        }
    }

    override fun init(application: Application) {
        ShareSdkInitializer.initialize()
    }

    override fun getShareTargetList(): List<ShareTargetId> {
        return emptyList()
    }

    override fun getTargetInfo(targetId: ShareTargetId): ShareTargetInfo? {
        return findTarget(targetId)?.getTargetInfo()
    }

    override fun isAvailable(targetId: ShareTargetId): Boolean {
        // Target ids with no matching target count as unavailable.
        return findTarget(targetId)?.isAvailable() ?: false
    }

    override fun share(context: Activity, targetId: ShareTargetId, content: ShareContent): Boolean {
        return shareMulti(context, targetId, listOf(content))
    }

    override fun shareMulti(
        context: Activity,
        targetId: ShareTargetId,
        contents: List<ShareContent>
    ): Boolean {
        return if (isAvailable(targetId)) {
            // getAndIncrement hands out 0, 1, 2, and so on, so concurrent callers get distinct
            // ids.
            val code: Int = sessionCounter.getAndIncrement()

            sessions[code] = ShareRequest(targetId, contents)
            ShareDelegateActivity.start(context, code)
            true
        } else {
            // For an id no target knows, getTargetInfo is null as well, so false is returned
            // without a toast.
            getTargetInfo(targetId)?.also {
                val name = context.getText(it.nameResId)
                val tips = context.getString(R.string.share_target_unavailable_tips, name)
                ToastUtils.showText(tips)
            }

            false
        }
    }

    companion object {
        private const val TAG = "BaseShare"
    }
}
