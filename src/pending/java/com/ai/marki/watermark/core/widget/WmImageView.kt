/*
 * Shows one watermark image item. For an enabled IMAGE item the URI comes from the item's own
 * content, and otherwise it comes from the spec's source. init sets mWidth and mHeiht from that
 * URI or from the spec, then calls loadImage. loadImage uses one of three paths: a plain Glide
 * bitmap load when the spec is enabled, a center-cropped Glide load at the spec's scaled size, or
 * the app's image loader when no size is known.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.watermark.WatermarkLocalStyle
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.spec.ImageSpec
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class WmImageView(context: Context, private val viewSpec: ImageSpec, private val itemContext: WatermarkItemContext?, private val localStyle: WatermarkLocalStyle? = null) : AppCompatImageView(context) {
    /**
     * Lazy, so it is first computed in init. A null value skips both sizing and loading.
     */
    private val mImageUri by lazy {
        if (itemContext?.type == ItemType.IMAGE && viewSpec.enabled) {
            itemContext.config.content
        } else {
            viewSpec.source
        }
    }
    var mWidth: Float = 0.0f
    var mHeiht: Float = 0.0f
    init {
        val s = mImageUri
        if (s != null) {
            val scaleLevel = localStyle?.scaleLevel
            // The size is read from the URI's width and height query parameters, with -2 when a
            // parameter is absent. mHeiht above maxWidth scales both values down to it, then
            // mWidth above minHeight does the same. For width=400 and height=800, with maxWidth
            // 200 and minHeight 150, the result is 100 by 200. When minWidth and height are both
            // set, they replace the result.
            if (itemContext?.type == ItemType.IMAGE && viewSpec.enabled) {
                // Size comes from the image URI's query and is scaled down to fit the spec's limits
                val parse = Uri.parse(itemContext.config.content)
                mWidth = parse?.getQueryParameter("width")?.toFloat() ?: -2.0f
                mHeiht = parse?.getQueryParameter("height")?.toFloat() ?: -2.0f
                if (viewSpec.maxWidth != null && viewSpec.minHeight != null) {
                    if (mHeiht > viewSpec.maxWidth!!) {
                        mWidth = mWidth * viewSpec.maxWidth!! / mHeiht
                        mHeiht = viewSpec.maxWidth!!
                    }
                    if (mWidth > viewSpec.minHeight!!) {
                        mHeiht = mHeiht * viewSpec.minHeight!! / mWidth
                        mWidth = viewSpec.minHeight!!
                    }
                }
                if (viewSpec.minWidth != null && viewSpec.height != null) {
                    mWidth = viewSpec.minWidth!!
                    mHeiht = viewSpec.height!!
                }
            } else {
                // The width is minWidth, else minHeight. The height is height, else maxWidth.
                // Either is -2 when neither field is set.
                mWidth = viewSpec.minWidth ?: (viewSpec.minHeight ?: -2.0f)
                mHeiht = viewSpec.height ?: (viewSpec.maxWidth ?: -2.0f)
            }
            loadImage(s)
        }
    }

    private fun getImageHeight(): Float? {
        // Each size getter prefers its first field over the second and scales it, using level 2
        // when there is no local style. null means no size is known.
        val scaleLevel = localStyle?.scaleLevel ?: 2
        return when {
            viewSpec.height != null -> YogaLayout.scaleSize(viewSpec.height, scaleLevel)
            viewSpec.maxWidth != null -> YogaLayout.scaleSize(viewSpec.maxWidth, scaleLevel)
            else -> null
        }
    }

    private fun getImageWidth(): Float? {
        val scaleLevel = localStyle?.scaleLevel ?: 2
        return when {
            viewSpec.minWidth != null -> YogaLayout.scaleSize(viewSpec.minWidth, scaleLevel)
            viewSpec.minHeight != null -> YogaLayout.scaleSize(viewSpec.minHeight, scaleLevel)
            else -> null
        }
    }

    fun loadImage(uri: String?) {
        // A null or empty URI loads nothing.
        if (uri != null && uri.isNotEmpty()) {
            val width = getImageWidth()
            val height = getImageHeight()
            // An enabled spec loads the bitmap at its own size with no crop, so the width and
            // height are not used on this path.
            if (viewSpec.enabled) {
                Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap?>?,
                        ) {
                            setImageBitmap(bitmap)
                            invalidate()
                        }
                    })
            } else  if (width != null && height != null) {
                Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .override(width.toInt(), height.toInt())
                    .centerCrop()
                    .into(object : SimpleTarget<Bitmap?>(width.toInt(), height.toInt()) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            setImageBitmap(resource)
                            invalidate()
                        }
                    })
            } else {
                // When either size is missing, this view's load goes to the app's image loader.
                ImageLoaderFactory.forView(this).load(this, uri)
            }
        }
    }
}
