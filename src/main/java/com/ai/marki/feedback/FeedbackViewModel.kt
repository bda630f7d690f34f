/*
 * Backs the feedback screen with two LiveData results: the saved path of a picked image, and
 * whether a submission succeeded. Both go through BaseViewModel.newCall with an Observable. Its
 * callback reads the result's value and sets the matching LiveData.
 */
package com.ai.marki.feedback

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dralavo.arch.observable.ObservableFactory
import com.dralavo.arch.viewmodel.BaseViewModel
import io.reactivex.Observable
import tv.athena.util.StorageUtils
import tv.athena.feedback.hide.logupload.LogUploadUtil

class FeedbackViewModel : BaseViewModel() {

    val savedImagePath = MutableLiveData<String?>()

    val submitSuccess = MutableLiveData<Boolean>()

    fun saveChooseImage(context: Context, uri: Uri) {
        newCall(Observable.just(uri).map { saveImageToFile(context, it) }) {
            savedImagePath.setValue(it?.value)
        }
    }

    /**
     * Decodes the whole image at full size and writes it as a PNG, named by the current
     * milliseconds, under the image folder of the base cache path. It returns the saved path; an
     * empty path or any thrown error gives null.
     */
    private fun saveImageToFile(context: Context, uri: Uri): String? {
        return try {
            val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()
            bitmapOptions.inSampleSize = 1
            bitmapOptions.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, bitmapOptions)
            val imageDir = StorageUtils.getBaseCachePath(context)
            val imageName = System.currentTimeMillis()
            LogUploadUtil.saveImage(bitmap, "$imageName", "${imageDir}/image", android.graphics.Bitmap.CompressFormat.PNG).ifEmpty { null }
        } catch (t: Throwable) {
            null
        }
    }

    fun submitFeedback(feedbackType: String, content: String, screenshotPaths: List<String>, contacts: String) {
        val feedbackRequest = FeedbackRequest(feedbackType, content, screenshotPaths.toMutableList(), contacts)

        newCall(ObservableFactory.fromCall(FeedbackUploadCall(feedbackRequest))) {
            // Only result code 0 counts as success. A missing result becomes -1 and so reports
            // failure.
            submitSuccess.setValue(((it.value as FeedbackResult?)?.code ?: -1) == 0)
        }
    }

}
