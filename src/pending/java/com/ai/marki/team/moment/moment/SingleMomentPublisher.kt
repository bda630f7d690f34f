/*
 * Publishes a team moment from local media files and reports progress and the final result to the
 * task's callback. A task reaches dealOnNewTask through a main-thread Handler message with what =
 * 0. dealOnNewTask picks one of four Rx pipelines: single or multiple media, image or video. Each
 * pipeline prepares the files by compressing images or extracting video thumbnails, uploads them
 * with progress, then calls TeamMomentRepository. Progress is posted back as what = 1 messages,
 * and the response goes to dealOnPostSuccess or dealOnPostFail. All tasks share taskMap,
 * uploadCacheMap (keyed by local path) and the object-wide postedCount.
 */
package com.ai.marki.team.moment.moment

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.upload.UploadResult
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.uploadFileWithProgress
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.PostMedia
import com.ai.marki.protobuf.PostMomentRsp
import com.ai.marki.protobuf.PostMomentV2Rsp
import com.ai.marki.protobuf.VideoBase
import com.ai.marki.team.api.bean.MomentType
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.bean.VideoBaseProgress
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import tv.athena.util.encode.Md5Util

/**
 * 动态发布
 */
@Deprecated(message = "动态发布已重构")
object SingleMomentPublisher {

    private val idCounter = AtomicLong(0)
    // 正在处理的任务。 key - taskId; value - SinglePostTask
    private val taskMap = ConcurrentHashMap<Long, SinglePostTask>()

    /** 已缓存的上传结果
     *   拿到结果就添加到这里，再次发布同一文件时直接取这里的结果
     * */
    private val uploadCacheMap = UploadCacheMap()

    /** 完成了多少文件 */
    private var postedCount = 0

    /**
     * The handler binds to the main looper, so it can be created from any thread. It is built
     * lazily, on the first message sent.
     */
    private val handlerLazy = lazy {
        MainHandler2()
    }
    private val handler2 by handlerLazy

