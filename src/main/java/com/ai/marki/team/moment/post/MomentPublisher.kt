/*
 * Uploads team moments in two ways: single posts that stream their progress straight from the post
 * channel, and batch posts that go through a queue with persistence, a concurrency limit and
 * retries. A batch post goes from multiPost through handler messages: enqueueTask caches it and
 * adds it to pendingTasks, runPendingTasks moves it into runningTasks, and runTask checks its age
 * and files before launching the upload coroutine. The coroutine reports success or failure back
 * as handler messages. The queue collections are changed only inside code that PostHandler
 * dispatches on the TaskExecutor looper. Failed tasks that may be retried wait in failedTasks
 * until the retryTask runnable moves them back to pending, after a failure while online or after
 * the network reconnects. Results are published as Sly events and reported to StatisticManager.
 */
package com.ai.marki.team.moment.post

import android.os.Handler
import android.os.Message
import android.util.Log
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.R
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentException
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.team.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import java.io.File
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

object MomentPublisher {

    private const val TAG = "MomentPublisher"
    /**
     * Upper bound on runningTasks; runPendingTasks stops starting tasks once this many are in
     * flight.
     */
    private const val MAX_TASK_COUNT = 5
    /**
     * shouldRetry refuses once retryCount reaches this, so a task gets at most 21 attempts: the
     * first plus 20 retries.
     */
    private const val MAX_RETRY_COUNT = 20
    /**
     * Delay in milliseconds before retryTask runs after a failure while the network is connected.
     */
    private const val RETRY_INTERVAL = 5000
    /**
     * Delay in milliseconds before retryTask runs after a connected NetStatusChangeEvent.
     */
    private const val NET_CHECK_DELAY = 2000L

    /**
     * Seeded with the NTP clock in milliseconds; incrementAndGet then hands every task a distinct
     * id, even when called from several threads.
     */
    private val taskIdCounter = AtomicLong(NtpClient.currentTime())

    // 定义重试策略
    private val noRetryCodes = setOf(1, 2, 3, 4, 11)

    /**
     * Failed but retryable tasks, kept in failure order until retryAllFailTasks moves them back to
     * pendingTasks.
     */
    private val failedTasks = LinkedList<PostTask>()
    /**
     * FIFO queue; runPendingTasks polls from the head.
     */
    private val pendingTasks = LinkedList<PostTask>()
    /**
     * Tasks in flight, keyed by id; its size is what MAX_TASK_COUNT limits.
     */
    private val runningTasks = HashMap<Long, PostTask>()
    /**
     * Upload coroutines by task id, kept so cancelAllTasks can cancel them.
     */
    private val runTaskJobs = HashMap<Long, Job>()

    /**
     * Persistent task store: enqueueTask saves tasks, every terminal outcome removes them, and
     * runAllCachedTasks reloads them.
     */
    private val mPostTaskCache by lazy {
        PostTaskCache()
    }
    /**
     * Created on first use; its looper runs every queue message one at a time in send order.
     */
    private val mPostHandler by lazy {
        PostHandler()
    }
    private val mPostChannel by lazy {
        PostMomentChannel()
    }

    /**
     * Registers the object so onNetStatusChangeEvent receives network events.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * 获取所有正在上传的任务
     */
    fun getPostStatus(): PostMomentStatus {
        // With 2 pending, 3 running and 1 failed task, this returns ingCount 5 and failCount 1.
        return PostMomentStatus(
            ingCount = pendingTasks.size + runningTasks.size,
            failCount = failedTasks.size
        )
    }

    /**
     * 得到所有正在上传的文件路径（掌门圈本地文件）
     */
    suspend fun getPublishingFiles(): List<String> {
        // Reads from the persistent cache, not the in-memory queues. Two cached tasks with 2 and 1
        // media give 3 paths.
        return withContext(Dispatchers.IO) {
            mPostTaskCache.loadTasks().map { task ->
                task.request.mediaList.map { media ->
                    media.mediaPath
                }
            }.flatten()
        }
    }

