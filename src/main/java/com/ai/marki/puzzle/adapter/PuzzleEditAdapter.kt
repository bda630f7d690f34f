/*
 * Lays out each picture in the puzzle editing list, sizing every row from the puzzle type given at
 * construction. Types 2 and 3 get fixed heights. Type 1 and any other value read only the image's
 * bounds from disk and scale the height to the row width, keeping the aspect ratio. The image is
 * then loaded with a CenterInside transform. A payload-only update refreshes just the selection
 * overlay.
 */
package com.ai.marki.puzzle.adapter

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.puzzle.R
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.commonutil.util.DensityUtil
import puzzle.model.PuzzleEditItem

internal class PuzzleEditAdapter(
    private val puzzleType: Int
) : BaseQuickAdapter<PuzzleEditItem, BaseViewHolder>(R.layout.puzzle_edit_item) {

    /**
     * One Options instance is shared by every bind. With inJustDecodeBounds set, decodeFile fills
     * only outWidth and outHeight and decodes no pixels.
     */
    private val decodeOptions = BitmapFactory.Options()
    /**
     * Row width in pixels: the screen width minus 40dp of combined horizontal insets.
     */
    private val itemWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(40f)
    private val imageTransform: BitmapTransformation = CenterInside()

    override fun convert(helper: BaseViewHolder, item: PuzzleEditItem?) {
        val itemLayout = helper.getView<ViewGroup>(R.id.item_layout)
        val layoutParams = itemLayout.layoutParams

        when (puzzleType) {
            1 -> {
                decodeOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(item?.path, decodeOptions)
                val oh = decodeOptions.outHeight
                val ow = decodeOptions.outWidth
                // Guards against division by zero when no bounds were read, in which case the row
                // gets height 0. Example: a 3000×4000 photo with itemWidth 1000 gives
                // 4000*1000/3000 = 1333 px (integer division).
                layoutParams.height = if (oh > 0 && ow > 0) {
                    oh * itemWidth / ow
                } else 0
            }
            2 -> {
                layoutParams.height = DensityUtil.dp2px(224f)
            }
            3 -> {
                layoutParams.height = DensityUtil.dp2px(150f)
            }
            else -> {
                decodeOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(item?.path, decodeOptions)
                val oh = decodeOptions.outHeight
                val ow = decodeOptions.outWidth
                layoutParams.height = if (oh > 0 && ow > 0) {
                    oh * itemWidth / ow
                } else 0
            }
        }
        itemLayout.layoutParams = layoutParams

        val itemImg = helper.getView<ImageView>(R.id.item_img)
        ImageLoaderFactory
            .forContext(mContext)
            .load(itemImg, item?.path ?: null, 0, imageTransform)
        // setGone shows the overlay only when the argument is true, so it appears only for a
        // non-null, selected item.
        helper.setGone(R.id.select_group, item != null && item.isSelected)
        // Taps on the image, delete and replace views all reach the adapter's child-click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.item_img, R.id.delete_btn, R.id.replace_btn)
    }

    /**
     * Partial rebind: when the first payload is the selected-marker string, only the overlay
     * visibility changes, with no image reload or height recompute.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: PuzzleEditItem?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if ("recyclerview_payload_item_selected" == payload) {
                helper.setGone(R.id.select_group, item != null && item.isSelected)
            }
        }
    }
}
