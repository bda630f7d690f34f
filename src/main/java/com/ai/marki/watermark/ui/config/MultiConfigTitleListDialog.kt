package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.dralavo.log.LogHelper
import io.reactivex.schedulers.Schedulers

/**
 * The watermark's saved configs by title (the selected one marked): picking one switches the
 * watermark to it; the last row opens the editor on a new config.
 */
class MultiConfigTitleListDialog(
    private val activity: Activity,
    private val multiConfigInfo: MultiConfigInfo,
    private val cell: WatermarkCell,
    private val externalData: WatermarkExternalData?
) : Dialog(activity) {

    init {
        val list = LayoutInflater.from(activity).inflate(R.layout.wm_multi_config_title_list_dialog, null) as LinearLayout
        multiConfigInfo.configTitles.forEach { title ->
            list.addView(row(list, title.title, title.configId == multiConfigInfo.selectedConfigId) {
                // The switch reads and writes the database, so it runs off the main thread;
                // switchLocalConfig posts WatermarkConfigChangeEvent itself
                WatermarkManager.applyConfigAsync(cell.key, title.configId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { LogHelper.error("MultiConfigTitleListDialog", it, "applyConfig fail") })
            })
        }
        val create = multiConfigInfo.createConfigText.ifEmpty { activity.getString(R.string.wm_create_config) }
        list.addView(row(list, create, false) {
            WatermarkEditActivity.start(activity, cell, true, externalData)
        })
        setContentView(list)
    }

    private fun row(parent: LinearLayout, text: String, selected: Boolean, action: () -> Unit): View {
        val row = LayoutInflater.from(activity).inflate(R.layout.wm_multi_config_title_list_dialog_item, parent, false)
        val title = row.findViewById<TextView>(R.id.wm_multi_config_title)!!
        title.text = text
        title.isSelected = selected
        row.setOnClickListener {
            action()
            dismiss()
        }
        return row
    }
}
