/*
 * Queues moment-publishing tasks, saves each one as JSON in a per-user Room table, and runs at
 * most five at a time through RxJava upload-and-post chains. Queue changes are driven by messages
 * to PublishHandler on a background looper. A task is enqueued or loaded from the table, a
 * dispatch message moves pending tasks into the running map, and a run message validates the task
 * and builds an image or video chain. Chain outcomes come back as messages, so success and failure
 * bookkeeping happen on the handler thread. Failed tasks wait in their own list until a ten-second
 * timer or a network reconnect requeues them.
 */
package com.ai.marki.team.moment.moment

import account.UserSession
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import androidx.room.Room
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.uploadFile
import com.ai.marki.protobuf.PostMomentRsp
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.team.R
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.team.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import com.ai.marki.team.main.publishPersonMoment
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.db.MomentDatabase
import com.ai.marki.team.moment.db.PostTaskDao
import com.ai.marki.team.moment.db.PostTaskEntity
import com.google.gson.Gson
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.encode.Md5Util
import tv.athena.util.toast.ToastUtils
import app.upload.UploadResult

@Deprecated("动态发布已重构")
object MultiMomentPublisher {
    private const val TAG = "MultiMomentPublisher"

    /**
     * Upper bound on the size of runningTasks, which dispatchTasks checks before moving each
     * pending task into it.
     */
    private const val MAX_THREAD_RUNNING_COUNT = 5

    private const val MSG_LOAD_TASK = 0
    private const val MSG_ENQUEUE = 1
    private const val MSG_DISPATCH_TASK = 2
    private const val MSG_RUN_TASK = 3
    private const val MSG_POST_MOMENT = 4
    private const val MSG_POST_MOMENT_FAIL = 5
    private const val MSG_REQUEUE_FAILED_TASK = 6
    private const val MSG_CLEAR_FAILED = 7
    private const val MSG_CLEAR_ALL = 8
    /**
     * Internal rather than private, so code elsewhere in the module can send person-moment
     * outcomes to the handler with these codes.
     */
    internal const val MSG_POST_MOMENT_SUCCESS = 9
    internal const val MSG_POST_MOMENT_FAIL_SHOW_ERROR = 10

    private val lazyGson = lazy { Gson() }
    /**
     * The handler binds to the background looper on first use, and every state-changing step below
     * runs on that looper.
     */
    private val lazyHandler = lazy { PublishHandler() }

    private val idCounter = AtomicLong(NtpClient.currentTime())

    /**
     * Tasks move between these three collections by id; containsTask searches all of them so a
     * duplicate id is never queued twice.
     */
    private val pendingTasks = LinkedList<PostTask>()
    private val runningTasks = HashMap<Long, PostTask>()
    /**
     * Holds the subscription of each running chain by task id so clearAll can dispose it.
     */
    private val disposables = HashMap<Long, Disposable>()
    private val failedTasks = LinkedList<PostTask>()

    /**
     * A single shared instance, so removeCallbacks can cancel an earlier scheduled retry before a
     * new one is posted.
     */
    private val retryTask = Runnable { sendRetryMessage() }

    fun getDisposables() = disposables

    /**
     * Per-task timestamps for the image timing report. Only tasks that pass through enqueueTask
     * get an entry; tasks restored from the table have none, so their stamps and report are
     * skipped.
     */
    private var startTimes = HashMap<Long, TimeRange>()

    init {
        // Registers the object with Sly so onNetStatusChangeEvent receives network changes.
        Sly.subscribe(this)
    }

    /**
     * Unlike the retry path, this deletes the stored rows as well, so cleared failures are not
     * reloaded by loadPersistTask.
     */
    private fun clearFailedTasks() {
        failedTasks.forEach {
            removeTaskEntity(it.id)
        }
        failedTasks.clear()

        Sly.postMessage(PostMomentClearEvent())
    }

