/*
 * Builds its content in code as a single FragmentContainerView, places MarkCamFragment in it on
 * first creation, and follows any route the launching intent carried. A MainViewModel supplies
 * server popups, team announcements and work-order notices. Observers registered in onToolbarReady
 * turn each result into a dialog, while onContentReady and onResume trigger the requests that feed
 * them.
 */
package com.cyvirel.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.Router
import com.ai.marki.common.widget.Toolbar
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.ui.databinding.ActivityMarkCamBinding
import com.cyvirel.ui.viewmodel.MainViewModel

/**
 * The camera screen the app's start leads to (NewCameraService): hosts MarkCamFragment. The camera
 * SDK is set up here, before the fragment first uses it.
 */
class MarkCamActivity : BaseActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Lazy, so the container view is made only when createContentView first asks for it; its fixed
     * id is what the fragment transaction targets.
     */
    private val binding by lazy {
        ActivityMarkCamBinding().also {
            it.rootView = FragmentContainerView(this).apply { id = R.id.markCamContainer }
        }
    }

    override fun getLayoutId(): Int = 0

    override fun isWindowInsetsEnabled(): Boolean = false

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    override fun createContentView(inflater: LayoutInflater): View = binding.root

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        MarkSdkManager.init(application)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // The server's popup, the team's new announcement and the user's work order as dialogs.
        viewModel.popupResult.observe(this) { result ->
            if (result.name?.isNotEmpty() == true && result.jumpLink?.isNotEmpty() == true) {
                // Shown only when both name and jumpLink are non-empty; a null or empty value in
                // either skips the popup.
                AdvertiseDialog.newInstance(result.name, result.jumpLink).show(supportFragmentManager, TAG)
            }
        }
        viewModel.teamAnnouncementResult.observe(this) {
            NewAnnouncementDialog.newInstance(this, it).show(supportFragmentManager, "new Announcement dialog")
        }
        viewModel.workOrderResult.observe(this) {
            WorkOrderNotificationDialog.newInstance(this, it.info, it.num).show(supportFragmentManager, "new WorkOrderNotificationDialog dialog")
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment, so this block runs only on
        // first creation. The action extra wins over uri_data, and an empty value, such as the ""
        // that start() puts when no uri is given, navigates nowhere.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before any route is followed.
            supportFragmentManager.beginTransaction()
                .replace(binding.root.id, MarkCamFragment())
                .commitNow()
            // The route the screen was opened with (a push's action, else a link) is followed.
            (intent.getStringExtra("action") ?: intent.getStringExtra("uri_data"))
                ?.takeIf { it.isNotEmpty() }?.let { Router.navigate(this, it) }
        }
        // Runs on every creation, recreation included, unlike the block above.
        viewModel.getPopupList()
    }

    override fun onResume() {
        // Each return to the foreground repeats these four requests, so new announcements or work
        // orders can raise dialogs again through the observers.
        super.onResume()
        viewModel.reportInviteCode(window.decorView)
        viewModel.syncWatermarks()
        viewModel.getNewAnnouncement()
        viewModel.getWorkOrderNotification()
    }

    override fun onDestroy() {
        viewModel.disposableList.forEach { it.dispose() }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MarkCamActivity"

        /** Opens the camera screen with the route's action and uri (extras "action", "uri_data"). */
        fun start(context: Context, action: String, uri: Uri?) {
            val intent = Intent(context, MarkCamActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // An empty action is left out, so getStringExtra returns null and onContentReady falls
            // back to uri_data.
            if (action.isNotEmpty()) {
                intent.putExtra("action", action)
            }
            intent.putExtra("uri_data", uri?.toString() ?: "")
            context.startActivity(intent)
        }
    }
}
