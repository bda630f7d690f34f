/*
 * Settings screen where the user picks the photo resolution. The options come from
 * ResolutionViewModel, while the current choice and the aspect ratio come from SettingService and
 * Camera2Service, both fetched through Axis during toolbar setup. QualityAdapter renders each
 * PictureQuality with a title, a pixel size derived from the ratio and a file size label, and it
 * marks the selected row. A tap stores the choice's ordinal in preferences, updates both the
 * adapter and the view model, and redraws the list.
 */
package com.ai.marki.setting

import android.content.Context
import android.os.Bundle
import android.util.Size
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.databinding.SettingResolutionActivityBinding
import com.ai.marki.setting.viewmodel.ResolutionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis

/**
 * Log tag used by QualityAdapter.
 */
private const val TAG = "ResolutionActivity"

class ResolutionActivity : BaseActivity() {

    private val viewModel: ResolutionViewModel by viewModels()

    private val binding: SettingResolutionActivityBinding by ViewBindingDelegate {
        SettingResolutionActivityBinding.bind(ActivityBindingUtils.getRootView(it))
    }

    /**
     * The !! requires SettingService to be registered with Axis; otherwise opening the screen
     * throws.
     */
    private fun getPictureQuality(): PictureQuality =
        Axis.getService(SettingService::class.java)!!.pictureQuality

    private fun getAspectRatio(): Size =
        Axis.getService(Camera2Service::class.java)!!.getAspectRatio()

    override fun getLayoutId() = R.layout.setting_resolution_activity

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)
        actionBar?.setTitle(R.string.setting_photo_resolution_setting)

        val adapter = QualityAdapter(this)

        // Ratio and selection are set before setNewData so that the first bind already uses them.
        adapter.setRatio(getAspectRatio())
        adapter.setSelectedQuality(getPictureQuality())
        adapter.setNewData(viewModel.getQualityOptions())
        // Persists the ordinal under key_picture_resolution, so the stored value depends on the
        // declaration order of PictureQuality constants. notifyDataSetChanged rebinds every row so
        // the previous selection loses its mark.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                LogHelper.info("", "picture quality item $item")
                PrefsUtil.putIntByKey("key_picture_resolution", item.ordinal)
                adapter.setSelectedQuality(item)
                viewModel.setSelectedQuality(item)
                adapter.notifyDataSetChanged()
            }
        }

        val recyclerView = binding.resolutionRecyclerView
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Single-select list adapter; selectedQuality and ratio are read on every bind, so changes to
     * them only show after a rebind.
     */
    class QualityAdapter(private val context: Context) :
        BaseQuickAdapter<PictureQuality, BaseViewHolder>(R.layout.setting_item_resolution) {

        private var selectedQuality: PictureQuality? = null
        /**
         * Defaults to a 4:3 ratio until setRatio supplies the camera's.
         */
        private var ratio = Size(4, 3)

        override fun convert(helper: BaseViewHolder, item: PictureQuality) {
            // Selection is compared by enum equality, so at most one row is marked, and none while
            // selectedQuality is null.
            val selected = (item == selectedQuality)
            helper.setVisible(R.id.resolution_select_image, selected)
            helper.setTextColor(R.id.resolution_title, if (selected) 0XFF2E5BFF.toInt() else 0XFF232325.toInt())
            // The first position always shows the recommended title, whatever its quality. Later
            // rows map P640, P1600, P2560 and P4160 to their titles, and P480 sets no title.
            when (helper.adapterPosition) {
                0 -> helper.setText(R.id.resolution_title, R.string.setting_recommended_title)
                else -> when(item) {
                    PictureQuality.P640 -> helper.setText(R.id.resolution_title, R.string.setting_low_title)
                    PictureQuality.P1600 -> helper.setText(R.id.resolution_title,  R.string.setting_normal_title)
                    PictureQuality.P2560 -> helper.setText(R.id.resolution_title, R.string.setting_high_title)
                    PictureQuality.P4160 -> helper.setText(R.id.resolution_title, R.string.setting_very_high_title)
                    else -> {}
                }
            }
            // Fills the description from setting_resolution_content using the size string built
            // from item.height and the file size label.
            helper.setText(
                R.id.resolution_content,
                context.getString(
                    R.string.setting_resolution_content,
                    formatSize(item.height),
                    getFileSizeLabel(item)
                )
            )
        }

        /**
         * The second number is the input scaled by ratio.height/ratio.width with integer division:
         * with Size(4, 3) and 1600, 3 * 1600 / 4 = 1200, giving "1600 x 1200".
         */
        fun formatSize(width: Int) = "$width x ${ratio.height * width / ratio.width}"

        /**
         * Used as an expression with no else, so every PictureQuality constant must be listed; a
         * new constant fails the build until it gets a label.
         */
        fun getFileSizeLabel(quality: PictureQuality) = when (quality) {
            PictureQuality.P640 -> "150KB"
            PictureQuality.P1600 -> "500KB"
            PictureQuality.P2560 -> "1M"
            PictureQuality.P4160 -> "4M"
            PictureQuality.P480 -> "85kB"
        }

        fun setSelectedQuality(quality: PictureQuality) {
            selectedQuality = quality
            LogHelper.info(TAG, "picture quality $quality")
        }

        fun setRatio(ratio: Size) {
            this.ratio = ratio
        }
    }
}
