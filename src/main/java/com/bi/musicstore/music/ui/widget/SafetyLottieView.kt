/*
 * Loads Lottie compositions from app assets or raw resources off the main thread and applies them
 * to the view on the main thread. Both setAnimation overrides build an Observable that opens and
 * parses the stream synchronously, then hand it to submit. submit cancels any load still running,
 * so only the most recent request can set the composition. A failed load is retried once and then
 * logged instead of being thrown.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.dralavo.commonutil.util.FileUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.util.zip.ZipInputStream
import tv.athena.klog.api.KLog

/**
 * @description safety load animation view
 */
class SafetyLottieView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LottieAnimationView(context, attributeSet, defStyleAttr) {

    companion object {
        const val TAG = "SafetyLottieView"
    }

    /**
     * Subscription for the load in progress, replaced on each submit so an older, slower load
     * cannot overwrite a newer one.
     */
    private var disposable: Disposable? = null

    /**
     * The map turns a LottieResult holding an exception into an error signal, so retry(1) re-runs
     * the whole chain, including opening and parsing on the io scheduler. The four lambdas are
     * onNext, onError, onComplete and onSubscribe, and the last one logs the Disposable when the
     * subscription starts.
     */
    private fun submit(observable: Observable<LottieResult<LottieComposition>>) {
        disposable?.dispose()
        disposable =
                observable
                        .subscribeOn(Schedulers.io())
                        .map { result -> result.exception?.let { throw it } ?: result.value!! }
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(1)
                        .subscribe(
                                { composition: LottieComposition ->
                                    // success
                                    setComposition(composition)
                                    KLog.i(TAG, "Load Animation Success!")
                                },
                                {
                                    // fail
                                    KLog.e(TAG, "Load Animation Failed!", it)
                                },
                                {
                                    // finish
                                },
                                {
                                    // disposable
                                    KLog.i(TAG, "Load Animation Disposable! $it")
                                }
                        )
    }

    override fun setAnimation(assetName: String) {
        val observable =
                Observable.just(assetName)
                        .map {
                            KLog.i(TAG, "Load Animation Begin! $assetName")
                            var ins: InputStream = context.assets.open(assetName)
                            // The suffix check ignores case, so "intro.ZIP" also takes the zip
                            // path.
                            if (assetName.endsWith(".zip", true)) {
                                ins = ZipInputStream(ins)
                            }
                            // The cache key is built from the asset name, for example
                            // "key_asset_intro.zip".
                            val result = if (ins is ZipInputStream) LottieCompositionFactory.fromZipStreamSync(ins, "key_asset_$assetName")
                            else LottieCompositionFactory.fromJsonInputStreamSync(ins, "key_asset_$assetName")
                            // The stream is closed only after the synchronous parse has fully read
                            // it.
                            FileUtil.closeQuietly(ins)
                            result
                        }
        submit(observable)
    }

    override fun setAnimation(@RawRes rawRes: Int) {
        val observable =
                Observable.just(rawRes)
                        .map {
                            val ins = context.resources.openRawResource(rawRes)
                            // Raw resources are always parsed as JSON, with a cache key such as
                            // "key_raw_" followed by the resource id.
                            val result = LottieCompositionFactory.fromJsonInputStreamSync(ins, "key_raw_$rawRes")
                            FileUtil.closeQuietly(ins)
                            result
                        }
        submit(observable)
    }
}
