package com.cyvirel.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvirel.ui.R

/**
 * 获取logo的Bitmap
 */
internal fun ConfigUIHelper.decodeLogoBitmap(): Bitmap = BitmapFactory.decodeResource(getFragment().resources, R.drawable.mark_share_logo)
