/*
 * Checks how RecordVideoListener.onStop resumes its continuation: a failed stop gives
 * ERROR_RECORD_FAILED and no file whatever the path, and a successful stop gives code 1 with the
 * path as a File.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.core.ymr.YmrVideoCapture
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera2 screen's take as the preview ends it: the stop's outcome reaches the recording job. */
@RunWith(RobolectricTestRunner::class)
class RecordVideoListenerTest {
    /**
     * suspendCancellableCoroutine suspends until onStop resumes the continuation, so a stop that
     * never resumed it would hang the test.
     */
    private fun stop(success: Boolean, path: String?) = runBlocking {
        suspendCancellableCoroutine { RecordVideoListener(it).onStop(success, path) }
    }

    @Test
    fun aFailedStopIsReportedAsAFailureWithNoVideo() {
        assertEquals(CaptureVideoResult(YmrVideoCapture.ERROR_RECORD_FAILED, null), stop(false, "/sdcard/take.mp4"))
        assertEquals(CaptureVideoResult(YmrVideoCapture.ERROR_RECORD_FAILED, null), stop(false, null))
        assertEquals(CaptureVideoResult(1, File("/sdcard/take.mp4")), stop(true, "/sdcard/take.mp4"))
    }
}