    /**
     * 快速发送
     * @param request MomentRequest
     */
    fun singlePostFlow(request: MomentRequest, taskId: Long? = null): Flow<Float> {
        // A caller-supplied id is reused so singlePost's callbacks and logs match. This path skips
        // the queue, the cache and retries.
        val id = taskId ?: taskIdCounter.incrementAndGet()
        LogHelper.i(TAG, "singlePostFlow newTask taskId=$id")
        return mPostChannel.post(id, request)
    }

    /**
     * 单个任务分片请求
     * @param request 包装掌门圈请求
     */
    fun singlePost(
        request: MomentRequest,
        callback: PostMomentCallback? = null,
    ): PostMomentCall {
        val taskId = taskIdCounter.incrementAndGet()
        LogHelper.i(TAG, "singlePost newTask taskId=$taskId")
        // The returned MomentPostTask wraps this job so the caller can cancel it.
        val job = BackgroundScope.launch(Dispatchers.IO) {
            try {
                callback?.onStart(taskId)
                singlePostFlow(request, taskId).collect { progress ->
                    LogHelper.i(TAG, "singlePost taskId=$taskId progress=$progress")
                    // The flow emits percentages from 0 to 100, and callbacks get fractions: 50
                    // becomes 0.5.
                    callback?.onProgressChange(taskId, progress / 100.0f)
                }
                // Success is reported only after the flow completes without throwing.
                callback?.onComplete(taskId, 0, "success", null)
            } catch (e: Throwable) {
                when (e) {
                    is PostMomentException -> {
                        // Canceled posts end silently, with no onComplete.
                        if (!e.isCanceledException) {
                            callback?.onComplete(taskId, e.code, e.msg, e)
                        }
                    }
                    else -> {
                        // Any other throwable is reported with code -1.
                        callback?.onComplete(taskId, -1, "未知异常2", e)
                    }
                }
            }
        }
        return MomentPostTask(taskId, job)
    }

    /**
     * 精简请求：先定位、读取多媒体扩展信息，再发布
     */
    fun singlePostFlow(requestBrief: MomentRequestBrief, taskId: Long? = null): Flow<Float> = flow {
        // Runs on IO because of flowOn; a new id is drawn each time the flow is collected.
        val id = taskId ?: taskIdCounter.incrementAndGet()
        LogHelper.i(TAG, "singlePostFlow2 newTask taskId=$id")
        val requestBuilder = MomentRequest.Builder(requestBrief.teamList)
        var progress = 0.0f
        emit(progress)

        LogHelper.i(TAG, "开始获取定位")
        val locationService: LocationService = Axis.getService(LocationService::class.java)!!
        val locationResult = locationService.locate(3000)
        // A null location leaves the request without a location, and posting continues.
        locationResult?.let { requestBuilder.setLocation(it) }
        LogHelper.i(TAG, "定位结果 location=$locationResult")
        // The progress budget is 2 for location, 3 for media info and 95 for the upload.
        progress += 2
        emit(progress)

        LogHelper.i(TAG, "开始获取多媒体文件扩展信息")
        val cameraService = Axis.getService(CameraService::class.java)!!
        for (mediaBrief in requestBrief.mediaList) {
            // The second argument is true only for images. A null result falls back to an empty
            // MediaExif, so the media is still posted.
            val mediaExif = cameraService.getMediaExifSuspend(
                File(mediaBrief.mediaPath),
                mediaBrief.type == MomentType.IMAGE.value
            ) ?: MediaExif()
            LogHelper.i(TAG, "多媒体文件扩展信息 file=${mediaBrief.mediaPath} extraInfo=$mediaExif")
            val markInfo = MarkInfo(
                mediaExif.watermarkKey,
                mediaExif.watermarkName,
                mediaExif.watermarkMeta,
                mediaExif.time
            )
            val mediaFile = MomentMedia(
                mediaBrief.type,
                mediaBrief.mediaPath,
                requestBrief.from,
                mediaBrief.fileTime,
                markInfo,
                checkPoint = mediaBrief.checkPoint
            )
            requestBuilder.addMedia(mediaFile)
        }
        progress += 3
        emit(progress)
        // The time difference is passed as 0, and upload progress is scaled into the last 95
        // points: 5 + 50 × 0.95 = 52.5.
        mPostChannel.post(id, requestBuilder.build(), 0L).collect {
            emit(progress + it * 0.95f)
        }

        // Ensures the collector ends at 100 even if the last scaled value was lower.
        emit(100.0f)
    }.flowOn(Dispatchers.IO)
        .buffer(Channel.CONFLATED)

