/*
 * Hosts a template-based video editing screen: it reads VideoEditOptions from the launch intent,
 * wires up the preview and user-input fragments found by tag, and rebuilds the preview's effect
 * filters and audio tracks each time the user's input changes. Setup runs once from
 * onPreToolbarSetup through initEditor, in a fixed order, and only when the view model reports a
 * supported filter version; the player's onPrepared callback then applies the effect. Export
 * pauses the preview, has ExportVideoHandler write a timestamped .mp4 under the output directory,
 * and drives a progress dialog from both simulated ticks and real progress. On success the output
 * file is checked and the result screen is opened. audioRecord and gameDataMap are filled during
 * preview setup and read again at export time.
 */
package com.ai.marki.videoeditor.edit

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.callback.MediaCallback
import com.ai.marki.videoeditor.callback.OnPreviewListener
import com.ai.marki.videoeditor.callback.OnUIChangedListener
import com.ai.marki.videoeditor.databinding.VideoEditorActivityBinding
import com.ai.marki.videoeditor.entity.VideoEditBean
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.uinfo.MusicConfig
import com.ai.marki.videoeditor.entity.uinfo.UIInfoConf
import com.ai.marki.videoeditor.export.ExportObserver
import com.ai.marki.videoeditor.export.ExportVideoHandler
import com.ai.marki.videoeditor.export.VideoExportBean
import com.ai.marki.videoeditor.orangefilter.OFEventCallBackManager
import com.ai.marki.videoeditor.orangefilter.OFEventCallback
import com.ai.marki.videoeditor.orangefilter.PlayinfoUtil
import com.ai.marki.videoeditor.result.VideoEditorResultActivity
import com.ai.marki.videoeditor.utils.EffectUtils
import com.ai.marki.videoeditor.utils.FileIoUtils
import com.ai.marki.videoeditor.utils.SegmentList
import com.ai.marki.videoeditor.utils.TimestampUtils
import com.ai.marki.videoeditor.utils.VideoEditException
import com.dralavo.commonutil.util.StringUtil
import com.dralavo.log.LogHelper
import com.google.gson.Gson
import com.zalsaza.api.common.SDKCommonCfg
import com.zalsaza.api.process.AudioProcess
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper
import com.zalsaza.gpuimagefilter.utils.FilterJSonKey
import com.zalsaza.mediaprocess.VideoFilter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils
import java.io.File

/**
 * Registered as the preview fragment's MediaCallback in setupPreview; of the callbacks, only
 * onPrepared does any work here.
 */
class VideoEditorActivity : BaseActivity(), MediaCallback {

    /**
     * The extra key must match the one read back with getSerializableExtra in onPreToolbarSetup,
     * or the options cast there fails.
     */
    companion object Launcher{
        fun start(context: Context, options: VideoEditOptions) {
            val intent = Intent(context, VideoEditorActivity::class.java)
            intent.putExtra("ext_video_edit_options", options)
            context.startActivity(intent)
        }
    }

    private val binding: VideoEditorActivityBinding by viewBindingActivity(VideoEditorActivityBinding::bind)

    /**
     * Both fragments are looked up by tag rather than created, so the layout must already contain
     * them under those tags when onPreToolbarSetup runs.
     */
    private lateinit var mVideoPreviewFragment: VideoPreviewFragment
    private lateinit var mUserInputFragment: UserInputFragment

    /**
     * Built from the play id and the resource path; in this class it is only reset again in
     * onDestroy.
     */
    private lateinit var playInfoTask: PlayinfoUtil

    private lateinit var mExportVideoHandler: ExportVideoHandler
    private lateinit var mVideoPreviewContainer: View

    private var previewListener: OnPreviewListener? = null

    /**
     * Target path of the most recent export; the next saveVideo schedules this file for deletion
     * before choosing a new path, so repeated exports from this screen do not pile up files.
     */
    private var lastExportPath: String? = null
    /**
     * Set only by onPrepared; until then onPause and onResume leave playback alone.
     */
    private var prepared = false

    /**
     * Records that onPause stopped a preview that was playing, so onResume knows to restart it;
     * onResume clears it again.
     */
    private var isVideoPlaying = false

    private var progressDialog: CircleProgressDialog? = null
    private var currentDialog: CommonAlertDialog? = null

    /**
     * Audio segments currently fed to the preview: cleared by applyAudioSettings, then refilled
     * with the background music and the tracks from addMagicAudioTracks; singleAudioPath reads it
     * at export.
     */
    private val audioRecord = SegmentList()
    /**
     * Maps an effect id (as a string) to the latest game data that effect reported; sent with the
     * export result and emptied whenever a new effect callback is attached.
     */
    private val gameDataMap = HashMap<String, String>()

    private val viewModel by viewModels<VideoEditViewModel>()

    override fun getLayoutId() = R.layout.video_editor_activity

