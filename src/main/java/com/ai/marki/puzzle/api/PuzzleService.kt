/*
 * Contract the puzzle module exposes to other modules: opening its two choose screens, and showing
 * a share dialog for an image whose dismiss callback receives a Bundle.
 */
package com.ai.marki.puzzle.api

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * 拼图模块，提供给外部的服务
 */
interface PuzzleService {

    companion object

    /**
     * 跳转到拼图的选择拼图页面
     */
    fun startChooseType(context: Context)

    /**
     * 跳转到拼图的选择拼图目的
     */
    fun startPuzzleType(context: Context)

    /**
     * 显示通用的分享
     */
    fun showShareDialog(
        fragmentManager: FragmentManager, shareImgUri: Uri, fileTime: Long,
        onDismissListener: ((Bundle) -> Unit)?
    )
}
