/*
 * Receives the font list for the video editor and mirrors each stage into the view model: the
 * loading status, the stored subscription, the font flag and the fonts themselves. On success it
 * starts one follow-up task chosen by the view model's state; on failure it clears the flag and
 * reports an error status.
 */
package com.ai.marki.videoeditor.main

import android.app.Application
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.videoeditor.R
import com.dralavo.log.e_2
import font.config.FontItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FontBeanObserver : Observer<java.util.ArrayList<FontItem>> {
    /**
     * Must be assigned before subscribing, since onSubscribe reads it first.
     */
    lateinit var viewModel: VideoEditMainViewModel

    override fun onComplete() = e_2.e("MaterialVideoEdit", "getFont complete")

    override fun onSubscribe(d: Disposable) {
        viewModel.unzipStatusLiveData.value = LoadStatus(3, viewModel.getApplication<Application>().getString(R.string.video_editor_font_prepare_tips))
        VideoEditMainViewModel.setFontDisposable(viewModel,d)
        VideoEditMainViewModel.trackDisposable(viewModel, d)
    }

    override fun onNext(fontBeanList: ArrayList<FontItem>) {
        // Resets the flag before setting it to true, matching the reset done in onError.
        VideoEditMainViewModel.clearFontFlag(viewModel)
        VideoEditMainViewModel.setFontFlag(viewModel, true)
        VideoEditMainViewModel.setFontItems(viewModel, fontBeanList)
        viewModel.unzipStatusLiveData.value = LoadStatus.SUCCESS
        // 执行执行后项任务
        when {
            // The checks run in order, so a local video takes priority over a pending font
            // download.
            VideoEditMainViewModel.isLocalVideoPresent(viewModel) -> VideoEditMainViewModel.retryUnzip(viewModel)
            VideoEditMainViewModel.needsFontDownload(viewModel) -> VideoEditMainViewModel.retryDownloadFonts(viewModel)
            else -> viewModel.scheduleRetry(3, 0)
        }

        e_2.e("MaterialVideoEdit", "init Font Bean Success")
    }

    override fun onError(t: Throwable) {
        VideoEditMainViewModel.clearFontFlag(viewModel)
        viewModel.unzipStatusLiveData.value = LoadStatus.error(viewModel.getApplication<Application>().getString(R.string.video_editor_prepare_font_fail))
        e_2.b("MaterialVideoEdit", "init Font Bean Failed", t.message)
    }

}
