/*
 * Shows two entry cards, one for the puzzle flow and one for the video editor, and sends a tap to
 * the matching module service obtained through Axis. The adapter is created in onPreToolbarSetup,
 * wired to taps in onToolbarReady and filled in onContentReady, so that hook order must hold. The
 * denial handler asks again for the legacy storage set after a plain refusal and shows a dialog
 * leading to app settings after a permanent one.
 */
package com.ai.marki.puzzle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.permission.AppSettingsOpener
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.puzzle.adapter.ChooseTypeAdapter
import com.ai.marki.puzzle.databinding.PuzzleChoosePuzzleTypeActivityBinding
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.videoeditor.api.VideoEditorService
import com.chad.library.adapter.base.BaseQuickAdapter
import puzzle.model.ChooseTypeItem
import tv.athena.core.axis.Axis

class ChooseTypeActivity : BaseActivity() {

    /**
     * lateinit and set in onPreToolbarSetup; onToolbarReady and onContentReady rely on it already
     * existing.
     */
    private lateinit var listAdapter: ChooseTypeAdapter

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseTypeActivity::class.java))
        }

        private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val storageRequestPermissions = arrayOf(*storagePermissions)
    }

    private val binding by viewBindingActivity(PuzzleChoosePuzzleTypeActivityBinding::bind)

    override fun getLayoutId(): Int = R.layout.puzzle_choose_puzzle_type_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        val list = ArrayList<ChooseTypeItem>()
        // postType 1 marks the puzzle card, the only value onItemChildClick tests for; postType 2
        // takes the other branch.
        list += ChooseTypeItem(
            postType = 1,
            titleRes = R.string.puzzle_type_title,
            descRes = R.string.puzzle_type_desc,
            imageRes = R.drawable.puzzle_example,
            buttonRes = R.string.puzzle_type_start_make
        )
        list += ChooseTypeItem(
            postType = 2,
            titleRes = R.string.work_type_title,
            descRes = R.string.work_type_desc,
            imageRes = R.drawable.work_example,
            buttonRes = R.string.work_type_start_make
        )

        listAdapter.setNewData(list)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(resources.getString(R.string.choose_title))
        listAdapter = ChooseTypeAdapter()
        binding.puzzleTypeRecyclerView.adapter = listAdapter
        binding.puzzleTypeRecyclerView.layoutManager = LinearLayoutManager(this)

        StatisticManager.reportShow("50020")
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With as?, a position that yields no ChooseTypeItem leaves item null, and the else branch
        // runs.
        val item = adapter.getItem(position) as? ChooseTypeItem
        // Any item other than the puzzle entry opens the video editor
        if (item != null && item.postType == 1) {
            // If the service is not registered, ?. skips the launch, but the click is still
            // reported.
            Axis.getService(TeamFlutterService::class.java)
                ?.toPuzzleFlutter(this@ChooseTypeActivity)
            StatisticManager.reportClick("50021")
        } else {
            Axis.getService(VideoEditorService::class.java)
                ?.startVideoEditor(this@ChooseTypeActivity)
            StatisticManager.reportClick("50022")
        }
    }

    override fun onPermissionsGranted2(requestCode: Int, permissions: Array<String>) {
        hasPermissions(*storageRequestPermissions)
    }

    override fun onPermissionsDenied2(
        requestCode: Int,
        permissions: Array<String>,
        somePermanentlyDenied: Boolean
    ) {
        if (somePermanentlyDenied) {
            // takeIf keeps the generic tip only when all storage permissions are held; otherwise
            // it yields null and the storage tip is used. For example, READ granted but WRITE
            // refused gives the storage tip.
            val tips = R.string.common_permissions_deny_tips.takeIf {
                hasPermissions(*storagePermissions)
            } ?: R.string.common_storage_deny_tips
            ResConfirmDialog(this, tips) {
                AppSettingsOpener.openAppSettings(this)
            }.show()
        } else {
            // After a plain refusal, the same code and set are requested again at once.
            requestPermissions(10084, storageRequestPermissions)
        }
    }
}