    /**
     * Drops every in-memory queue but leaves the stored rows, so loadPersistTask can restore these
     * tasks later.
     */
    fun clearAll() {
        runningTasks.clear()
        pendingTasks.clear()
        failedTasks.clear()
        // Disposing stops chains that are still running, so their success or failure messages are
        // not posted afterwards.
        disposables.forEach {
            val disposable = it.value
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }

    /**
     * 入队等待同步
     * @param task 等待入队的同步任务
     */
    private fun enqueueTask(task: PostTask) {
        // Rejects a task whose id is already pending, running or failed, before any timing entry
        // or stored row is written.
        if (containsTask(task)) {
            LogHelper.error(TAG, "该任务已经存在 task=$task")
            return
        }
        // rangeStart is taken at enqueue time, so the later compress duration also counts the time
        // the task waited in the queue.
        val timeRange = TimeRange()
        timeRange.rangeStart = SystemClock.elapsedRealtime()
        startTimes[task.id] = timeRange

        pendingTasks.add(task)
        // The row is written before dispatch, so the task survives a restart even if it has not
        // started yet.
        saveTask(task)
        sendDispatchMessage()
    }

    /**
     * Person-task failures are not moved to failedTasks and their row is deleted, so they are
     * never retried and no result event is posted.
     */
    private fun handlePersonTaskFailure(task: PostTask, tr: Throwable?, code: Int = -40002, msg: String? = "") {
        LogHelper.error(TAG, "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        removeTaskEntity(task.id)
        disposables.remove(task.id)

        LogHelper.error(TAG, "PostPersonMomentResultEvent fail taskId=${task.id} code=$code")
    }


    private fun handleTaskFailure(task: PostTask, tr: Throwable?, code: Int = -40002, msg: String? = "") {
        LogHelper.error(TAG, "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        // The stored row is kept, so a failed task can still be reloaded after a restart as well
        // as requeued here.
        failedTasks.add(task)
        disposables.remove(task.id)

        // msg defaults to an empty string, so the throwable's message is used only when a caller
        // passes null explicitly.
        val message = msg ?: tr?.message ?: ""
        Sly.postMessage(PostMomentResultEvent(task.id, task.teamIdList.toMutableList(), code, message, tr))
        LogHelper.error(TAG, "PostMomentResultEvent fail taskId=${task.id} code=$code")
        // The failed task freed a running slot, so a pending task can take it.
        sendDispatchMessage()

        // Only one retry timer is kept at a time. Without a network no timer is set, and
        // requeueing waits for onNetStatusChangeEvent to report a reconnect.
        val hasNet = NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext())
        getHandler().removeCallbacks(retryTask)
        if (hasNet) {
            getHandler().postDelayed(retryTask, 10000)
        }
    }

    // 重新入队失败队列，定时会调用
    private fun requeueFailedTasks() {
        // 重新入队运行失败任务
        failedTasks.forEach {
            // Requeued tasks go to the back of pendingTasks; their rows stay in the table because
            // they were never removed on failure.
            pendingTasks.add(it)
        }
        failedTasks.clear()

        sendDispatchMessage()
    }

    /**
     * Restores stored tasks into pendingTasks, skipping ids that are already queued, running or
     * failed.
     */
    private fun loadPersistTask() {
        val tasks = loadAllTasks()
        tasks.forEach {
            if (containsTask(it)) {
                LogHelper.error(TAG, "该任务已经存在 task=$it")
                return@forEach
            } else {
                pendingTasks.add(it)
            }
        }
        // Runs on an IO thread and deletes nothing unless the table holds no tasks.
        cleanSyncOriginFiles()
        sendDispatchMessage()
    }

    // 派发任务
    private fun dispatchTasks() {
        // 最大线程池同步数量
        while (runningTasks.size < MAX_THREAD_RUNNING_COUNT) {
            // Stops when the pending list is empty. For example, with 3 running and 4 pending, two
            // tasks move over and two stay pending.
            val task = pendingTasks.poll() ?: return
            // The task is put in runningTasks before its run message is sent, so the loop's size
            // check already counts it.
            runningTasks[task.id] = task

            val msg = Message.obtain()
            msg.what = MSG_RUN_TASK
            msg.obj = task
            getHandler().sendMessage(msg)
        }
    }

    // 真正开始运行任务
    private fun runTask(task: PostTask) {
        // getTaskAge and validateMediaFile remove a rejected task from runningTasks and the table
        // themselves, so a bare return is enough here.
        val timeDelay = getTaskAge(task)
        if (timeDelay < 0 || !validateMediaFile(task)) {
            return
        }
        // When publishPersonMoment returns true, the task is dropped from every queue and from the
        // table without building a chain.
        if (publishPersonMoment(task)) {
            // 个人动态已另行发布，移除该任务
            runningTasks.remove(task.id)
            pendingTasks.remove(task)
            failedTasks.remove(task)
            removeTaskEntity(task.id)
            return
        }
        Sly.postMessage(PostMomentStartEvent(task.id))

        LogHelper.info(TAG, "dealOnRunTaskReal timeDelay=$timeDelay, task=$task ")

        // Any type value other than the image value takes the video chain.
        val isImage = task.type == MomentType.IMAGE.value
        val observable = if (isImage) {
            buildImagePostChain(timeDelay, task)
        } else {
            buildVideoPostChain(timeDelay, task)
        }

        // The chain runs on IO threads, and both callbacks send a message back, so queue
        // bookkeeping stays on the handler thread.
        val subscribe = observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    val msg = Message.obtain()
                    msg.what = MSG_POST_MOMENT
                    msg.obj = PostMomentResult(task, it, null)
                    getHandler().sendMessage(msg)

                    // The timing report is sent from the IO thread before the success message is
                    // handled.
                    if (isImage) {
                        reportPostImageStatistics(task)
                    }

                }, {
                    val msg = Message.obtain()
                    msg.what = MSG_POST_MOMENT_FAIL
                    msg.obj = PostMomentResult(task, null, it)
                    getHandler().sendMessage(msg)

                    LogHelper.error(TAG, it, "post moment fail")
                })

        // runTask runs on the handler thread, so the result message cannot be handled before this
        // entry is stored and later removed.
        disposables[task.id] = subscribe
    }

