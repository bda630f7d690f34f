/*
 * Base activity for album image screens that manages status and navigation bar colours, a single
 * share-progress dialog, lazily created delete and loading dialogs, and an optional immersion bar.
 * Calling showProgress builds and shows a new progress dialog and sets its starting percentage.
 * updateProgress changes that dialog while it exists, and hideProgress dismisses it and drops the
 * reference, so later updates do nothing until showProgress runs again. onDestroy releases the
 * immersion bar if a subclass assigned one.
 */
package com.ai.marki.album.ui.activity

import android.view.View
import com.ai.marki.album.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.RectProgressDialog
import com.dralavo.log.LogHelper
import com.gyf.barlibrary.ImmersionBar

abstract class BaseImageActivity : BaseActivity() {

    var shareProgressDialog: RectProgressDialog? = null

    val mDeleteAllProgressDialog: CircleProgressDialog by lazy { CircleProgressDialog(this) }

    val mLoadingDialog: CommonLoadingDialog by lazy { CommonLoadingDialog() }

    var immersionBar: ImmersionBar? = null

    /**
     * A light theme sets the light-status-bar flag with white bars; a dark theme resets the flags
     * and uses black bars. Assigning systemUiVisibility replaces every flag set earlier.
     */
    open fun applyStatusBarTheme(themeLight: Boolean) {
        this.window.decorView.systemUiVisibility = if (themeLight) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_VISIBLE
        }

        window.statusBarColor = if (themeLight) {
            resources.getColor(R.color.album_white)
        } else {
            resources.getColor(R.color.album_black)
        }
        window.navigationBarColor = if (themeLight) {
            resources.getColor(R.color.album_white)
        } else {
            resources.getColor(R.color.album_black)
        }
    }

    fun updateProgress(progress: Float) {
        // Progress is a fraction, and the percent is truncated rather than rounded: 0.427 becomes
        // 42.7, then 42.
        val percent = progress.times(100).toInt()
        shareProgressDialog?.run {
            setMessage(
                getString(
                    R.string.album_photo_share_progress, percent
                )
            )
        }
        shareProgressDialog?.setProgress(percent)
    }

    fun hideProgress() {
        LogHelper.i(TAG, "syncVideo.... hideProgress ")
        shareProgressDialog?.dismiss()
        shareProgressDialog = null
    }

    fun isProgressShowing(): Boolean {
        return shareProgressDialog?.isShowing() ?: false
    }

    fun showProgress(progress: Float, listener: () -> Unit?) {
        LogHelper.i(TAG, "syncVideo.... showProgress $progress")
        // Dismisses any dialog still open so that only one progress dialog exists at a time.
        shareProgressDialog?.apply {
            dismiss()
            shareProgressDialog = null
        }
        shareProgressDialog = RectProgressDialog(this).apply {
            setCancelCallback { listener() }
        }
        shareProgressDialog?.show()
        // Fills in the message and bar straight away, so the new dialog never shows an empty
        // state.
        updateProgress(progress)
        StatisticManager.reportShow("90006")
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar?.destroy()
    }

    companion object {
        private const val TAG = "BaseImageActivity"
    }
}
