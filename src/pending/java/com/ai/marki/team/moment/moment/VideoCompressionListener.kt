/*
 * Ends an Rx stream with one path: outputPath on success or fallbackPath on error, releasing
 * mediaBase in between. All four lateinit fields must be set before any callback fires; progress
 * and extra info are ignored.
 */
package com.ai.marki.team.moment.moment

import com.galvolia.camera.cmdline.IMediaListener
import io.reactivex.ObservableEmitter
import tv.athena.klog.api.KLog

class VideoCompressionListener: IMediaListener {

    lateinit var emitter: ObservableEmitter<String>

    lateinit var outputPath: String

    lateinit var fallbackPath: String

    lateinit var mediaBase: CompressionMediaBase

    override fun onEnd() {
        KLog.w("VideoCompression", "onEnd")
        emitter.onNext(outputPath)
        // Release runs after onNext, so subscribers already have the path before cleanup and
        // completion.
        mediaBase.release()
        emitter.onComplete()
    }
    override fun onExtraInfo(p0: Int, p1: String?) {

    }

    override fun onProgress(p0: Float) {
    }

    override fun onError(p0: Int, p1: String?) {
        KLog.w("VideoCompression", "onError, p0 = $p0, p1 = $p1")
        emitter.onNext(fallbackPath)
        mediaBase.release()
        emitter.onComplete()
    }
}
