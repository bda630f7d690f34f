/*
 * Implements PuzzleService and registers for it through the ServiceRegister annotation, so other
 * modules reach these screens and the share dialog through Axis. Each method forwards straight to
 * an activity launcher or to EditPhotoShareDialog.
 */
package com.ai.marki.puzzle

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.puzzle.widget.EditPhotoShareDialog
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = PuzzleService::class)
class PuzzleServiceImpl : PuzzleService {
    /**
     * Arguments are renamed for EditPhotoShareDialog.show; the dismiss callback may be null and
     * receives a Bundle.
     */
    override fun showShareDialog(
        fragmentManager: FragmentManager,
        shareImgUri: Uri,
        fileTime: Long,
        onDismissListener: ((Bundle) -> Unit)?
    ) {
        EditPhotoShareDialog.show(
            fragmentManager = fragmentManager,
            uri = shareImgUri,
            fileTime = fileTime,
            dismissCallback = onDismissListener
        )
    }

    override fun startChooseType(context: Context) {
        ChooseTypeActivity.start(context)
    }

    override fun startPuzzleType(context: Context) {
        ChoosePuzzleTypeActivity.start(context)
    }
}
