package com.ai.marki.team.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.marki.common.util.FileUtil
import com.dralavo.log.LogHelper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyMessage

/**
 * Hosts the team's Flutter pages on the shared engine FlutterChannelManager.initEngine cached
 * (ENGINE_ID), at the route it is opened with. While it is shown it is the channels' activity
 * (FlutterChannelManager.activity); a file picked for the cloud channel comes back as
 * FileSelectedResult.
 */
class FlutterTeamActivity : FlutterActivity() {

    /** The file picked for upload (REQUEST_PICK_FILE); its path is null when none was picked. */
    data class FileSelectedResult(val path: String?) : SlyMessage

    companion object {
        private const val TAG = "FlutterTeamActivity"
        const val ENGINE_ID = "team_engine_id"
        const val REQUEST_PICK_FILE = 100

        fun start(context: Context, route: String) {
            LogHelper.info(TAG, "start route=$route")
            if (!FlutterEngineCache.getInstance().contains(ENGINE_ID)) {
                FlutterChannelManager.initEngine()
            }
            FlutterEngineCache.getInstance().get(ENGINE_ID)?.navigationChannel?.pushRoute(route)
            val intent = CachedEngineIntentBuilder(FlutterTeamActivity::class.java, ENGINE_ID)
                .build(context)
                .putExtra(EXTRA_INITIAL_ROUTE, route)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FlutterChannelManager.activity = this
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? =
        FlutterEngineCache.getInstance().get(ENGINE_ID)

    override fun onResume() {
        super.onResume()
        FlutterChannelManager.activity = this
    }

    override fun onDestroy() {
        if (FlutterChannelManager.activity === this) {
            FlutterChannelManager.activity = null
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_FILE) return
        val uri = data?.data
        val path = if (resultCode == RESULT_OK && uri != null) {
            runCatching { FileUtil.copyUriToTempFile(this, uri).absolutePath }.getOrNull()
        } else {
            null
        }
        Sly.postMessage(FileSelectedResult(path))
    }
}