    /** 处理一个新批次的任务 */
    private fun dealOnNewTask(task: SinglePostTask) {
        // The task stays registered only until dealOnPostSuccess or dealOnPostFail removes it. A
        // negative server code also removes it, through dealOnPostFail.
        taskMap[task.taskId] = task
        task.callback?.onStart(task.taskId)

        LogHelper.debug(
            TAG,
            "dealOnNewTask task.request.type ${task.request.type}"
        )

        // A non-null list chooses the multi-media path, even an empty one. Only a null list falls
        // back to request.mediaFile.
        val isMulitMedia = task.request.postMediaList != null;

        // 发布动态
        val observable = if (task.request.type == MomentType.IMAGE) {
            if(isMulitMedia){
                postMultiImageMoment(task)
            }else{
                postImageMoment(task)
            }

        } else {
            if(isMulitMedia){
                postMultiVideoMoment(task)
            }else{
                postVideoMoment(task)
            }
        }

        // 发布结果应答以后才回掉
        val startTime = System.currentTimeMillis()
        // The disposable is kept on the task so the chain can be cancelled. On dispose, code 10 is
        // reported, which is non-negative and has no throwable, so reportMetrics records it as a
        // success.
        task.disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                reportMetrics(task.request.type,startTime,10)
            }
            .subscribe({
                // The two response types name their result fields differently. A response of any
                // other type produces neither a callback nor a metric.
                if (it is PostMomentRsp) {
                    dealOnPostSuccess(task, it.iRet, it.sMsg)
                    reportMetrics(task.request.type,startTime,it.iRet)
                }
                if (it is PostMomentV2Rsp) {
                    dealOnPostSuccess(task, it.code, it.msg)
                    reportMetrics(task.request.type,startTime,it.code)
                }
            }, {
                // Any error thrown in compression, upload or posting ends up here with the default
                // code -40002. Metrics use code 0 with the throwable, so reportMetrics reports it
                // as a throwable.
                dealOnPostFail(task, it)
                reportMetrics(task.request.type,startTime,t = it)
            })

    }

    fun dealOnPostFail(task: SinglePostTask, tr: Throwable?, code: Int = -40002, message: String? = "") {
        LogHelper.error(TAG, "dealOnPostFail taskId=${task.taskId}")
        taskMap.remove(task.taskId)
        // The default message is "", not null, so tr.message is used only when a caller passes
        // null explicitly.
        val msg = message ?: tr?.message ?: ""
        task.callback?.onComplete(task.taskId, code, msg, tr)
    }

    /**
     * A response counts as success only when code >= 0. For example, code -3 is routed to
     * dealOnPostFail with code -3 and a Throwable built from msg.
     */
    private fun dealOnPostSuccess(task: SinglePostTask, code: Int, msg: String?) {
        LogHelper.error(TAG, "dealOnPostSuccess taskId=${task.taskId}")
        if (code >= 0) {
            taskMap.remove(task.taskId)
            // Pipelines cap progress at 0.98, so the bar reaches 1f only here, just before
            // onComplete.
            task.callback?.onProgressChange(task.taskId, 1f)
            task.callback?.onComplete(task.taskId, code, msg ?: "")
        } else {
            dealOnPostFail(task, Throwable(msg ?: ""), code, msg ?: "")
        }
    }

    /**
     * Runs on the main thread through message what = 1. It reads task.progress, which upload
     * filters write from background threads.
     */
    private fun notifyProgress(task: SinglePostTask) {
        task.callback?.onProgressChange(task.taskId, task.progress)
    }

    // what = 0：开始处理新任务；what = 1：通知进度
    class MainHandler2 : Handler(Looper.getMainLooper()) {
        /**
         * Unknown what values are ignored. For both known values, msg.obj must be a
         * SinglePostTask.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val state = msg.obj as SinglePostTask
                    dealOnNewTask(state)
                }

                1 -> {
                    val state = msg.obj as SinglePostTask
                    notifyProgress(state)
                }
            }
        }
    }

    private const val TAG = "SingleMomentPublisher"

    /**
     * Only the cover URL is set. The result is used both as the cached upload value and as the
     * image of the rebuilt PostMedia.
     */
    fun buildImageBase(uriString: String): ImageBase {
        return ImageBase.newBuilder()
            .setSCoverUrl(uriString).build()
    }

    /** 这里 post 的是单张图片 */
    fun postImageMoment(task: SinglePostTask): Observable<*> {
        val request = task.request

        // 此文件压缩完了，再 uploadFileWithProgress 上传
        val compImageFile = PhotoCompression(
            request.mediaFile.absolutePath,
            task.isFinished
        ).startObservable()

        // Compress, then upload. The filter reports every progress event but lets only the
        // completed upload through, so the post runs once, with the final URL.
        return compImageFile
            .flatMap { path ->
                // 这里会进行事件转换，后续操作将用到 UploadResult 这个对象
                val imgUrl = path
                uploadFileWithProgress(imgUrl)
            }
            .filter {
                // Byte progress is scaled to 0.98. For example, 50 of 100 bytes gives 0.49.
                task.progress = it.currSize.toFloat() / it.totalSize * 0.98f

                val message = Message.obtain()
                message.what = 1
                message.obj = task
                handler2.sendMessage(message)

                return@filter it.isComplete
            }
            .flatMap {
                // fileTime is treated as milliseconds. For example, a 90,500 ms gap gives 90
                // seconds, and abs makes the value positive whichever time is later.
                val takenAgoInSec = Math.abs(((NtpClient.currentTime() - request.fileTime) / 1000L).toInt())
                TeamMomentRepository.postImageMoment(
                    request.type.value,
                    request.teamIdList,
                    request.locationInfo,
                    it.url ?: "",
                    request.content,
                    takenAgoInSec,
                    request.watermarkKey,
                    request.watermarkTime,
                    request.watermarkName,
                    request.postFrom.value
                )
            }
    }

    /**
     * 这里 post 的是多张图片
     */
    fun postMultiImageMoment(task: SinglePostTask): Observable<*> {
        // Each media item gets its own observable, collected here for zip. A fixed pool of 10
        // threads runs the compression work and is shut down in doFinally.
        val flatMapList = ArrayList<Observable<PostMedia>>()
        val singleExecutor = Executors.newFixedThreadPool(10)

        // This count chooses the progress mode in the filter below: byte-based for one item,
        // count-based for several.
        val totalImageCount = task.request.postMediaList?.size ?: 0

        val imageList = task.request.postMediaList
        imageList?.forEach { postMedia ->
            // 此文件压缩完了，再 uploadFileWithProgress 上传
            val localFilePath = postMedia.image.sCoverUrl
            val compImageFile = PhotoCompression(
                localFilePath,
                task.isFinished
            ).startObservable().subscribeOn(Schedulers.from(singleExecutor))

            // Compression still runs on a cache hit. Only the upload is skipped.
            val observable = compImageFile.flatMap { path ->
                // 这里会进行事件转换，后续操作将用到 UploadResult 这个对象
                val key = localFilePath
                // A cache hit fakes a complete UploadResult with size 1/1. The filter then passes
                // it immediately and counts it toward progress like a finished upload.
                if (uploadCacheMap.containsKey(key)) {
                    LogHelper.info(TAG, "$key, get image aliyun url from cache")

                    Observable.just(
                        UploadResult(
                            localFilePath,
                            (uploadCacheMap[localFilePath] as ImageBase).sCoverUrl,
                            isComplete = true,
                            currSize = 1L,
                            totalSize = 1L
                        )
                    )
                } else {
                    LogHelper.info(TAG, "$key, get image aliyun url from server")
                    uploadFileWithProgress(path)
                }
            }.filter {
                // With several images, progress counts finished files. For example, with 3 images
                // and the second one done, postedCount is 2 and progress is 2/3 × 0.98 ≈ 0.653.
                if (totalImageCount != 0) {
                    if (totalImageCount == 1) {
                        task.progress = it.currSize.toFloat() / it.totalSize * 0.98f
                        val message = Message.obtain()
                        message.what = 1
                        message.obj = task
                        handler2.sendMessage(message)

                        return@filter it.isComplete
                    } else {
                        // 多张图片的计算逻辑不应该用文件大小，应该用上传的文件给个数

                        if (it.isComplete) {// 有任意一个文件上传完毕，就更新一次进度条，因此异步上传图片时，进度条只能是假的
                            // postedCount is shared by every task and reset only after zip. The
                            // cap keeps it from exceeding this task's total.
                            if (postedCount < totalImageCount) {
                                postedCount++
                            }

                            task.progress = postedCount.toFloat() / totalImageCount * 0.98f
                            LogHelper.debug(
                                TAG,
                                "progress ${task.progress}, hasPostSuccessCount $postedCount, total $totalImageCount"
                            )
                            val message = Message.obtain()
                            message.what = 1
                            message.obj = task
                            handler2.sendMessage(message)
                        }
                    }
                }

                // 多张图片在异步上传的时候，进度条不用看完成率，看文件上传完成率
                return@filter it.isComplete
            }

            // 单张图片
            flatMapList.add(observable.map {
                // 组装 PostMedia
                // 需要保存缓存,保存时机需要在组装 PostMedia 之前
                val key = localFilePath
                // Caching before PostMedia is built means a later publish of the same local path
                // skips the upload. The cache keeps at most 100 paths.
                uploadCacheMap.put(
                    key,
                    buildImageBase(it.url ?: "")
                )
                LogHelper.info(TAG, "image aliyun url = ${it.url}")

                // All fields are copied from the caller's PostMedia, except the image, which is
                // replaced by the uploaded URL.
                PostMedia.newBuilder().setSrc(postMedia.src)
                    .setType(postMedia.type)
                    .setVideo(postMedia.video)
                    .setImage(buildImageBase(it.url ?: ""))
                    .setLocation(postMedia.location)
                    .setMarkName(postMedia.markName)
                    .setMarkID(postMedia.markID)
                    .setMarkContent(postMedia.markContent)
                    .build()
            })
        }

        // 全部完成才能下一步
        return Observable.zip(flatMapList) { args ->
            val strArray = ArrayList<PostMedia>()
            // zip emits once, after every per-item observable has emitted. Items stay in list
            // order, not in completion order.
            for (item in args) {
                strArray.add((item as PostMedia));
            }

            return@zip strArray;
        }.doFinally {
            // Runs on completion, error or disposal, so the pool's threads are released in every
            // case.
            singleExecutor.shutdown()
        }.flatMap {
            // post data 上传到服务器
            postedCount = 0;
            // postedCount is cleared before posting, so the next multi-media task starts counting
            // from zero.
            LogHelper.info(TAG, "start post mutil images,upload size = ${it.size}, orignal size = ${totalImageCount}")
            // If the zipped count differs from the requested count, an empty media list is posted
            // instead of a partial one.
            if(totalImageCount == it.size){
                TeamMomentRepository.postMomentV22(
                    it,
                    task.request.teamIdList
                )
            }else{
                TeamMomentRepository.postMomentV22(
                    emptyList<PostMedia>(),
                    task.request.teamIdList
                )
            }
        }
    }

    /**
     * Mirrors postMultiImageMoment for videos. Thumbnail extraction replaces compression, and the
     * cache holds VideoBase values instead of ImageBase.
     */
    fun postMultiVideoMoment(task: SinglePostTask): Observable<*> {
        val flatMapList = ArrayList<Observable<PostMedia>>()
        val singleExecutor = Executors.newFixedThreadPool(10)
        val totalImageCount = task.request.postMediaList?.size ?: 0

        val imageList = task.request.postMediaList
        imageList?.forEach { postMedia ->
            val localFilePath = postMedia.video.sVideoUrl

            var observable = Observable.just(localFilePath)
                .subscribeOn(Schedulers.from(singleExecutor))
                .flatMap { path ->
                    val key = localFilePath
                    if (uploadCacheMap.containsKey(key)) {
                        // On a cache hit the extractor is only wrapped, not run. The next step
                        // checks the cache again and never reads it.
                        return@flatMap Observable.just(VideoThumbnailExtractor(key))
                    } else {
                        return@flatMap VideoThumbnailExtractor(path).observeThumbnails()
                    }
                }
                .flatMap {
                    val key = localFilePath
                    if (uploadCacheMap.containsKey(key)) {
                        LogHelper.info(TAG, "$key, get video aliyun url from cache")
                        Observable.just(uploadCacheMap[key] as VideoBase)
                    } else {
                        LogHelper.info(TAG, "$key, get video aliyun url from server")
                        // The item count is passed as mediaSize, so uploadVideo switches to
                        // count-based progress when there are several videos.
                        uploadVideo(task, it, totalImageCount)
                    }
                }

            // 单个视频
            flatMapList.add(observable.map {
                // Stores the VideoBase, which is the type the cache-hit cast above expects for
                // video paths.
                uploadCacheMap.put(
                    localFilePath,
                    it
                )
                LogHelper.info(TAG, "video aliyun url = ${it.sVideoUrl}")

                // The uploaded VideoBase replaces the video. All other fields come from the
                // caller's PostMedia.
                PostMedia.newBuilder().setSrc(postMedia.src)
                    .setType(postMedia.type)
                    .setVideo(it)
                    .setImage(postMedia.image)
                    .setLocation(postMedia.location)
                    .setMarkName(postMedia.markName)
                    .setMarkID(postMedia.markID)
                    .setMarkContent(postMedia.markContent)
                    .build()
            })
        }
        // 全部完成才能下一步
        return Observable.zip(flatMapList) { args ->
            val strArray = ArrayList<PostMedia>()
            for (item in args) {
                strArray.add((item as PostMedia));
            }

            return@zip strArray;
        }.doFinally {
            singleExecutor.shutdown()
        }.flatMap {
            // post data 上传到服务器
            postedCount = 0;
            LogHelper.info(TAG, "start post mutil images,upload size = ${it.size}, orignal size = ${totalImageCount}")
            if(totalImageCount == it.size){
                TeamMomentRepository.postMomentV22(
                    it,
                    task.request.teamIdList
                )
            }else{
                TeamMomentRepository.postMomentV22(
                    emptyList<PostMedia>(),
                    task.request.teamIdList
                )
            }
        }
    }

    /**
     * Extract thumbnails, then upload the video and both thumbnails, then post one video moment
     * using the same elapsed-time calculation as the single-image path.
     */
    fun postVideoMoment(task: SinglePostTask): Observable<*> {
        val request = task.request
        return Observable.just(
            request.mediaFile.absolutePath
        )
            .flatMap {
                VideoThumbnailExtractor(it).observeThumbnails()
            }
            .flatMap {
                uploadVideo(task, it)
            }
            .flatMap {
                val takenAgoInSec = Math.abs(((NtpClient.currentTime() - request.fileTime) / 1000L).toInt())

                TeamMomentRepository.postVideoMoment(
                    request.type.value,
                    request.teamIdList,
                    request.locationInfo,
                    it,
                    request.content,
                    takenAgoInSec,
                    request.watermarkKey,
                    request.watermarkTime,
                    request.watermarkName,
                    request.postFrom.value
                )
            }
    }

    /**
     * Branch order matters. A negative code is reported as a code even when a throwable is
     * present. Otherwise a null throwable means success, and a non-null one is reported as a
     * throwable.
     */
    fun reportMetrics(type : MomentType, startTime: Long, code: Int = 0, t: Throwable? = null) {
        val key = if (type == MomentType.IMAGE){
            "marki/google_upload/image"
        }else{
            "marki/google_upload/video"
        }

        if(code < 0){
            MetricsReportHelper.reportCode(key,System.currentTimeMillis() - startTime,code.toString())
        }else if(t == null){
            MetricsReportHelper.reportSuccess(key,System.currentTimeMillis() - startTime)
        }else if( t != null){
            MetricsReportHelper.reportThrowable(key,System.currentTimeMillis() - startTime,t!!)
        }
    }

    /**
     * The video MD5 is computed synchronously when this method is called, before any upload
     * starts. The three upload observables are only built here and start when combineLatest
     * subscribes.
     */
    private fun uploadVideo(task: SinglePostTask, thumbnail: VideoThumbnailExtractor, mediaSize : Int = 1): Observable<VideoBase> {
        val video = uploadFileWithProgress(thumbnail.path)
        val thumbUrl = uploadFileWithProgress(thumbnail.thumbnailPath)
        val scaledThumbUrl = uploadFileWithProgress(thumbnail.scaledThumbnailPath)
        val md5 = Md5Util.getFileMd5ByPath(thumbnail.path)

        // combineLatest emits only after all three uploads have reported at least once. The
        // weights 0.88 + 0.05 + 0.05 add up to 0.98. For example, video half done and both
        // thumbnails done gives 0.44 + 0.05 + 0.05 = 0.54.
        return Observable.combineLatest(video, thumbUrl, scaledThumbUrl, {
            r1, r2, r3 ->
            val isComplete = r1.isComplete && r2.isComplete && r3.isComplete

            val videoP = r1.currSize.toDouble() / r1.totalSize * 0.88f
            val thumb1 = r2.currSize.toDouble() / r2.totalSize * 0.05f
            val thumb2 = r3.currSize.toDouble() / r3.totalSize * 0.05f
            val progress = videoP + thumb1 + thumb2
            LogHelper.info(TAG, "uploadVideo progress $progress \nr1.currSize ${r1.currSize} ${r1.currSize.toDouble()} r1.totalSize ${r1.totalSize}\n")

            val videoBase = VideoBase.newBuilder()
                .setSVideoUrl(r1.url)
                .setSOrigPicUrl(r2.url)
                .setSCoverUrl(r3.url)
                .setIDuration(thumbnail.duration)
                .setIWidth(thumbnail.displayWidth)
                .setIHeight(thumbnail.displayHeight)
                .setSMD5(md5)
                .setLSize(thumbnail.fileSize)
                .build()

            VideoBaseProgress(videoBase, progress.toFloat(), isComplete)
        }).filter {
            // mediaSize 1 gives weighted byte progress, a larger value counts finished videos, and
            // 0 skips progress updates. Unlike the image path, postedCount is not capped here.
            if(mediaSize != 0){
                if(mediaSize  == 1){
                    task.progress = it.progress

                    val message = Message.obtain()
                    message.what = 1
                    message.obj = task
                    handler2.sendMessage(message)
                }else{
                    if (it.uploadComplete) {
                        postedCount++
                        task.progress = postedCount.toFloat() / mediaSize * 0.98f

                        val message = Message.obtain()
                        message.what = 1
                        message.obj = task
                        handler2.sendMessage(message)
                    }
                }
            }

            // Only the combination in which all three uploads are complete passes through, and it
            // is unwrapped to its VideoBase.
            return@filter it.uploadComplete
        }.map {
            it.videoBase
        }
    }
}