    /**
     * All one-time setup happens here, so the toolbar callback also acts as the screen's
     * initialisation entry point.
     */
    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.video_editor_preview)

        mVideoPreviewContainer = findViewById<View>(R.id.video_preview_fragment)!!

        // The launch intent must carry the options; if the extra is missing, the cast to a
        // non-null type throws.
        viewModel.options = intent?.getSerializableExtra("ext_video_edit_options") as VideoEditOptions

        mVideoPreviewFragment = supportFragmentManager
            .findFragmentByTag("video_preview_fragment") as VideoPreviewFragment
        mUserInputFragment = supportFragmentManager
            .findFragmentByTag("user_input_fragment") as UserInputFragment
        // The preview's audio is muted exactly when the options disable the control buttons.
        mVideoPreviewFragment.setAudioMuted(viewModel.options.disableControlButtons)
        mUserInputFragment.setPresetInputData(viewModel.options.presetInputData)

        playInfoTask = PlayinfoUtil(viewModel.options.playid, viewModel.options.inputResourcePath)

        // The binding types both views as nullable, so either may be missing from a layout; both
        // start the same export.
        binding.submitView?.setOnClickListener { startExport() }
        binding.submitTv?.setOnClickListener { startExport() }

        initEditor()
        StatisticManager.reportShow("60001", mapOf("key1" to viewModel.options.materialId))
    }

    /**
     * Only game-data events are stored; a later event from the same effect id overwrites the
     * earlier value, and a null payload for that event type makes the !! throw.
     */
    private val effectCallback = OFEventCallBackManager.OFEventCallBackListener { effectId: Int, type: Int, data: String? ->
        if (type == OFEventCallback.OFEventCallBack_OF_GAME_DATA) {
            gameDataMap[effectId.toString()] = data!!
        }
    }

    private fun startPlayback() {
        mVideoPreviewFragment.initPlayer()
    }

    private fun validateInput(showToast: Boolean): Boolean {
        return mUserInputFragment.validateAll(showToast)
    }

    /**
     * When unsupported, a dialog is shown whose listener finishes the screen whichever button is
     * pressed, and false makes initEditor skip all setup.
     */
    private fun checkOrangeFilterVersion(): Boolean {
        if (viewModel.isFilterVersionSupported) {
            return true
        }
        showConfirmDialog(R.string.video_editor_orange_filter_version, R.string.common_cancel, R.string.common_retry) { _, _ -> finish() }
        return false
    }

    /**
     * Deletion runs on the IO scheduler, and the empty error handler swallows any failure. An
     * empty path is skipped before anything is scheduled.
     */
    private fun deleteLastExportVideo(exportVideoPath: String) {
        if (TextUtils.isEmpty(exportVideoPath)) {
            return
        }
        Observable.just(exportVideoPath)
            .observeOn(Schedulers.io())
            .doOnNext {
                if (!TextUtils.isEmpty(it)) {
                    Log.e("VideoEditorActivity", "deleteLastExportVideo exportVideoPath=$exportVideoPath")
                    FileUtil.deleteFile(it)
                }
            }.subscribe({}, {})
    }

    private fun dismissDialog() {
        // Only the most recent dialog is tracked, so showConfirmDialog calls this before replacing
        // it.
        if (currentDialog != null && currentDialog!!.isShowing()) {
            currentDialog!!.dismiss()
        }
    }

    private fun dismissProgressDialog() {
        // Exceptions from dismiss are ignored so that a failed dismissal cannot interrupt the
        // export-finish or failure flow.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            try {
                progressDialog!!.dismiss()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Used by onResume to restart a preview that was paused or should autoplay.
     */
    private fun playPreview() {
        mVideoPreviewFragment.resetPlayer()
    }

    /**
     * Builds the effect paths in order: the single videoEffect first, then each multiVideoEffect.
     * When effect mapping is on and a mapping's imageCount equals the number of images picked, the
     * list is replaced by that mapping's effect alone. For example, with mappings for 3 and 5
     * images and 5 images picked, the result is just the 5-image effect. If no mapping matches,
     * the list is kept. startPreviewEffect uses index 0, and index 1 for transitions.
     */
    private fun getPreviewPaths(): List<String> {
        val list = ArrayList<String>()

        if (!StringUtil.isEmpty(viewModel.options.videoInputBean.videoEffect)) {
            val res = viewModel.getResPath(viewModel.options.videoInputBean.videoEffect)
            list.add(res)
        }

        if (viewModel.options.videoInputBean.multiVideoEffect != null) {
            for (preview in viewModel.options.videoInputBean.multiVideoEffect) {
                val res = viewModel.getResPath(preview)
                list.add(res)
            }
        }

        if (viewModel.videoEditBean.useEffectMapping) {
            val imageCount: Int = mUserInputFragment.countMultiImages()
            for (mapping in viewModel.videoEditBean.multiMapping) {
                if (mapping.imageCount == imageCount) {
                    list.clear()
                    val res = viewModel.getResPath(mapping.effectPath)
                    list.add(res)
                    return list
                }
            }
        }

        return list
    }

    /**
     * Returns the path of the single audio segment only when exactly one segment exists, it starts
     * at 0, and its end reaches the preview duration; otherwise it returns "". For example, with
     * duration 15000 and one segment from 0 to 10000000, the segment text is returned; with two
     * segments, "" is returned.
     */
    private val singleAudioPath: String
        get() {
            val duration: Int = mVideoPreviewFragment.duration
            if (audioRecord.segments.size == 1) {
                val segment: SegmentList.Segment = audioRecord.segments.get(0)
                if (segment.start == 0 && segment.end >= duration) {
                    return segment.text
                }
            }
            return ""
        }

    private fun resetEditState() {
        viewModel.initExtendInfo()
    }

    private fun initEditState() {
        viewModel.copyFonts()
    }

    /**
     * The order matters: fonts are copied, video info is initialised, then the preview is set up
     * (its audio tracks read that video info), input is bound, extend info is reset, and finally
     * the mapped loop duration is applied. If the version check fails, none of this runs and
     * mExportVideoHandler stays uninitialised.
     */
    private fun initEditor() {
        if (checkOrangeFilterVersion()) {
            initEditState()
            prepareEditData()
            setupPreview()
            bindUserInput()
            resetEditState()
            applyEffectMappingDuration()
        }
    }

    /**
     * Passes the material info, input beans and resource path to the input fragment, registers the
     * change listener, and gives it the preview's video view under "data_video_view" before
     * initComponents. A VideoEditException from any step is shown as a toast and skips the
     * remaining steps.
     */
    private fun bindUserInput() {
        try {
            mUserInputFragment.setMaterialInfo(viewModel.options.materialId, viewModel.options.materialName)
            mUserInputFragment.setInputBeanList(viewModel.options.inputBeanList)
            mUserInputFragment.setResourcePath(viewModel.options.inputResourcePath)
            mUserInputFragment.initMediaPicker()
            mUserInputFragment.setUiChangedListener(object : OnUIChangedListener {
                // isEffectHandled marks that a new video path was handed to the preview; only when
                // none was does this listener reapply the effect itself, with autoplay.
                override fun onChanged(videoPath: String?) {
                    var isEffectHandled = false

                    // Memory mode is turned off before each rebuild, as it is in setupPreview.
                    SDKCommonCfg.disableMemoryMode()
                    resetEditState()
                    if (!TextUtils.isEmpty(videoPath)) {
                        val path = viewModel.getResPath(videoPath!!)
                        // A path that does not resolve to an existing file only produces a toast,
                        // and the current source video is kept.
                        if (File(path).exists()) {
                            viewModel.videoEditBean.srcVideoPath = path
                            mVideoPreviewFragment.setVideoPath(path)
                            isEffectHandled = true
                        } else {
                            ToastUtils.showText(getString(R.string.video_editor_video_no_find, videoPath))
                        }
                    }
                    // Transition templates always reload srcVideoPath, so their effect is never
                    // reapplied directly from this listener.
                    if (viewModel.videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.TRANSITION_VIDEO) {
                        mVideoPreviewFragment.setVideoPath(viewModel.videoEditBean.srcVideoPath)
                        isEffectHandled = true
                    }
                    // Audio is rebuilt after the edit data, because applyAudioSettings clears
                    // audioRecord and addMagicAudioTracks then refills it from the refreshed bean.
                    applyEffectMappingDuration()
                    prepareEditData()
                    applyAudioSettings(this@VideoEditorActivity)
                    addMagicAudioTracks()
                    if (!isEffectHandled) {
                        startPreviewEffect(true)
                    }
                }

                // Called before the input changes, so the preview is paused while the fragment
                // updates.
                override fun preChanged() {
                    pausePreview()
                }
            })
            val paramMap: MutableMap<String, Any> = HashMap()
            paramMap["data_video_view"] = mVideoPreviewFragment.videoView
            mUserInputFragment.setParamMap(paramMap)
            mUserInputFragment.initComponents()
            if (previewListener != null) {
                previewListener!!.onStartPreview(validateInput(false))
            }
        } catch (e: VideoEditException) {
            ToastUtils.showText(e.message ?: "")
        }
    }

    /**
     * Creates the export handler, configures looping and autoplay on the preview, and loads the
     * template video. The cover URL is used as the audio path when present, otherwise the video
     * itself. Audio settings and extra tracks are then applied.
     */
    private fun setupPreview() {

        mExportVideoHandler = ExportVideoHandler(this)

        SDKCommonCfg.disableMemoryMode()
        mVideoPreviewFragment.setLoopPlay(true)
        // Removing before adding keeps a single registration of this listener even if setup runs
        // again.
        mVideoPreviewFragment.removeVideoListener(this)
        mVideoPreviewFragment.addVideoListener(this)
        mVideoPreviewFragment.setOnErrorListener(null)
        mVideoPreviewFragment.setAutoPlay(true)

        val mPreviewVideoRatio = viewModel.options.mPreviewVideoRatio
        val coverUrl = viewModel.options.coverUrl
        val path = viewModel.getResPath(viewModel.options.videoInputBean.videoPath)

        mVideoPreviewFragment.setPlaybackPosition(8)
        // srcVideoPath is recorded before audio setup, since the bean is read again by
        // startPreviewEffect and export.
        viewModel.videoEditBean.srcVideoPath = path
        mVideoPreviewFragment.setAudioPath(if (TextUtils.isEmpty(coverUrl)) path else coverUrl)
        mVideoPreviewFragment.setVideoPath(path)
        applyAudioSettings(this)
        addMagicAudioTracks()

    }

    private fun prepareEditData() {
        viewModel.initVideoInfo()
    }

    /**
     * For every mapping whose imageCount matches the picked images, reads "duration" from that
     * effect's JSON and applies it as both the loop length and the bean's videoDuration. optLong
     * yields 0 when the key is absent. Unlike getPreviewPaths, it does not stop at the first
     * match, so the last matching mapping wins. Read errors are printed and leave the duration
     * unchanged.
     */
    private fun applyEffectMappingDuration() {
        if (viewModel.videoEditBean.useEffectMapping) {
            val imageCount: Int = mUserInputFragment.countMultiImages()
            for (mapping in viewModel.videoEditBean.multiMapping) {
                if (mapping.imageCount == imageCount) {
                    val path = viewModel.getResPath(mapping.effectPath)
                    try {
                        val json: JSONObject = EffectUtils.readEffectJson(path)
                        val duration: Long = json.optLong("duration")
                        mVideoPreviewFragment.setLoopDuration(duration)
                        viewModel.videoEditBean.videoDuration = duration
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Removes every track id added by the previous call, then adds each named music from
     * uiInfoConf at its beginTime and the extracted audio of each video config with audio enabled.
     * Every new id goes into magicAudioIds so the next call can remove it, and every track is also
     * recorded in audioRecord. Any exception stops the remaining additions and is only printed.
     */
    private fun addMagicAudioTracks() {
        try {
            if (viewModel.videoEditBean.magicAudioIds != null) {
                for (id in viewModel.videoEditBean.magicAudioIds) run {
                    mVideoPreviewFragment.removeAudio(id!!, true)
                }
                viewModel.videoEditBean.magicAudioIds.clear()
            } else {
                viewModel.videoEditBean.magicAudioIds = ArrayList()
            }
            mVideoPreviewFragment.disableMagicAudioCache()
            val uiInfo: UIInfoConf? = viewModel.uiInfoConf
            if (uiInfo?.musicConfig != null) {
                val musics: List<MusicConfig.MusicEffectConfig>? = uiInfo.musicConfig.musics
                if (musics != null && musics.size > 0) {
                    for (music in uiInfo.musicConfig.musics) {
                        if (music.name != null) {
                            // Entries with an empty name are skipped; entries with a null name are
                            // skipped by the enclosing check.
                            if (music.name.length == 0) {
                                continue
                            }
                            val path = viewModel.getResPath(music.name)

                            val musicID: Int = mVideoPreviewFragment.addAudioFileToPlay(
                                path,
                                0,
                                10 * 1000000,
                                false,
                                music.beginTime.toLong()
                            )
                            audioRecord.addSegment(path, music.beginTime,  10 * 1000000)
                            viewModel.videoEditBean.magicAudioIds.add(musicID)
                            // Each music track's volume is looked up from the view model by its
                            // unresolved name.
                            mVideoPreviewFragment.setAudioVolume(musicID,  viewModel.getBgMusicVolume(music.name))
                        }
                    }
                }
            }

            val audioProcess = AudioProcess()
            for (config in viewModel.videoEditBean.videoPlayInfo.videoList) {
                if (config.audioEnable) {
                    val video = File(config.videoPath)
                    // The WAV file is written next to the video as <name><current millis>.wav, so
                    // each call creates a new file instead of reusing an old one.
                    val srcAudio = video.parent + File.separator + video.nameWithoutExtension +
                        "${System.currentTimeMillis()}.wav"

                    audioProcess.extractAudioTrack(video.path, srcAudio)
                    // A track is added only if extraction actually produced the file; otherwise
                    // that video contributes no audio.
                    if (File(srcAudio).exists()) {
                        val musicID: Int = mVideoPreviewFragment.addAudioFileToPlay(
                            srcAudio,
                            0,
                            10 * 1000000,
                            false,
                            config.startTime
                        )
                        audioRecord.addSegment(srcAudio, config.startTime.toInt(),  10 * 1000000)
                        viewModel.videoEditBean.magicAudioIds.add(musicID)
                        // Audio from a user-supplied video plays at 0.70 volume; other video
                        // tracks keep the preview's default.
                        if (viewModel.isVideoInput(config.videoPath)) {
                            mVideoPreviewFragment.setAudioVolume(musicID, 0.70f)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes only when part of the preview container is on screen and it is not already playing;
     * exceptions are logged. Called after a failed save.
     */
    fun resumeIfVisible() {
        if (isPreviewVisible(Rect())) {
            try {
                if (!isPreviewPlaying) {
                    resumePreview()
                }
                return
            } catch (e: Exception) {
                Log.e("VideoEditorActivity", e.message ?: "")
            }
        }
    }

    fun pausePreview() {
        mVideoPreviewFragment.pause()
    }

    /**
     * Clears audioRecord, then reuses the preview's VideoFilter or creates and attaches one. After
     * the background music is reinitialised, an existing music file is set as background music
     * with both volume rates and recorded as a segment starting at 0. A missing file or an empty
     * path only sets the two volumes. Every branch assigns the filter back to the fragment.
     */
    fun applyAudioSettings(context: Context?) {
        audioRecord.clear()
        var videoFilter: VideoFilter? = mVideoPreviewFragment.videoFilter
        if (videoFilter == null) {
            videoFilter = VideoFilter(context)
            mVideoPreviewFragment.videoFilter = videoFilter
        }
        viewModel.initBgMusic()
        if (!TextUtils.isEmpty(viewModel.videoEditBean.bgMusicPath)) {
            if (File(viewModel.videoEditBean.bgMusicPath).exists()) {
                videoFilter.setBackgroundMusic(
                    viewModel.videoEditBean.bgMusicPath,
                    viewModel.videoEditBean.bgVideoVolRate,
                    viewModel.videoEditBean.bgMusicVolRate,
                    0
                )
                mVideoPreviewFragment.videoFilter = videoFilter
                audioRecord.addSegment(viewModel.videoEditBean.bgMusicPath, 0,  10 * 1000000)
            } else {
                videoFilter.setMusicVolume(viewModel.videoEditBean.bgMusicVolRate)
                videoFilter.setVideoVolume(viewModel.videoEditBean.bgVideoVolRate)
                mVideoPreviewFragment.videoFilter = videoFilter
            }
        } else {
            videoFilter.setMusicVolume(viewModel.videoEditBean.bgMusicVolRate)
            videoFilter.setVideoVolume(viewModel.videoEditBean.bgVideoVolRate)
            mVideoPreviewFragment.videoFilter = videoFilter
        }
    }

    fun resumePreview() {
        mVideoPreviewFragment.resume()
    }

    /**
     * Stops at once when storage is insufficient. Cancelling a pending simulated tick keeps a
     * retry from running two tickers on the shared exportObserver.
     */
    fun startExport() {
        if (!viewModel.isEnoughStorage) {
            ToastUtils.show(R.string.common_sd_size_no_enough)
            return
        }
        pausePreview()

        exportObserver.cancelScheduledTick()
        saveVideo(exportObserver)
    }

    /**
     * Validation failure shows its toast and returns before the observer is subscribed, so no
     * progress dialog appears. Otherwise it stops repeat rendering, schedules the previous export
     * for deletion, builds the export bean and starts the export through the wrapper.
     */
    fun saveVideo(callBackObserver: ExportObserver<String>?) {
        if (!validateInput(true)) {
            return
        }
        mVideoPreviewFragment.stopRepeatRender()
        deleteLastExportVideo(lastExportPath ?: "")
        val videoExportBean = VideoExportBean()
        FileIoUtils.createDirectory(viewModel.options.outputVideoPath)
        // The directory string is concatenated directly with the timestamp, so outputVideoPath
        // must end with a separator; for example, "/out/" gives "/out/<timestamp>.mp4".
        val dstPath: String = viewModel.options.outputVideoPath + TimestampUtils.currentTimestamp() + ".mp4"
        lastExportPath = dstPath
        videoExportBean.dstPath = dstPath
        videoExportBean.videoDuration = mVideoPreviewFragment.duration
        videoExportBean.videoEditBean = viewModel.videoEditBean
        if (viewModel.options.videoOutputBean != null) {
            // The bitrate is set only when an output bean is configured; otherwise the bean keeps
            // its default.
            videoExportBean.videoBitrate = (viewModel.options.videoOutputBean.bps)
        }
        val saveCallback = SaveCallbackWrapper(callBackObserver)
        Log.e("VideoEditorActivity", "saveVideo videoExportBean=$videoExportBean")
        mExportVideoHandler.exportVideo(
            mVideoPreviewFragment.videoFilterWrapper,
            videoExportBean,
            saveCallback
        ) { bean ->
            val audioPath: String = singleAudioPath
            // When exactly one audio segment covers the whole video, it is passed as plain
            // background music instead of the mixed audio file from the preview.
            if (audioPath.length > 0) {
                // 单文件路径, 相当于背景音
                Log.e("VideoEditorActivity", "close mix audio, use background music")
                bean.videoEditBean.bgMusicPath = audioPath
            } else if (!mVideoPreviewFragment.isDetached && bean != null) {
                bean.magicAudioFilePath = mVideoPreviewFragment.audioFilePath
            }
        }
    }

    fun seekPreview(ms: Int) {
        mVideoPreviewFragment.seekTo(ms.toLong())
    }

    /**
     * Replaces any dialog that is showing with a new one and keeps it as currentDialog. Callers
     * act only when which == 1. Construction or show errors are printed and swallowed.
     */
    fun showConfirmDialog(contentId: Int,   leftId: Int,  rightId: Int,  onRetryClickListener: (DialogInterface, Int) -> Unit) {
        try {
            dismissDialog()
            val d = CommonAlertDialog(this)
            d.setContentTextRes(contentId)
            d.setLeftButtonTextRes(leftId)
            d.setRightButtonTextRes(rightId)
            currentDialog = d.setResultListener(onRetryClickListener)
            currentDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One dialog instance is reused across exports and reset to 0 each time it is shown.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CircleProgressDialog(this)
        }
        progressDialog?.setProgress(0)
        progressDialog?.show()
    }

    /**
     * Synchronized so that overlapping calls from onPrepared and input changes do not interleave
     * filter removal and addition. Returns early without a filter wrapper; with no preview paths
     * it returns after all filters have already been removed.
     */
    @Synchronized
    fun startPreviewEffect(isAutoPlayWithStart: Boolean) {
        Log.e("VideoEditorActivity", "startPreviewEffect isAutoPlayWithStart=$isAutoPlayWithStart")
        val videoFilterWrapper: PlayerFilterSessionWrapper =
            mVideoPreviewFragment.videoFilterWrapper ?: return

        videoFilterWrapper.removeAllFilters()

        val duration: Int = mVideoPreviewFragment.duration
        var filterID: Int

        val previewPath = getPreviewPaths()

        if (previewPath.isEmpty()) return

        val path = previewPath.get(0)

        // Transition templates use filter type 23 with the first effect path, the first configured
        // video's resolved path (when one exists) and the transition config. A second effect path
        // gets its own type-14 filter with a fixed range.
        if (viewModel.videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.TRANSITION_VIDEO) {
            SDKCommonCfg.setUseMediaExportSession(true)

            val settings: MutableMap<Int, Any> = HashMap()
            settings[1] = path

            val vlist = viewModel.videoEditBean.videoConfig.videos
            if (vlist.isNotEmpty()) {
                val videoPath =
                    viewModel.getResPath(viewModel.videoEditBean.videoConfig.videos.get(0).filePath)
                settings[128] = videoPath
            }

            putTransitionConfig(settings)

            filterID = videoFilterWrapper.addFilter(23, "-1")
            videoFilterWrapper.updateFilterConf(filterID, settings)

            //有多个特效路径时，第二个也需要添加基础滤镜
            if (previewPath.size > 1) {
                val path2 = previewPath.get(1)
                val settings2: MutableMap<Int, Any> = HashMap()
                settings2.put(1, path2)

                val filterParam: MutableMap<Any, Any> = HashMap()
                val commonParam: MutableMap<String, Any> = HashMap()
                commonParam[FilterJSonKey.KEY_FILTER_MESSAGE_PTSMS] = 0L
                // The second filter always uses the fixed range 0..999999, not the current preview
                // duration.
                settings2[64] = longArrayOf(0L, 999999L)
                settings2.put(2, filterParam)
                settings2.put(8, commonParam)

                filterID = videoFilterWrapper.addFilter(14, "-1")
                videoFilterWrapper.updateFilterConf(filterID, settings2)
            }
        } else {
            val settings: MutableMap<Int, Any> = HashMap()
            settings[1] = path

            val filterParam: MutableMap<Any, Any> = HashMap()
            val randomFilterParams = viewModel.videoEditBean.randomFilterParams
            if (randomFilterParams.size > 0) {
                Log.e("VideoEditorActivity", " load randomFilterParam:$randomFilterParams")
                // A single random index from 0 to 99 is shared by every tag; for example,
                // Math.random() = 0.537 gives 53 for all tags.
                val randomIndex: Int = (Math.random() * 100).toInt()
                for (filterTag in randomFilterParams) {
                    filterParam.put(filterTag!!, randomIndex)
                }
            }

            val commonParam = HashMap<String, Any>()
            val videoList = viewModel.videoEditBean.videoPlayInfo.videoList
            val effectID: Int
            // Merged videos use type 21 and list videos type 20, both with the video list as JSON;
            // a VIDEO_LIST with an empty list falls through to type 14 with the range 0..duration.
            if (viewModel.videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.MERGED_VIDEO) {
                effectID = 21

                val json: String = Gson().toJson(videoList)
                settings.put(64, json)
            } else if ((viewModel.videoEditBean.videoPlayInfo.type == VideoEditBean.VideoType.VIDEO_LIST) && !videoList.isEmpty()) {
                effectID = 20

                val json: String = Gson().toJson(videoList)
                settings.put(64, json)
            } else {
                effectID = 14
                settings[64] =
                    longArrayOf(0L, duration.toLong())
            }
            settings.put(2, filterParam)
            commonParam[FilterJSonKey.KEY_FILTER_MESSAGE_PTSMS] = 0L
            settings.put(8, commonParam)
            filterID = videoFilterWrapper.addFilter(effectID, "-1")

            // The event callback is attached only on this non-transition path, so transition
            // effects never fill gameDataMap.
            attachEffectCallback(filterID, settings)
            videoFilterWrapper.updateFilterConf(filterID, settings)
        }

        // On screen with autoplay: pause, then restart the player. Off screen: always pause, and
        // with autoplay also rewind to 0 so playback starts from the beginning later.
        if (isPreviewVisible(Rect())) {
            if (isAutoPlayWithStart) {
                pausePreview()
                startPlayback()
            }
        } else {
            pausePreview()
            if (isAutoPlayWithStart) {
                seekPreview(0)
            }
        }
    }

    /**
     * Uses a fresh callback manager for each effect under key 16. Clearing gameDataMap keeps data
     * from a replaced effect out of the next export.
     */
    fun attachEffectCallback(effectID: Int,  filterConf: MutableMap<Int, Any>) {
        val oftEventCallBackManager = OFEventCallBackManager()
        oftEventCallBackManager.setEffectID(effectID)
        oftEventCallBackManager.setListener(effectCallback)
        filterConf[16] = oftEventCallBackManager
        gameDataMap.clear()
    }
    /**
     * Key 32 takes the compositor JSON, which must not be null or the !! throws. Each transition's
     * function text is read from its path, or from its resolved name when the path is empty, and
     * stored at the same index. Empty text is skipped, and JSONArray pads the gap with null; for
     * example, three transitions with an empty second file give [t0, null, t2]. A JSONException is
     * logged and key 512 is left unset.
     */
    private fun putTransitionConfig(filterConf: MutableMap<Int, Any>) {
        val transJson =
            viewModel.videoEditBean.videoConfig.getCompositorJson(viewModel.options.inputResourcePath)
        filterConf[32] = transJson!!
        Log.e("VideoEditorActivity", "transitionJson = $transJson")
        val functionArray = JSONArray()
        val functionObject = JSONObject()
        try {
            val transSize = viewModel.videoEditBean.videoConfig.transitions.size
            for (i in 0 until transSize) {

                val transition = viewModel.videoEditBean.videoConfig.transitions.get(i)

                var functionPath = transition.path
                if (TextUtils.isEmpty(functionPath)) {
                    functionPath = viewModel.getResPath(transition.name)
                }

                val functionText = FileUtil.readAsString(functionPath)
                if (!StringUtil.isEmpty(functionText)) {
                    functionArray.put(i, functionText)
                }
            }
            functionObject.put("gl_functions", functionArray)
            val transFuncs = functionObject.toString()
            filterConf[512] = transFuncs
        } catch (e: JSONException) {
            Log.e("VideoEditorActivity", "videoTransitionSetting crash $e")
        }
    }

    /**
     * True when any part of the preview container is on screen; the rectangle it fills is
     * discarded.
     */
    private fun isPreviewVisible(r: Rect): Boolean {
        return mVideoPreviewContainer.getGlobalVisibleRect(r)
    }

    private val isPreviewPlaying: Boolean
        get() = mVideoPreviewFragment.isPlaying

    /**
     * While the export progress dialog is showing, the default back behaviour runs; otherwise a
     * quit confirmation finishes the screen when which == 1.
     */
    override fun onBackPressed() {
        if (!(progressDialog != null && progressDialog!!.isShowing())) {
            showConfirmDialog(R.string.video_editor_quit_tips, R.string.common_cancel, R.string.common_give_up) { dialog: DialogInterface, which: Int -> if (which == 1) finish() }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each lateinit is checked because setup may stop early, for example when the version check
     * fails before setupPreview creates mExportVideoHandler. Clearing the UI listener stops the
     * fragment from calling back into this destroyed activity.
     */
    override fun onDestroy() {
        if (::mExportVideoHandler.isInitialized) {
            mExportVideoHandler.disposeAll()
        }
        if (::playInfoTask.isInitialized) {
            playInfoTask.reset()
        }
        if (::mUserInputFragment.isInitialized) {
            mUserInputFragment.setUiChangedListener(null)
        }
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /**
     * Only a prepared, playing preview is paused, and isVideoPlaying remembers it for onResume.
     */
    override fun onPause() {
        super.onPause()
        if (prepared && isPreviewPlaying) {
            pausePreview()
            isVideoPlaying = true
        }
    }

    override fun onPrepared() {
        prepared = true
        startPreviewEffect(true)
    }

    /**
     * After preparation, a stopped preview is replayed if it was playing at pause or the options
     * ask for autoplay, but never during an export; the flag is cleared either way.
     */
    override fun onResume() {
        super.onResume()
        if (prepared && !isPreviewPlaying) {
            if ((isVideoPlaying || viewModel.options.isAutoPlay) && !mExportVideoHandler.isExporting) {
                playPreview()
            }
            isVideoPlaying = false
        }
    }

    /**
     * These MediaCallback methods need no action on this screen.
     */
    override fun faceMeshAvatarLoaded() {

    }

    override fun onStartPlay() {
    }

    override fun onStopPlay() {
    }

    override fun onRenderStart() {
    }

    override fun onProgress(curTime: Long, duration: Long) {
    }

    /**
     * Adapts the export handler's callbacks to the caller's observer. Success is turned into
     * onResultExtra carrying gameDataMap. Failure resumes a visible preview, forwards the error,
     * and reports it with "1" or "2" depending on whether the input has a music component.
     */
    private inner class SaveCallbackWrapper(private val callback: ExportObserver<String>?) :
        ExportObserver<String>() {
        override fun onProgressUpdate(progress: Int) {
            callback?.onProgressUpdate(progress)
        }

        override fun onSuccess(s: String?) {
            // A null output path is forwarded as "", which onExportSuccess then rejects.
            callback?.onResultExtra(s ?: "", gameDataMap)
        }


        override fun onFailure(t: Throwable) {
            Log.e("VideoEditorActivity", "saveVideo onFailure", t)
            resumeIfVisible()
            callback?.onFailure(t)

            StatisticManager.reportResult(
                "30707",
                mapOf(
                    "key1" to viewModel.options.materialId,
                    "key2" to "saveVideo fail,${t.message}",
                    "key3" to if (mUserInputFragment.hasMusicComponent()) "1" else "2"
                )
            )
        }

        override fun onSubscribe(d: Disposable) {
            callback?.onSubscribe(d)
        }

    }

    /**
     * A single observer is reused for every export, so its progress is reset in onSubscribe and
     * its pending ticks are cancelled before each start.
     */
    private val exportObserver = ExportProgressObserver()

    /**
     * Combines simulated progress with real progress. Handler message 0 adds 1 (capped at 100),
     * updates the dialog and schedules the next tick. Real updates only ever raise the value, and
     * it is shown capped at 99 until success.
     */
    private inner class ExportProgressObserver : ExportObserver<String>() {
        private var progress = 0
        private var start_millis: Long = 0
        private var mReportRatio = 0
        private val handler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    // Removing queued ticks before the next one is scheduled keeps at most one
                    // tick pending.
                    removeMessages(0)
                    progress += 1
                    progress = Math.min(progress, 100)
                    this@VideoEditorActivity.updateProgress(progress)
                    Log.e("VideoEditorActivity", "save curProgress = $progress")
                    scheduleNextTick()
                }
            }
        }

        fun cancelScheduledTick() {
            handler.removeMessages(0)
        }

        /**
         * 使用一个假的模拟值
         */
        private fun scheduleNextTick() {
            // Below 50 a tick comes every 100–400 ms, from 50 to 74 every 2 s, from 75 to 94 every
            // 3 s, and at 95 ticking stops. For example, from 0 it takes about 50 × 0.25 s ≈ 12.5
            // s to reach 50, 50 s more to reach 75, and 60 s more to reach 95.
            if (progress < 50) { //先快再慢
                handler.sendEmptyMessageDelayed(0, (100 + Math.random() * 300).toInt().toLong())
            } else if (progress < 75) {
                handler.sendEmptyMessageDelayed(0, 2000)
            } else if (progress < 95) {
                handler.sendEmptyMessageDelayed(0, 3000)
            } else {
                handler.removeMessages(0)
            }
        }

        // Resets progress to 0, starts ticking and shows the dialog at 0 when the export
        // subscribes.
        override fun onSubscribe(d: Disposable) {
            start_millis = SystemClock.elapsedRealtime()
            pausePreview()
            progress = 0
            scheduleNextTick()
            showProgressDialog()
            Log.e("VideoEditorActivity", "SAVE start")
        }

        override fun onProgressUpdate(percent: Int) {
            mReportRatio = percent
            // Taking the maximum keeps a low real percentage from pulling back progress the
            // simulation already showed.
            progress = Math.max(percent, progress)
            updateProgress(if (progress < 100) progress else 99)
            Log.e("VideoEditorActivity", "" + if (progress < 100) progress else 99)
        }

        // Stops ticking and closes the progress dialog, then offers a retry that calls startExport
        // again when which == 1.
        override fun onFailure(t: Throwable) {
            LogHelper.info("VideoEditorActivity", "ExportVideo Failed e = " + t.message)
            cancelScheduledTick()
            dismissProgressDialog()
            showConfirmDialog(R.string.video_editor_edit_error_retry, R.string.common_cancel, R.string.common_retry) { dialog: DialogInterface, which: Int -> if (which == 1) startExport() }
        }

        // Reports the success, then hands the path and extras to onExportSuccess.
        override fun onResultExtra(outPutPath: String?, ext: Map<*, *>?) {
            Log.e("VideoEditorActivity", "SAVE onSuccess outPutPath = $outPutPath，ext = $ext")

            StatisticManager.reportResult(
                "30707",
                mapOf(
                    "key1" to viewModel.options.materialId,
                    "key2" to "1",
                    "key3" to if (mUserInputFragment.hasMusicComponent()) "1" else "2"
                )
            )
            onExportSuccess(outPutPath, ext)
        }

        // Left empty because SaveCallbackWrapper turns every success into onResultExtra.
        override fun onSuccess(outPutPath: String?) {}
    }

    /**
     * Stops ticking and closes the dialog, then requires a non-empty path naming an existing
     * regular file longer than 0 bytes; otherwise it shows a retry toast and stays on this screen.
     * A valid file opens the result screen with the path and material id.
     */
    private fun onExportSuccess(outPutPath: String?, ext: Map<*, *>?) {
        exportObserver.cancelScheduledTick()
        dismissProgressDialog()
        if (outPutPath == null || outPutPath.length == 0) {
            ToastUtils.show(R.string.video_editor_edit_error_retry)
            return
        }
        val file = File(outPutPath)
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            LogHelper.error("VideoEditorActivity", "Video File is Not Exists! " + file.absolutePath)
            ToastUtils.show(R.string.video_editor_edit_error_retry)
            return
        }
        updateProgress(100)
        VideoEditorResultActivity.start(this, outPutPath, viewModel.options?.materialId ?: "")
    }

    /**
     * Progress is applied only while the dialog is showing, so ticks or updates that arrive after
     * dismissal are dropped.
     */
    fun updateProgress(progress: Int) {
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.setProgress(progress)
        }
    }

}