    /**
     * Compresses the photo, uploads it, then posts the image moment. The time after each stage is
     * written into the task's TimeRange.
     */
    private fun buildImagePostChain(timeDelay: Int, task: PostTask): Observable<PostMomentRsp> {
        LogHelper.verbose("postImageMomentTest", "taskUri ${task.mediaFile}, taskFrom ${task.postFrom.value}")
        return PhotoCompression(task.mediaFile, task.autoCompress).startObservable()
                .flatMap { path: String ->
                    startTimes[task.id]?.rangeEnd = SystemClock.elapsedRealtime()
                    uploadFile(path)
                }
                .flatMap { uploadResult: UploadResult ->
                    startTimes[task.id]?.uploadEnd = SystemClock.elapsedRealtime()
                    // A null upload URL is passed on as an empty string instead of failing the
                    // chain.
                    val postFrom = task.postFrom.value
                    TeamMomentRepository.postImageMoment(task.type, task.teamIdList, task.locationInfo,
                            uploadResult.url ?: "", task.content, timeDelay, task.watermarkKey,
                            task.watermarkTime, task.watermarkName, postFrom, task.checkPoint)
                }
                .map {
                    startTimes[task.id]?.postEnd = SystemClock.elapsedRealtime()
                    it
                }
    }

    /**
     * Extracts thumbnails from the video, uploads the video and both thumbnails, then posts the
     * video moment. No TimeRange stamps are recorded on this path.
     */
    private fun buildVideoPostChain(timeDelay: Int, postTask: PostTask): Observable<PostMomentRsp> {
        return Observable.just(postTask.mediaFile)
                .flatMap { VideoThumbnailExtractor(it).extract() }
                .flatMap { videoExtract -> uploadVideoExtract(videoExtract) }
                .flatMap { videoBase ->
                    TeamMomentRepository.postVideoMoment(postTask.type, postTask.teamIdList, postTask.locationInfo,
                            videoBase, postTask.content, timeDelay, postTask.watermarkKey,
                            postTask.watermarkTime, postTask.watermarkName, 0)
                }
    }

