/*
 * Shares media straight to teams and reports upload progress. The caller passes a team list, media
 * URIs and flags as intent extras through start. The activity has no layout or toolbar of its own.
 * onContentReady reads the extras, wraps each URI in a MomentMediaBean and hands the batch to the
 * view model. The view model's progress and result LiveData, observed from onToolbarReady, open
 * and update a progress dialog, then show a toast and finish the activity.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.album.R
import com.ai.marki.album.viewmodel.ShareToTeamDirectlyViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.RectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import tv.athena.util.toast.ToastUtils

class ShareToTeamDirectlyActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones onContentReady reads, or the activity
         * falls back to its defaults.
         */
        fun start(context: Context, teamList: ArrayList<*>, imageUriList: ArrayList<Uri?>, isPhoto: Boolean, isFromPuzzle: Boolean) {
            val intent = Intent(context, ShareToTeamDirectlyActivity::class.java)
            intent.putExtra("ext_team_info_list", teamList)
            intent.putExtra("ext_image_uri_list", imageUriList)
            intent.putExtra("ext_is_photo", isPhoto)
            intent.putExtra("key_is_from_puzzle", isFromPuzzle)
            context.startActivity(intent)
        }
    }

    lateinit var teamList: ArrayList<*>
    lateinit var imageUriList: ArrayList<Uri?>
    var isPhoto = true
    var isFromPuzzle = false
    var progressDialog: RectProgressDialog? = null

    private val viewModel: ShareToTeamDirectlyViewModel by viewModels()

    override fun getLayoutId(): Int = -1
    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    override fun onContentReady(savedInstanceState: Bundle?) {
        isPhoto = intent.getBooleanExtra("ext_is_photo", true)
        isFromPuzzle = intent.getBooleanExtra("key_is_from_puzzle", false)
        // A missing team or URI extra becomes an empty list, and an empty list means no share
        // request is made below.
        teamList = intent.getSerializableExtra("ext_team_info_list") as ArrayList<*>? ?: arrayListOf<Any>()
        imageUriList = intent.getParcelableArrayListExtra("ext_image_uri_list") ?: arrayListOf<Uri?>()
        if (teamList.isNotEmpty() && imageUriList.isNotEmpty()) {
            val mediaTeamInfo = ArrayList<MomentMediaBean>()
            imageUriList.forEach {
                // Every URI gets the same 0 argument and PostFrom.PUZZLE_PIC_SYNC, whatever
                // isFromPuzzle holds; a null element throws NullPointerException because of the !!
                // operator.
                mediaTeamInfo.add(MomentMediaBean(it!!, 0, isPhoto, PostFrom.PUZZLE_PIC_SYNC))
            }
            // The team list arrives untyped, so its elements are assumed to be Long ids.
            @Suppress("UNCHECKED_CAST")
            viewModel.shareMultiToTeamDirectly(teamList as List<Long>, mediaTeamInfo)
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // Progress events drive the dialog, and the single result event ends the activity.
        viewModel.shareTeamProgressLiveData.observe(this, Observer {
            onUploadProgress(it)
        })
        viewModel.shareTeamResultLiveData.observe(this, Observer {
            onUploadResult(it)
        })
    }

    private fun onUploadProgress(progress: Float) {
        // A progress of exactly 0 marks a new upload, so a fresh dialog opens; later values are
        // fractions, such as 0.456, which becomes 45.
        if (progress == 0f) {
            showProgressDialog()
        }
        updateProgressText((progress * 100).toInt())
    }

    private fun onUploadResult(status: LoadStatus) {
        // Success is status 0 and shows a count of 1 in its toast; any other status shows a
        // network error. Both branches close the dialog and finish.
        dismissProgress()
        if (status.status == 0) {
            if (isPhoto) {
                ToastUtils.showText(getString(R.string.common_sync_photo_to_count_group_success, 1))
            } else {
                ToastUtils.showText(getString(R.string.album_sync_video_to_count_group_success, 1))
            }
        } else {
            ToastUtils.show(R.string.common_network_error)
        }
        finish()
    }

    private fun dismissProgress() {
        // The field is cleared after dismissal so later progress updates find no dialog and do
        // nothing.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    private fun updateProgressText(progress: Int) {
        // Caps the percentage for display; a fraction of 1.2 gives 120, which is shown as 100.
        val pro = if (progress > 100) 100 else progress
        progressDialog?.setMessage(getString(R.string.common_photo_share_progress, pro))
        progressDialog?.setProgress(pro)
    }

    private fun showProgressDialog() {
        // Any earlier dialog is closed first, so a restarted upload never stacks two dialogs.
        dismissProgress()
        progressDialog = RectProgressDialog(this).apply {
            setCancelCallback {
                // Cancelling disposes the view model's subscription to stop the upload, then tells
                // the user it was cancelled.
                viewModel.disposeSubscription()
                ToastUtils.show(R.string.common_photo_share_cancel)
            }
            show()
        }
    }
}