    /**
     * 单个任务分片请求（精简版）
     * 通过MomentRequestBuilder 封装数据请求结构
     */
    fun singlePost(
        requestBrief: MomentRequestBrief,
        callback: PostMomentCallback? = null
    ): PostMomentCall {
        val taskId = taskIdCounter.incrementAndGet()
        val job = BackgroundScope.launch(Dispatchers.IO) {
            try {
                callback?.onStart(taskId)
                singlePostFlow(requestBrief, taskId).collect { progress ->
                    LogHelper.i(TAG, "singlePost2 taskId=$taskId progress=$progress")
                    callback?.onProgressChange(taskId, progress / 100.0f)
                }
                callback?.onComplete(taskId, 0, "success", null)
            } catch (e: Throwable) {
                when (e) {
                    is PostMomentException -> {
                        if (!e.isCanceledException) {
                            callback?.onComplete(taskId, e.code, e.msg, e)
                        }
                    }
                    else -> {
                        callback?.onComplete(taskId, -1, "未知异常2", e)
                    }
                }
            }
        }
        return MomentPostTask(taskId, job)
    }


    /**
     * 触发重试所有失败任务
     */
    val retryTask: Runnable = object : Runnable {
        override fun run() {
            requestRetry()
        }
    }

    /**
     * 批量发送
     * 入参 掌门圈请求 - 返回当前taskId
     */
    fun multiPost(request: MomentRequest): Long {
        // Returns the id at once; the task reaches the queue only when the handler processes
        // MSG_NEW_TASK.
        val taskId: Long = taskIdCounter.incrementAndGet()
        val newTask = PostTask(
            taskId,
            NtpClient.currentTime(),
            request,
            0
        )
        mPostHandler.obtainMessage(PostHandler.MSG_NEW_TASK).apply {
            obj = newTask
        }.also {
            mPostHandler.sendMessage(it)
        }
        LogHelper.i(TAG, "multiPost newTask taskId=$taskId")
        return taskId
    }

    fun requestRunAllCachedTasks() {
        LogHelper.i(TAG, "runAllCachedTask")
        mPostHandler.sendEmptyMessage(PostHandler.MSG_RUN_ALL_CACHED_TASK)
    }

    fun requestCancelAllFailTasks() {
        LogHelper.i(TAG, "cancelAllFailTasks")
        mPostHandler.sendEmptyMessage(PostHandler.MSG_CANCEL_ALL_FAIL_TASK)
    }

    fun requestRetry() {
        LogHelper.i(TAG, "retry")
        mPostHandler.sendEmptyMessage(PostHandler.MSG_RETRY_ALL_FAIL_TASK)
    }

    /**
     * 取消所有任务
     */
    fun requestCancelAllTasks() {
        LogHelper.i(TAG, "cancelAllTasks")
        mPostHandler.sendEmptyMessage(PostHandler.MSG_CANCEL_ALL_TASK)
    }

    private fun scheduleProcessing() {
        mPostHandler.sendEmptyMessage(PostHandler.MSG_RUN_QUEUE)
    }

    /**
     * 执行全部在cache中存储的任务
     */
    private fun runAllCachedTasks() {
        // Cached tasks are not saved again, and ids already known are skipped, so repeated calls
        // do not duplicate tasks.
        val cachedTasks = mPostTaskCache.loadTasks()
        LogHelper.i(TAG, "runAllCachedTask size=${cachedTasks.size}")
        for (task in cachedTasks) {
            if (isTaskExists(task)) {
                LogHelper.i(TAG, "该任务已经存在 task=$task")
            } else {
                pendingTasks.add(task)
            }
        }
        scheduleProcessing()
    }

    /**
     * Duplicate ids are dropped before saving, so the cache gets no second entry.
     */
    private fun enqueueTask(task: PostTask) {
        if (isTaskExists(task)) {
            LogHelper.e(TAG, "该任务已经存在 task=$task")
            return
        }
        pendingTasks.add(task)
        mPostTaskCache.saveTask(task)
        scheduleProcessing()
    }