    /**
     * 无待同步任务时，删除同步原图产生的文件
     */
    private fun cleanSyncOriginFiles() {
        // The emitter gets one onNext and the result is not observed, so this is only a background
        // delete.
        Observable.create<Boolean> {
            deleteSyncOriginFiles(it)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun deleteSyncOriginFiles(it: ObservableEmitter<Boolean>) {
        val all = loadAllTasks()
        LogHelper.debug(TAG, "deleteSyncOriginalImgCache cache size ${all.size}")
        // Nothing is deleted while any task is still stored, since pending tasks may still need
        // those files.
        if (all.isNotEmpty()) {
            return
        }
        // If external files are unavailable the path falls back to an empty prefix.
        val filePath = RuntimeInfo.getAppContext().getExternalFilesDir("")?.absolutePath ?: ""
        val path = "${filePath}${File.separator}SyncOriginFiles"
        val file = File(path)
        var isDeleted = false
        // The size check uses File.totalSpace compared with 51200, and the log converts that value
        // by dividing by 1024.
        if (file.exists() && file.totalSpace >= 51200) {
            LogHelper.debug(TAG, "SyncOriginFiles total space is more than ${51200 / 1024.0}M , delete SyncOriginFiles dir")
            try {
                FileUtil.deleteRecursively(file)
            } catch (e: Exception) {

            }
            // Set after the delete attempt even if it threw, since the exception is swallowed.
            isDeleted = true
        }
        it.onNext(isDeleted)
    }

    /**
     * Compares by id only: failed first, then pending, then the running map.
     */
    private fun containsTask(task: PostTask): Boolean {
        failedTasks.forEach {
            if (it.id == task.id) {
                return true
            }
        }
        pendingTasks.forEach {
            if (it.id == task.id) {
                return true
            }
        }
        return runningTasks.containsKey(task.id)
    }

    private fun getGson(): Gson {
        return lazyGson.value
    }

    /**
     * Rows with null JSON are skipped. Rows that fail to parse are logged and skipped but remain
     * in the table.
     */
    private fun loadAllTasks(): List<PostTask> {
        val resList = getTaskDao().loadAll()
        val list = mutableListOf<PostTask>()
        resList.forEach {
            val json = it.task ?: return@forEach
            try {
                list.add(getGson().fromJson(json, PostTask::class.java))
            } catch (e: Throwable) {
                LogHelper.error(TAG, e, "fromJson fail ${it.id}")
            }
        }
        return list
    }

    private var taskDao: PostTaskDao? = null
    private var dbName = ""

    /**
     * The database name is tied to the current uid. For example, uid 42 gives moment_42, and a
     * user switch builds a new database and DAO on the next call.
     */
    private fun getTaskDao(): PostTaskDao {
        val newDbName = "moment_" + UserSession.uid()
        if (newDbName != dbName || taskDao == null) {
            dbName = newDbName

            LogHelper.error(TAG, "dbName=$dbName")
            taskDao = Room.databaseBuilder(RuntimeInfo.getAppContext(), MomentDatabase::class.java, dbName).build().postTaskDao()
        }
        return taskDao!!
    }

    /**
     * Carries a task's chain outcome to the handler; on success rsp is set, on failure error is
     * set.
     */
    class PostMomentResult(val task: PostTask, val rsp: PostMomentRsp? = null, val error: Throwable? = null)

    class PostPersonMomentResult(val task: PostTask, val response: BasicRestResponse? = null, val error: Throwable? = null)

    /**
     * Every message arrives here on the background looper, so the collections are changed on a
     * single thread.
     */
    class PublishHandler : Handler(TaskExecutor.getBackgroundLooper()) {
        override fun handleMessage(msg: Message) {
            LogHelper.error(TAG, "handleMessage ${msg.what}")
            when (msg.what) {
                MSG_LOAD_TASK -> {
                    loadPersistTask()
                }
                MSG_ENQUEUE -> {
                    val task = msg.obj as PostTask
                    enqueueTask(task)
                }
                MSG_DISPATCH_TASK -> {
                    dispatchTasks()
                }
                MSG_RUN_TASK -> {
                    val task = msg.obj as PostTask
                    runTask(task)
                }
                MSG_POST_MOMENT -> {
                    val moment = msg.obj as PostMomentResult
                    // The success callback always builds the result with the response set, so rsp
                    // is not null here.
                    handlePostMomentResult(moment.task, moment.rsp!!)

                    reportResultMessage(moment.task, true, "")
                }
                MSG_POST_MOMENT_FAIL -> {
                    val moment = msg.obj as PostMomentResult
                    // The error is only passed on; since no message string is given, the event
                    // carries an empty message.
                    handleTaskFailure(moment.task, moment.error)

                    reportResultMessage(moment.task, false, moment.error?.message)
                }
                MSG_REQUEUE_FAILED_TASK -> {
                    requeueFailedTasks()
                }
                MSG_CLEAR_FAILED -> {
                    clearFailedTasks()
                }
                MSG_CLEAR_ALL -> {
                    clearAll()
                }
                MSG_POST_MOMENT_SUCCESS -> {
                    val moment = msg.obj as PostPersonMomentResult
                    // MSG_POST_MOMENT_SUCCESS still goes through a code check, so a negative code
                    // is routed to the person failure path.
                    handlePersonPostResult(moment.task, moment.response!!)
                }
                MSG_POST_MOMENT_FAIL_SHOW_ERROR -> {
                    val moment = msg.obj as PostPersonMomentResult
                    handlePersonTaskFailure(moment.task, moment.error)
                }
            }
        }
    }

    fun getHandler(): PublishHandler {
        return lazyHandler.value
    }

    /**
     * Same shape as handlePostMomentResult but posts no result event and never schedules a retry.
     */
    private fun handlePersonPostResult(task: PostTask, result: BasicRestResponse) {
        LogHelper.error(TAG, "dealOnPostSuccess taskId=${task.id}, code ${result.code}, msg ${result.msg}")
        val code = result.code
        // A code of zero or more counts as success; a negative code becomes a failure carrying the
        // server's code and message.
        if (code >= 0) {
            runningTasks.remove(task.id)
            removeTaskEntity(task.id)
            disposables.remove(task.id)
            LogHelper.error(TAG, "PostPersonMomentResultEvent success taskId=${task.id}")
        } else {
            handlePersonTaskFailure(task, null, code, result.msg ?: "")
        }
        sendDispatchMessage()
    }

    /**
     * A non-negative iRet finishes the task: the running entry, stored row and disposable are
     * removed, and a success event is posted.
     */
    private fun handlePostMomentResult(task: PostTask, result: PostMomentRsp) {
        LogHelper.error(TAG, "handlePostMoment taskId=${task.id}, code ${result.iRet}, msg ${result.sMsg}")
        if (result.iRet >= 0) {
            runningTasks.remove(task.id)
            removeTaskEntity(task.id)
            disposables.remove(task.id)
            Sly.postMessage(PostMomentResultEvent(task.id, task.teamIdList.toMutableList(), result.iRet, result.sMsg ?: "", null))
            LogHelper.error(TAG, "PostMomentResultEvent success taskId=${task.id}")
        } else {
            handleTaskFailure(task, null, result.iRet, result.sMsg ?: "")
        }
        // After a failure, handleTaskFailure has already sent a dispatch, so this second one only
        // tries to fill any slots that are still free.
        sendDispatchMessage()
    }

    /**
     * Only the id is set on the entity passed to the DAO's remove.
     */
    private fun removeTaskEntity(taskId: Long) {
        getTaskDao().remove(PostTaskEntity().also {
            it.id = taskId
        })
    }

    /**
     * Reports only auto-sync tasks. For example, a failed auto-sync post sends key2 "2" and the
     * error text in key3, while a success sends "1" and an empty key3.
     */
    private fun reportResultMessage(task: PostTask, success: Boolean, error: String?) {
        if (task.postFrom == PostFrom.AUTO_SYNC) {
            val map = mapOf(
                    "key1" to "1",
                    "key2" to (if (!success) "2" else "1"),
                    "key3" to (error ?: ""),
                    "key4" to task.teamIdList.toString()
            )
            Log.e(TAG, map.toString())
            StatisticManager.reportResult("90231", map)
        }
    }

    private fun reportPostImageStatistics(task: PostTask) {
        try {
            // Tasks restored from the table have no TimeRange, so nothing is reported for them.
            val timeRange = startTimes[task.id]
            if (timeRange != null) {
                val map = LinkedHashMap<String, String>()
                val name = File(task.mediaFile).name
                map["fileName"] = name
                // Example: enqueue at 1000, compression done at 1500, upload done at 3500, post
                // done at 4000 gives duration 3000, compress 500, upload 2000 and post 500
                // milliseconds.
                map["duration"] = (timeRange.postEnd - timeRange.rangeStart).toString()
                map["compress"] = (timeRange.rangeEnd - timeRange.rangeStart).toString()
                map["upload"] = (timeRange.uploadEnd - timeRange.rangeEnd).toString()
                map["post"] = (timeRange.postEnd - timeRange.uploadEnd).toString()
                StatisticManager.reportResult("postImage", map)
                LogHelper.error(TAG, "图片上传统计 $map")
                return
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "reportPostImageStatistics fail")
        }
    }

    /**
     * Goes through the handler so requeueing runs on the looper even when triggered from the timer
     * or an event.
     */
    private fun sendRetryMessage() {
        val msg = Message.obtain()
        msg.what = MSG_REQUEUE_FAILED_TASK
        getHandler().sendMessage(msg)
    }

    private fun sendDispatchMessage() {
        val message = Message.obtain()
        message.what = MSG_DISPATCH_TASK
        getHandler().sendMessage(message)
    }

    /**
     * The whole task is saved as Gson JSON under its id; loadAllTasks parses it back into a
     * PostTask.
     */
    private fun saveTask(t: PostTask) {
        val json = getGson().toJson(t)
        val entity = PostTaskEntity()
        entity.id = t.id
        entity.task = json
        getTaskDao().save(entity)
    }

    /**
     * 上传视频文件及其封面图
     * @param extract 视频文件的信息
     */
    fun uploadVideoExtract(extract: VideoThumbnailExtractor): Observable<VideoBase> {
        // The three uploads are created together and zipped, so the result comes only when all
        // finish, and any single failure fails the whole VideoBase.
        val uploadVideoObservable = uploadFile(extract.path)
        val uploadThumbObservable = uploadFile(extract.thumbnailPath)
        val uploadScaledThumbObservable = uploadFile(extract.scaledThumbnailPath)
        // The MD5 is computed right away while the chain is being built, on the thread that calls
        // this method.
        val md5 = Md5Util.getFileMd5ByPath(extract.path)

        return Observable.zip(uploadVideoObservable, uploadThumbObservable, uploadScaledThumbObservable)
        { vUpload: UploadResult, tUpload: UploadResult, sUpload: UploadResult ->
            buildVideoBase(extract, md5, vUpload, tUpload, sUpload)
        }
    }


    /**
     * Delivered through the Sly subscription made in init; a reconnect requeues failed tasks at
     * once instead of waiting for the timer.
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            sendRetryMessage()
        }
    }

    /**
     * 校验多媒体文件，是否存在
     */
    private fun validateMediaFile(task: PostTask): Boolean {
        // An empty path or a missing file drops the task and deletes its row, then posts
        // CODE_MEDIA_FILE_NO_EXITS. The task is not retried.
        if (task.mediaFile.isEmpty() || !File(task.mediaFile).exists()) {
            runningTasks.remove(task.id)
            removeTaskEntity(task.id)
            val code = PostMomentResultEvent.CODE_MEDIA_FILE_NO_EXITS
            val message = "上传的文件不存在"
            Sly.postMessage(PostMomentResultEvent(task.id, task.teamIdList.toMutableList(), code, message, null))
            LogHelper.error(TAG, "PostMomentStartEvent taskId=${task.id} 无效多媒体文件 mediaFile=${task.mediaFile}")

            val toastId = if (task.type == MomentType.IMAGE.value) {
                R.string.moment_photo_dont_exists
            } else {
                R.string.moment_video_dont_exists
            }
            // The toast is posted to the UI thread because this check runs on the background
            // looper.
            TaskExecutor.runOnUiThread {
                ToastUtils.show(toastId)
            }
            return false
        }
        return true
    }

    // 返回任务创建至今的秒数，超过72小时则移除任务并返回-1
    private fun getTaskAge(task: PostTask): Int {
        // Measured in whole seconds from the task's time to NtpClient's clock. For example, a task
        // created an hour ago gives 3600.
        var timeDelay = ((NtpClient.currentTime() - task.time) / 1000).toInt()
        // The absolute value also accepts a task time in the future; 10 seconds ahead gives 10.
        timeDelay = Math.abs(timeDelay)
        // 259200 seconds is 72 hours; an older task is dropped with CODE_TASK_EXPIRE and -1 tells
        // runTask to stop.
        if (timeDelay > 259200) {
            runningTasks.remove(task.id)
            removeTaskEntity(task.id)
            val code = PostMomentResultEvent.CODE_TASK_EXPIRE
            val message = "该图片超过72小时，不再同步"
            Sly.postMessage(PostMomentResultEvent(task.id, task.teamIdList.toMutableList(), code, message, null))
            LogHelper.error(TAG, "PostMomentStartEvent taskId=${task.id} $message")
            return -1
        }
        return timeDelay
    }

    /**
     * Combines the three upload URLs with the extractor's duration, display size and file size,
     * plus the MD5, into a single VideoBase.
     */
    private fun buildVideoBase(extract: VideoThumbnailExtractor, md5: String?, vUpload: UploadResult, tUpload: UploadResult, sUpload: UploadResult): VideoBase {
        return VideoBase.newBuilder().apply {
            setSVideoUrl(vUpload.url)
            setSOrigPicUrl(tUpload.url)
            setSCoverUrl(sUpload.url)

            setIDuration(extract.duration)
            setIWidth(extract.displayWidth)
            setIHeight(extract.displayHeight)

            setSMD5(md5)
            setLSize(extract.fileSize)
        }.build()
    }
}
