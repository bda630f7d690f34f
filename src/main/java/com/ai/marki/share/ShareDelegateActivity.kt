/*
 * Runs one share session by its id. start launches the activity with the id as an extra. onCreate
 * passes the session to ShareServiceImpl and then posts finish to the main handler, so the
 * activity closes after the messages already queued ahead of it. Tapping the container closes it
 * at once.
 */
package com.ai.marki.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.databinding.ShareDelegateActivityBinding
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity

class ShareDelegateActivity : AeFragmentActivity() {

    private val binding by ViewBindingDelegate { activity: ComponentActivity ->
        ShareDelegateActivityBinding.bind(ActivityBindingUtils.findRootView(activity))
    }

    /**
     * Falls back to -1 when the extra is absent, and that value is passed to shareSession
     * unchanged.
     */
    private val sessionId by lazy { intent.getIntExtra("id", -1) }

    companion object {
        fun start(context: Context, sessionId: Int) {
            // Any launch failure is printed and swallowed, so the caller gets no signal that the
            // activity did not start.
            try {
                val intent = Intent(context, ShareDelegateActivity::class.java)
                intent.putExtra("id", sessionId)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * 延后关闭页面
     */
    private fun finishAfterPost() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_delegate_activity)
        binding.container.setOnClickListener { onCloseClick(it) }
        // The value 0 is a fully transparent colour.
        window.statusBarColor = 0
        val shareService = Axis.getService(ShareService::class.java)
        // Only the concrete ShareServiceImpl exposes shareSession. With any other implementation
        // the session is not shared, and the activity still finishes.
        if (shareService is ShareServiceImpl) {
            shareService.shareSession(this, sessionId)
        }
        TaskExecutor.getMainHandler().post { finishAfterPost() }
    }
}