    /**
     * 检查任务是否存在
     */
    private fun isTaskExists(task: PostTask): Boolean {
        // Checks all three collections; the two lists are scanned linearly.
        if (failedTasks.any { it.id == task.id }) return true
        if (pendingTasks.any { it.id == task.id }) return true
        return runningTasks.containsKey(task.id)
    }

    /**
     * 运行pendingTasks
     */
    private fun runPendingTasks() {
        // Fills the free slots. With 3 running and 4 pending, 2 tasks move over. Each task is
        // marked running before its start message runs, so the loop's count stays correct.
        while (runningTasks.size < MAX_TASK_COUNT) {
            val task = pendingTasks.poll() ?: break
            runningTasks[task.id] = task
            val message = mPostHandler.obtainMessage(PostHandler.MSG_BEGIN_RUN_TASK, task)
            mPostHandler.sendMessage(message)
        }
    }

    /**
     * 运行具体任务
     */
    private fun runTask(task: PostTask) {
        // An expired task has already been removed and returns -1; the scheduleProcessing call
        // lets another task use the freed slot.
        val timeDiff = validateTaskTime(task)
        if (timeDiff < 0) return scheduleProcessing()

        // A missing file likewise removes the task before the queue is refilled.
        if (!checkMediaFiles(task)) return scheduleProcessing()

        runTaskJobs[task.id] = BackgroundScope.launch(Dispatchers.IO) {
            try {
                // When the request is handled as a personal moment, no team post or result event
                // follows. Cleanup is posted to the handler so the shared collections are changed
                // only on its thread.
                if (mPostChannel.checkShouldPostPerson(task.request)) {
                    LogHelper.i(TAG, "处理了个人动态，不再发团队动态")
                    mPostHandler.post {
                        runningTasks.remove(task.id)
                        mPostTaskCache.removeTask(task.id, 5)
                        runTaskJobs.remove(task.id)
                        scheduleProcessing()
                    }
                    return@launch
                }

                Sly.postMessage(PostMomentStartEvent(task.id))
                // sample(200) logs at most one progress value per 200 ms; the values are used only
                // for logging.
                mPostChannel.post(task.id, task.request, timeDiff).sample(200).collect { progress ->
                    LogHelper.i(TAG, "发布动态进度 taskId=${task.id} progress=$progress")
                }
                mPostHandler.sendMessage(Message.obtain().apply {
                    what = PostHandler.MSG_POST_SUCCESS
                    obj = task
                })
            } catch (e: Throwable) {
                // Other throwables are wrapped with code -1 and subCode "100" so handlePostFailure
                // gets a uniform type.
                val postException = e as? PostMomentException ?:
                    PostMomentException(-1, "100", e.message ?: "", e)

                mPostHandler.sendMessage(Message.obtain().apply {
                    what = PostHandler.MSG_POST_FAIL
                    obj = Pair(task, postException)
                })
            }
            // Sent after the success or failure message. The handler keeps order, so the slot is
            // freed before runPendingTasks runs.
            scheduleProcessing()
        }
    }

    /**
     * 具体任务提交失败
     */
    private fun handlePostFailure(task: PostTask, e: PostMomentException) {
        // The cache entry is kept for retryable failures, so the task stays persisted while it
        // waits in failedTasks.
        LogHelper.e(TAG, e, "dealOnPostFail taskId=${task.id}")
        runningTasks.remove(task.id)
        runTaskJobs.remove(task.id)

        // Canceled failures send no event and are neither retried nor removed from the cache.
        if (!e.isCanceledException) {
            val msg = e.message ?: ""
            Sly.postMessage(
                PostMomentResultEvent(task.id, task.request.teamList, e.code, msg, e)
            )

            if (shouldRetry(task, e)) {
                task.retryCount++
                failedTasks.add(task)
                LogHelper.i(TAG, "放置到失败队列，等待重试")
            } else {
                mPostTaskCache.removeTask(task.id, 4)
                LogHelper.i(TAG, "不再重试")
            }

            // The retry timer is rescheduled even when this task is dropped, because other failed
            // tasks may be waiting. While offline, nothing is scheduled until
            // onNetStatusChangeEvent fires.
            val isConnected = NetworkUtils.isNetworkConnected(RuntimeInfo.getContext())
            mPostHandler.removeCallbacks(retryTask)
            if (isConnected) {
                LogHelper.e(TAG, "当前有网络，安排重试任务")
                mPostHandler.postDelayed(retryTask, RETRY_INTERVAL.toLong())
            }
        }

    }

