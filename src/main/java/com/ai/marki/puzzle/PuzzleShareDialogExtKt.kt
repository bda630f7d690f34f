/*
 * Two extension functions on PuzzleShareDialog that hand share-target lookup and view setup to the
 * dialog's own oversea methods.
 */
package com.ai.marki.puzzle

import android.view.View
import com.ai.marki.puzzle.widget.PuzzleShareDialog
import com.ai.marki.share.api.ShareTargetId

/**
 * 扩展类，将海外一些实现放入扩展文件中

 */
internal fun PuzzleShareDialog.getShareTarget(v: View?): ShareTargetId {
    return this.getShareTargetOversea(v)
}

internal fun PuzzleShareDialog.initShareView() {
    this.initViewOversea()
}
