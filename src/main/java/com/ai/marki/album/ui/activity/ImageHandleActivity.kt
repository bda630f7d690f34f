/*
 * Hosts the album image-handling screen, which is opened for a result through start. It hides the
 * toolbar and reloads the media list through ImagePreviewViewModel on every resume. It turns a
 * share-to-team result into a toast and then posts a PhotoShareTeamEvent through Sly.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.common.widget.Toolbar
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils

class ImageHandleActivity : BaseImageActivity() {
    companion object {
        fun start(activity: FragmentActivity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ImageHandleActivity::class.java),
                requestCode
            )
        }
    }

    val viewModel by viewModels<ImagePreviewViewModel>()

    override fun getLayoutId() = R.layout.album_image_handle_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1003 with RESULT_OK and non-null data is handled; cancelled or other
        // results are ignored. Missing extras default to false or 0, so a result without the
        // success flag counts as a failure.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val count = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            if (isSuccess) {
                // The media-type flag picks the photo or video message, and count fills its
                // placeholder, for example 3 groups.
                if (isPhoto) {
                    val tips = getString(R.string.album_sync_photo_to_count_group_success, count)
                    ToastUtils.showText(tips)
                } else {
                    val tips = getString(R.string.album_sync_video_to_count_group_success, count)
                    ToastUtils.showText(tips)
                }
            } else {
                ToastUtils.show(R.string.common_network_error)
            }

            // Posted after the toast for both success and failure, carrying the outcome flag.
            Sly.postMessage(PhotoShareTeamEvent(isSuccess))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed when the user comes back from another
        // screen.
        viewModel.loadMediaList()
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // With no toolbar there is nothing to hide.
        val bar = actionBar ?: return

        with(bar) {
            visibility = View.GONE
        }
    }
}