    /**
     * 判断是否应该重试
     */
    private fun shouldRetry(task: PostTask, e: PostMomentException): Boolean {
        LogHelper.i(TAG, "shouldRetry retryCount=${task.retryCount}")
        // The count check comes before the increment in handlePostFailure, so a task whose
        // retryCount is 20 is dropped.
        if (task.retryCount >= MAX_RETRY_COUNT || e.code in noRetryCodes) return false

        // Code 10 is retried only if subCode parses to an int above -100: "5" retries, while
        // "-101" and "abc" do not.
        return if (e.code != 10) {
            true
        } else {
            try {
                e.subCode.toInt() > -100 // 部分特定错误码不需要重试
            } catch (t: Throwable) {
                LogHelper.e(TAG, t, "parse post service res fail subCode=${e.subCode}")
                false
            }
        }
    }

    private fun validateTaskTime(task: PostTask): Long {
        // abs counts clock skew in either direction. 72 hours is 259,200,000 ms, so a task stamped
        // 80 hours ago is removed with event code 11.
        val timeDiff = abs(NtpClient.currentTime() - task.time)
        if (timeDiff > (72 * 60 * 60 * 1000)) {
            runningTasks.remove(task.id)
            mPostTaskCache.removeTask(task.id, 2)
            Sly.postMessage(
                PostMomentResultEvent(
                    task.id, task.request.teamList,
                    11,
                    "该图片超过72小时，不再同步", null
                )
            )
            LogHelper.e(TAG, "PostMomentResultEvent taskId=${task.id} 该图片超过72小时，不再同步")
            return -1L
        }
        // Always zero or more, so -1 above is only a sentinel. The value becomes the time
        // difference passed to the post channel.
        return timeDiff
    }

    private fun checkMediaFiles(task: PostTask): Boolean {
        for (mediaFile in task.request.mediaList) {
            // An empty path or a missing file fails the whole task at the first bad media, with
            // event code 3.
            if (mediaFile.mediaPath.isNotEmpty() && File(mediaFile.mediaPath).exists()) {
                continue
            }

            runningTasks.remove(task.id)
            mPostTaskCache.removeTask(task.id, 1)

            Sly.postMessage(
                PostMomentResultEvent(
                    task.id,
                    task.request.teamList,
                    3,
                    "上传的文件不存在",
                    null
                )
            )

            LogHelper.i(TAG, "PostMomentResultEvent taskId=${task.id} 无效多媒体文件")
            // The toast is posted through TaskExecutor instead of being shown directly from this
            // handler callback.
            TaskExecutor.post { showFileMissingToast() }
            return false
        }
        return true
    }

    private fun showFileMissingToast() {
        ToastUtils.show(R.string.moment_file_dont_exists)
    }

    /**
     * 具体任务提交成功
     */
    private fun handlePostSuccess(task: PostTask) {
        // The task leaves runningTasks, the cache and the job map before the success event is
        // sent.
        LogHelper.i(TAG, "dealOnPostSuccess taskId=${task.id}")
        runningTasks.remove(task.id)
        mPostTaskCache.removeTask(task.id, 5)
        runTaskJobs.remove(task.id)

        Sly.postMessage(
            PostMomentResultEvent(task.id, task.request.teamList, 0, "", null)
        )

        // Failed tasks go back to pending without a separate run message; the scheduleProcessing
        // that runTask sends after this message starts them.
        if (failedTasks.isNotEmpty()) {
            retryAllFailTasks(runIfNeed = false)
        }
    }

    /**
     * 重试所有失败请求
     */
    private fun retryAllFailTasks(runIfNeed: Boolean = true) {
        LogHelper.i(TAG, "dealOnRetryAllFailTask failSize=${failedTasks.size}")
        // Failed tasks keep their order and are appended after any tasks already pending.
        failedTasks.forEach { pendingTasks.add(it) }
        failedTasks.clear()
        if (runIfNeed) {
            scheduleProcessing()
        }
    }

