/*
 * Reads and clears the primary clipboard through the application's ClipboardManager. readClipText
 * passes the first clip item's text to a callback, and on Q and later it first posts to the given
 * decor view. getClipTextSuspend turns that callback into a suspending call. clearClipData calls
 * clearPrimaryClip on P and later and, on older versions, replaces the clip with an empty
 * plain-text one.
 */
package com.ai.marki.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.dralavo.log.LogHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.util.RuntimeInfo

/**
 * 清除剪贴板上的数据
 */
fun clearClipData() {
    val clipboardManager =
        RuntimeInfo.sApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // clearPrimaryClip exists only from API level 28, which is why older versions take the other
    // branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            clipboardManager.clearPrimaryClip()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            LogHelper.error("ClipUtils","clearClipData clipboardManager $e")
        }
    } else {
        // Older versions cannot clear the clip, so an empty label and empty text overwrite it
        // instead.
        val data = ClipData.newPlainText("", "")
        try {
            clipboardManager.setPrimaryClip(data)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            LogHelper.error("ClipUtils","clearClipData setPrimaryClip $e")
        }
    }
}

/**
 * 获取剪切板文字内容
 */
@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
fun readClipText(decorView: View, callback: (String?) -> Unit) {
    val clipboardManager =
        RuntimeInfo.sApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // On Q and later the clipboard is read after posting to the view
        decorView.post {
            callback.invoke(getClipText(clipboardManager))
        }
    } else {
        // Below Q the callback runs at once on the calling thread, before readClipText returns.
        callback.invoke(getClipText(clipboardManager))
    }
}

@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
private fun getClipText(clipboardManager: ClipboardManager): String? {
    if (clipboardManager.hasPrimaryClip()) {
        try {
            // Only the first item is read; an item without text, such as a URI, gives null.
            val clipData = clipboardManager.primaryClip?.getItemAt(0)
            LogHelper.info("ClipUtils", "getClipDataItemList find clipData $clipData")
            return clipData?.text?.toString()
        } catch (t: Throwable) {
            LogHelper.info("ClipUtils", "getClipDataItemList error -> ${Log.getStackTraceString(t)}")
        }
    } else {
        LogHelper.info("ClipUtils", "not found ClipData")
    }
    // Null covers both an empty clipboard and an exception while reading.
    return null
}

/**
 * readClipText calls the callback exactly once on either path, so the continuation resumes exactly
 * once; on Q and later it resumes only when the posted runnable runs.
 */
suspend fun getClipTextSuspend(decorView: View) = suspendCoroutine<String?> {
    readClipText(decorView) { text ->
        it.resume(text)
    }
}
