/*
 * A translucent dialog that asks the user to confirm deleting a video. Both buttons are wired to
 * onClick in onViewCreated; Delete runs the confirm callback and then hides the dialog, and Cancel
 * only hides it.
 */
package com.ai.marki.album.widget

import android.os.Bundle
import android.view.View
import com.ai.marki.album.R
import com.ai.marki.album.databinding.AlbumVideoDeleteDialogBinding
import com.ai.marki.common.viewBinding
import com.ai.marki.common.widget.TranslucentDialog

class VideoDeleteDialog: TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {
    private val binding: AlbumVideoDeleteDialogBinding by viewBinding(AlbumVideoDeleteDialogBinding::bind)
    /**
     * Set through setOnConfirmCallback; if it is null, Delete just hides the dialog.
     */
    private var onConfirmCallback: (() -> Unit)? = null

    override fun getDialogTag(): String = "VideoDeleteDialog"

    override fun getLayoutId(): Int  = R.layout.album_video_delete_dialog

    fun setOnConfirmCallback(callback: (() -> Unit)?) {
        onConfirmCallback = callback
    }

    /**
     * Clicks from any other view are ignored, and the dialog stays open.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.deleteTv -> {
                onConfirmCallback?.invoke()
                hide()
            }
            R.id.cancelTv -> {
                hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deleteTv?.setOnClickListener(this)
        binding.cancelTv?.setOnClickListener(this)
    }
}