    /**
     * 删除所有失败请求
     */
    private fun cancelAllFailTasks() {
        val failSize = failedTasks.size
        LogHelper.i(TAG, "dealOnCancelAllFailTask failSize=$failSize")
        // Unlike retrying, cancelling deletes the persisted copies, so runAllCachedTasks will not
        // reload them.
        failedTasks.forEach { mPostTaskCache.removeTask(it.id, 3)
        }
        failedTasks.clear()

        // 向上告知，失败的数据清空了
        Sly.postMessage(
            PostMomentClearEvent()
        )
    }

    /**
     * 取消所有任务
     */
    private fun cancelAllTasks() {
        // Only in-memory state is cleared; the cache still holds these tasks, and
        // runAllCachedTasks can reload them.
        runningTasks.clear()
        pendingTasks.clear()
        failedTasks.clear()
        for ((_, job) in runTaskJobs) {
            job.cancel()
        }
        runTaskJobs.clear()
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // A reconnect replaces any scheduled retry with one 2000 ms later.
        LogHelper.i(TAG, "onNetStatusChangeEvent isConnected=${event.isConnected}")
        if (event.isConnected) {
            mPostHandler.removeCallbacks(retryTask)
            mPostHandler.postDelayed(retryTask, NET_CHECK_DELAY)
        }
    }

    private fun reportResult(task: PostTask, result: Boolean, errMsg: String?) {
        // 上报
        val settingService = Axis.getService(SettingService::class.java)
        // A missing SettingService counts as not saving the original photo.
        val keySaveOriginPhoto = settingService?.shouldSaveOriginPhoto() ?: false

        // key2 and key5 use "1" for true and "2" for false; key3 is empty on success.
        val reportParams = mapOf(
            "key1" to "1",
            "key2" to if (result) "1" else "2",
            "key3" to (errMsg ?: ""),
            "key4" to task.request.teamList.toString(),
            "key5" to if (keySaveOriginPhoto) "1" else "2"
        )
        Log.e(TAG, reportParams.toString())
        StatisticManager.reportResult("90231", reportParams)
    }

    /**
     * Runs on the TaskExecutor looper and turns each message into one queue operation. Handling
     * them one at a time keeps the task collections consistent without locks.
     */
    class PostHandler : Handler(TaskExecutor.getLooper()) {

        companion object {
            const val MSG_RUN_ALL_CACHED_TASK = 0
            const val MSG_NEW_TASK = 1
            const val MSG_RUN_QUEUE = 2
            const val MSG_BEGIN_RUN_TASK = 3
            const val MSG_POST_SUCCESS = 4
            const val MSG_POST_FAIL = 5

            const val MSG_RETRY_ALL_FAIL_TASK = 6
            const val MSG_CANCEL_ALL_FAIL_TASK = 7

            const val MSG_CANCEL_ALL_TASK = 8
        }

        /**
         * Success and failure are also reported to statistics after their queue state is updated.
         */
        override fun handleMessage(msg: Message) {
            LogHelper.i(TAG, "handleMessage ${msg.what}")

            when (msg.what) {
                MSG_RUN_ALL_CACHED_TASK -> runAllCachedTasks()
                MSG_NEW_TASK -> enqueueTask(msg.obj as PostTask)
                MSG_RUN_QUEUE -> runPendingTasks()
                MSG_BEGIN_RUN_TASK -> runTask(msg.obj as PostTask)
                MSG_POST_SUCCESS -> {
                    val task = msg.obj as PostTask
                    handlePostSuccess(task)
                    reportResult(task, true, "")
                }
                MSG_POST_FAIL -> {
                    // Only runTask sends MSG_POST_FAIL, always with a Pair of the task and its
                    // exception.
                    val data = msg.obj as Pair<PostTask, PostMomentException>
                    handlePostFailure(data.first, data.second)
                    reportResult(data.first, false, data.second.msg)
                }

                MSG_RETRY_ALL_FAIL_TASK -> retryAllFailTasks()
                MSG_CANCEL_ALL_FAIL_TASK -> cancelAllFailTasks()

                MSG_CANCEL_ALL_TASK -> cancelAllTasks()
            }
        }
    }
}
