/*
 * Plans which images a puzzle layout can load given device memory, renders the finished puzzle to
 * a cached JPEG and copies it into the gallery, and fetches a server timestamp for display. Each
 * work method builds an RxJava Observable that runs on the IO scheduler, delivers on the main
 * thread and publishes through one of the LiveData fields. The three image methods share the
 * single disposable field, so each new call overwrites the reference to the previous subscription
 * and onCleared disposes only the latest. Planning failures fall back to the input paths flagged
 * as limited, so a failure still posts a result.
 */
package com.ai.marki.puzzle.viewmodel

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.api.bean.GetTimestampRsp
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.repository.TimestampRepository
import com.ai.marki.puzzle.utils.PuzzleManager
import com.ai.marki.puzzle.widget.PuzzleEditFooter
import com.ai.marki.puzzle.widget.PuzzleEditHeader
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.commonutil.util.AppCacheFileUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import puzzle.model.PuzzleResult
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PuzzleEditViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val repository = TimestampRepository
    private var disposable: Disposable? = null
    val messageLiveData = MutableLiveData<String>()
    val reportTimeLiveData = MutableLiveData<String>()
    val resultLiveData = MutableLiveData<PuzzleResult>()
    /**
     * Millisecond precision keeps successive saved file names distinct; no Locale is passed, so
     * the default locale applies.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")

    /**
     * Reads the system-wide low-memory flag, which is passed straight into planMemoryLoad on each
     * planning call.
     */
    private fun isLowMemory(): Boolean {
        val activityManager = getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }

    /**
     * Both the catch block and the error callback post the unchanged paths with the limit flag
     * set.
     */
    fun checkEnableImgList(puzzleType: Int, imagePaths: List<String>) {
        val observable = Observable
                .create<PuzzleResult> { emitter ->
                    try {
                        val result = PuzzleManager.planMemoryLoad(puzzleType, imagePaths,
                            isLowMemory())
                        emitter.onNext(result)
                    } catch (e: Exception) {
                        val result = PuzzleResult(imagePaths, true)
                        emitter.onNext(result)
                    }

                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        disposable = observable.subscribe({
            it?.run {
                resultLiveData.postValue(this)
            }
        }, {
            val result = PuzzleResult(imagePaths, true)
            resultLiveData.postValue(result)
        })
    }

    /**
     * Expects the replacement image at index 0 of imagePaths and the current layout after it;
     * replacePos indexes that remaining layout. Example: [new, a, b, c] with replacePos 1 gives
     * [a, new, c] when the plan keeps all four paths.
     */
    fun checkReplacedImgList(puzzleType: Int, imagePaths: List<String>, replacePos: Int) {
        val observable = Observable
                .create<PuzzleResult> { emitter ->
                    try {
                        val result = PuzzleManager.planMemoryLoad(puzzleType, imagePaths,
                            isLowMemory())
                        result.paths?.run {
                            if (this.isNotEmpty()) {
                                // The splice happens only when the plan kept as many paths as were
                                // given; otherwise the current layout is restored with the limit
                                // flag set.
                                if (imagePaths.size == this.size) {
                                    // The planned entry at position 0 stands for the replacement
                                    // image.
                                    val newPath = this.first()
                                    val dropList = ArrayList(this.drop(1))
                                    // A replacePos outside 0 until size - 1 throws here, and the
                                    // catch below then emits the fallback result.
                                    dropList.set(replacePos, newPath)
                                    emitter.onNext(PuzzleResult(dropList, result.isLimit))
                                } else {
                                    emitter.onNext(PuzzleResult(imagePaths.drop(1), true))
                                }
                            } else {
                                emitter.onNext(PuzzleResult(imagePaths.drop(1), true))
                            }
                        } ?: emitter.onNext(PuzzleResult(imagePaths.drop(1), true))
                    } catch (e: Exception) {
                        val result = PuzzleResult(imagePaths.drop(1), true)
                        emitter.onNext(result)
                    }

                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        disposable = observable.subscribe({
            it?.run {
                resultLiveData.postValue(this)
            }
        }, {
            val result = PuzzleResult(imagePaths.drop(1), true)
            resultLiveData.postValue(result)
        })
    }



    /**
     * Only the subscription from the most recent call is disposed here.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Draws the layout, header, footer and two background drawables into a JPEG, then copies it to
     * DCIM through AlbumService. Success posts the resulting Uri as text to messageLiveData;
     * failure posts the error message, and both outcomes are reported under event 30204.
     */
    fun composePic(puzzleType: Int, imagePaths: List<String>, header: PuzzleEditHeader,
                   footer: PuzzleEditFooter) {
        val observable = Observable.create<Uri> { emitter ->
            try {
                val tempPath = AppCacheFileUtil.f("temp")
                // The directory must already exist; nothing here creates it.
                if (null != tempPath && tempPath.exists()) {
                    // The name is Puzzle_ plus the formatted current time plus .jpg inside the
                    // temp directory.
                    val savePicPath = "${tempPath.absolutePath}${File.separator}Puzzle_${dateFormat.format(System.currentTimeMillis())}.jpg"
                    PuzzleManager.savePuzzle(puzzleType, imagePaths, getApplication<Application>().
                            resources.getDrawable(R.drawable.puzzle_edit_bg), header,
                            footer, getApplication<Application>().resources.getDrawable(R.drawable
                            .puzzle_edit_item_normal_bg), savePicPath)
                    val file = File(savePicPath)
                    // Whether savePuzzle succeeded is judged only by the output file existing
                    // afterwards.
                    if (file.exists()) {
                        val albumService = Axis.getService(AlbumService::class.java)
                        // A missing AlbumService makes resultUri null, which ends in the "save
                        // DCIM fail" error.
                        val resultUri = albumService?.savePuzzleToDCIM(getApplication(), savePicPath)
                        if (null != resultUri) {
                            emitter.onNext(resultUri)
                        } else {
                            emitter.onError(Exception("save DCIM fail"))
                        }
                    } else {
                        emitter.onError(Exception("save pic not exist"))
                    }
                } else {
                    emitter.onError(Exception("create save dir fail"))
                }

            } catch (e: Exception) {
                // Rewrapping keeps the original message, so the error callback can both show and
                // report it.
                emitter.onError(Exception(e.message ?: "composePic fail"))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = observable
                .subscribe({
                    it?.run {
                        messageLiveData.postValue(this.toString())
                    }
                    // key2 is "1" for success; on failure it carries the error message instead.
                    StatisticManager.reportResult("30204", mapOf("key1" to puzzleType.toString(),
                                "key2" to "1"))
                }, {
                    messageLiveData.postValue(it.message)
                    KLog.e("PuzzleEditViewModel", it.message ?: "throwable error")
                     StatisticManager.reportResult("30204", mapOf("key1" to puzzleType.toString(),
                            "key2" to (it.message ?: "throwable error")))
                })
    }

    /**
     * A missing timestamp becomes 0, and a non-positive time posts nothing, so reportTimeLiveData
     * updates only for a successful response with a positive time. The display pattern comes from
     * a string resource.
     */
    private fun handleTimestampResponse(callResult: CallResult<*>?) {
        callResult?.run {
            val rsp = value as GetTimestampRsp?
            if (null != rsp && rsp.isSuccess) {
                val calendar = Calendar.getInstance()
                val timestamp = rsp.data
                calendar.timeInMillis = timestamp?.timestamp ?: 0
                if (calendar.time.time > 0) {
                    val format = SimpleDateFormat(getApplication<Application>().getString(R.string.puzzle_report_data), Locale.getDefault())
                    reportTimeLiveData.postValue(format.format(calendar.time.time))
                }
            }
        }
    }

    /**
     * Hands the repository request to the base class's newCall with handleTimestampResponse as the
     * callback.
     */
    fun requestTimestamp() {
        newCall(repository.fetchCurrentTimestamp(), { handleTimestampResponse(it) })
    }
}
