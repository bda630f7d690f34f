/*
 * Builds a watermark view for a cell in two stages. A background callable resolves and checks the
 * cell's package directory and reads its QR-scan input. Then, on the main thread, the view is
 * created, filled asynchronously in the owner's lifecycle scope, and paired with layout params.
 * The two QR flags are object-wide state: each call resets them, the background step writes them,
 * and the main-thread map reads them, so overlapping calls share the same values.
 */
package com.ai.marki.watermark

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.util.FileUtil
import com.ai.marki.watermark.api.bean.QRScanVisibleEvent
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.spec.StackLayoutSpec
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.wmeditor.util.WatermarkConverter
import com.cyvirel.wmeditor.util.WmConfigManager
import com.dralavo.log.LogHelper
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.template.parse.WatermarkPackageParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

/**
 * 水印渲染器
 *
 */
object WatermarkRender {

    /**
     * Set to whether the package declares any QR-scan input at all.
     */
    private var qrVisible: Boolean = false
    /**
     * Set to whether that input's visibility is true; false when there is no such input or its
     * visibility is null.
     */
    private var qrPending: Boolean = false

    fun createWatermarkView(
        context: Context,
        owner: LifecycleOwner,
        cell: WatermarkCell,
        localConfig: WatermarkConfig?,
        externalData: WatermarkExternalData?,
        needQrUpdate: Boolean
    ): Observable<WatermarkViewResult> {
        // Reset before subscribing, so a failed package check leaves both flags false rather than
        // holding the previous cell's values.
        qrPending = false
        qrVisible = false
        return Observable.fromCallable {
            val packageInfo = PackageDownloader.getPackageInfo(cell, localConfig)
            // On an invalid package, the message lambda deletes the directory first, and then
            // check throws IllegalStateException, which reaches subscribers as onError.
            check(PackageDownloader.isPackageValid(packageInfo.packageDir, false)) {
                FileUtil.deleteRecursively(packageInfo.packageDir)
                "水印资源包无效 $packageInfo"
            }
            // The package's QR input, as the main camera screen reads it: the event below tells
            // whether the watermark has one and whether it shows.
            val qrInput = WatermarkPackageParser(packageInfo.packageDir!!, WmConfigManager.buildExternalConfig(cell.language)).parse()
                ?.config?.inputs?.firstOrNull { it.type == InputConfigType.ScanQRCode }
            qrPending = qrInput?.visibility == true
            qrVisible = qrInput != null
            // Only the directory flows on to the map; the QR findings travel through the shared
            // fields.
            packageInfo.packageDir!!
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { packageDir ->
                val view = WatermarkView(context)
                // The package is set up on the view while its owner lives.
                owner.lifecycleScope.launch { setupWatermark(view, cell, packageDir, externalData) }
                // A freshly built StackLayoutSpec is used, so the result is whatever its defaults
                // give, after the gravity fallbacks below.
                val layoutParams = resolveLayoutParams(StackLayoutSpec())
                // Posted only when the caller asks for it, and after the background step has
                // already set both flags.
                if (needQrUpdate) {
                    Sly.postMessage(QRScanVisibleEvent(qrPending, qrVisible))
                }
                WatermarkViewResult(view, layoutParams)
            }
    }

    /**
     * Sets the cell's package up on the view with its data (the selector does the same for its
     * preview). The ink SDK runs once MarkSdkManager is started; before that, the view stays empty.
     */
    private suspend fun setupWatermark(view: WatermarkView, cell: WatermarkCell, packageDir: File, externalData: WatermarkExternalData?) {
        // Only IllegalStateException is caught and logged here; other exception types are not
        // caught in this method.
        try {
            val service = MarkSdkManager.getWmService()
            val wmCell = WatermarkConverter.toWmCell(cell)
            service.setWmCell(wmCell)
            // A null package ends setup without an error and leaves the view unfilled.
            val wmPackage = service.buildWmPackage(packageDir, WmConfigManager.buildExternalConfig(wmCell.language)) ?: return
            // The package's config is swapped for the merge of the cell's and the package's
            // configs before the data source is built from it.
            val finalPackage = wmPackage.copy(config = WmConfigManager.getWmMergeConfig(wmCell, wmPackage))
            val dataSource = service.buildWmDataSource(finalPackage, WatermarkConverter.toWmExternalData(externalData))
            service.setupWatermark(view, finalPackage, dataSource)
        } catch (e: IllegalStateException) {
            LogHelper.error("WatermarkRender", e, "setupWatermark fail")
        }
    }

    private fun resolveLayoutParams(
        layoutSpec: StackLayoutSpec
    ): WatermarkLayoutParams {
        return WatermarkLayoutParams(
            mainGravity = when (layoutSpec.mainGravity ?: Gravity.START) {
                Gravity.START -> android.view.Gravity.START
                Gravity.CENTER -> android.view.Gravity.CENTER
                Gravity.END -> android.view.Gravity.END
            },
            crossGravity = when (layoutSpec.crossGravity ?: Gravity.END) {
                Gravity.START -> android.view.Gravity.START
                Gravity.CENTER -> android.view.Gravity.CENTER
                Gravity.END -> android.view.Gravity.END
            },
            marginTop = layoutSpec.top,
            marginStart = layoutSpec.left,
            marginBottom = layoutSpec.bottom,
            marginEnd = layoutSpec.right,
        )
    }

}
