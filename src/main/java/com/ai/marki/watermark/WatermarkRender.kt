package com.ai.marki.watermark

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.common.util.FileUtil
import com.ai.marki.watermark.api.bean.QRScanVisibleEvent
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.core.bean.Gravity
import com.ai.marki.watermark.core.spec.StackLayoutSpec
import com.galvolia.ink.WatermarkView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.sly.Sly

/**
 * 水印渲染器
 *
 */
object WatermarkRender {

    private var qrVisible: Boolean = false
    private var qrPending: Boolean = false

    fun createWatermarkView(
        context: Context,
        owner: LifecycleOwner,
        cell: WatermarkCell,
        localConfig: WatermarkConfig?,
        externalData: WatermarkExternalData?,
        needQrUpdate: Boolean
    ): Observable<WatermarkViewResult> {
        // Both flags are reset on every call, before the background work starts, so the event
        // posted below carries this call's values.
        qrPending = false
        qrVisible = false
        return Observable.fromCallable {
            val packageInfo = PackageDownloader.getPackageInfo(cell, localConfig)
            // check() throws IllegalStateException with the returned text. The block runs only
            // when validation fails, so an invalid package directory is deleted before the error
            // is raised.
            check(PackageDownloader.isPackageValid(packageInfo.packageDir, false)) {
                FileUtil.deleteRecursively(packageInfo.packageDir)
                "水印资源包无效 $packageInfo"
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This runs after observeOn, so the view is created on the main thread.
                val view = WatermarkView(context)
                val layoutParams = resolveLayoutParams(StackLayoutSpec())
                if (needQrUpdate) {
                    Sly.postMessage(QRScanVisibleEvent(qrPending, qrVisible))
                }
                WatermarkViewResult(view, layoutParams)
            }
    }

    private fun resolveLayoutParams(
        layoutSpec: StackLayoutSpec
    ): WatermarkLayoutParams {
        return WatermarkLayoutParams(
            mainGravity = when (layoutSpec.innerGravity ?: Gravity.START) {
                Gravity.START -> android.view.Gravity.START
                Gravity.CENTER -> android.view.Gravity.CENTER
                Gravity.END -> android.view.Gravity.END
            },
            crossGravity = when (layoutSpec.outerGravity ?: Gravity.END) {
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
