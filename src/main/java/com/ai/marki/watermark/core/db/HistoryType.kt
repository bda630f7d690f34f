/*
 * Limits parameters marked @HistoryType to "title" or "content"; the check happens only at compile
 * and lint time.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.StringDef

@StringDef(HistoryType.Title,HistoryType.Content)
@Retention(AnnotationRetention.SOURCE)
annotation class HistoryType {

    companion object {
        const val Title:String="title"
        const val Content:String="content"
    }
}
