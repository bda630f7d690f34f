/*
 * Declares the camera control surface: setup with a context and lifecycle owner, preview binding,
 * capture settings, focus, still capture, video recording, and registration of filters and
 * analyzers. Results come back through the listener arguments rather than as return values. The
 * exceptions are the ids that addFilter and addAnalyzer hand back for later calls.
 */
package com.cyvirel.cam

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import java.io.File

/**
 * The camera behind the SDK helper (MarkCamSdk.createService() builds RealMarkCamService). Calls
 * before setupCamera only store the requested settings.
 */
interface IMarkCamService {
    val previewSize: Size?

    val captureSize: Size?

    fun setupCamera(context: Context, lifecycleOwner: LifecycleOwner)

    fun bindPreviewView(previewView: PreviewView)

    fun switchCamera(lensFacing: LensFacing)

    fun setAspectRatio(aspectRatio: AspectRatio)

    fun setFlashMode(mode: FlashMode)

    fun setZoom(zoom: Float)

    fun setExposure(value: Int)

    fun setOrientation(orientation: Int)

    fun startFocusAndMetering(x: Float, y: Float)

    fun cancelFocusAndMetering()

    /** Each sound is switched by its own flag; a flag not given turns its sound off. */
    fun setMediaActionSound(
        enableShutter: Boolean = false,
        enableSnapshot: Boolean = false,
        enableFocus: Boolean = false,
        enableRecordStop: Boolean = false,
    )

    /**
     * The outcome arrives on listener as onSuccess or onFail; contextParam may be null.
     */
    fun takePicture(listener: ITakePictureListener, contextParam: Map<String, Any>?)

    fun startRecording(videoFile: File, targetRotation: Int, recordListener: IRecordVideoListener)

    fun pauseRecording()

    fun resumeRecording()

    fun stopRecording()

    /**
     * The returned id is the one removeFilter, updateFilterParams and sendMessageToFilter take; a
     * null result leaves nothing to pass to them.
     */
    fun addFilter(filterName: String, filterOrder: Int, camFilterType: CamFilterType): Int?

    fun removeFilter(filterId: Int)

    fun updateFilterParams(filterId: Int, bundle: Bundle)

    fun sendMessageToFilter(filterId: Int, message: Message)

    /**
     * Unlike addFilter, the result is non-null; it is the id removeAnalyzer takes.
     */
    fun addAnalyzer(analyzer: AnalyzerConfig): Int

    fun removeAnalyzer(id: Int)
}
