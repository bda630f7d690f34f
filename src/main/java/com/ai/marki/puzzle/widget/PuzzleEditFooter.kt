/*
 * Provides a footer view, inflated from puzzle_edit_footer, whose current drawing can be saved as
 * a JPEG in the app's temp cache directory. exportFootImagePath does the work only once it is
 * subscribed, emitting the saved path and then completing, or an error when the save fails.
 */
package com.ai.marki.puzzle.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.drawToBitmap
import com.ai.marki.common.util.FileUtil
import com.ai.marki.puzzle.R
import com.dralavo.commonutil.util.AppCacheFileUtil
import io.reactivex.Observable
import java.io.File
import tv.athena.util.toast.ToastUtils

class PuzzleEditFooter @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {


    init {
        View.inflate(context, R.layout.puzzle_edit_footer, this)
    }

    fun exportFootImagePath(): Observable<String> {
        // Nothing is drawn until subscription. drawToBitmap needs the view to be laid out, so the
        // view has to be laid out before the Observable is subscribed.
        return Observable.create { emitter ->
            AppCacheFileUtil.getCacheDir("temp")?.let {
                // A null or missing temp directory ends the block without emitting a value, an
                // error or completion.
                if (!it.exists()) {
                    return@create
                }
                // The current time in milliseconds makes each export a separate file named like
                // <millis>_puzzle_footer.jpg.
                val path: String = it.absoluteFile.toString() + File.separator + System.currentTimeMillis() + "_puzzle_footer.jpg"
                Log.e("PuzzleEditFooter", path)
                // Saves at JPEG quality 100, and success also requires that the file is actually
                // present on disk afterwards.
                if (FileUtil.saveBitmap(drawToBitmap(), path, Bitmap.CompressFormat.JPEG, 100)
                    && File(path).exists()) {
                    ToastUtils.show(R.string.puzzle_photos_save_success)
                    emitter.onNext(path)
                    emitter.onComplete()
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("save footer from $path null"))
                    }
                }
            }
        }
    }
}
