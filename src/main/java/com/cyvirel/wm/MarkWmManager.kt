/*
 * Process-wide singleton that initializes the watermark SDK, unpacks a bundled ink effect, caches
 * location scenes by Int id and creates watermark services. init stores the Context, initializes
 * the network manager and the SDK, and installs a logger that forwards to MarkLogger. It then
 * starts copying and unzipping the effect on an IO coroutine. effectFile only finds the effect
 * once that job has set effectPath. getOrCreateLocScene keeps one WmLocSceneImpl per scene id, and
 * getLocScene only reads that cache.
 */
package com.cyvirel.wm

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import app.location.LocServiceAdapter
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.utils.logger.WatermarkLog
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.sdk.MarkLogger
import com.cyvirel.wm.bean.LocShowType
import com.dralavo.commonutil.util.FileUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.NetManager

/**
 * 水印管理类
 */
@SuppressLint("StaticFieldLeak")
object MarkWmManager {

    const val WATERMARK_INK_EFFECT = "ink_effect"

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * 水印特效文件
     */
    @JvmStatic
    var effectPath: String = ""

    /**
     * 定位仓库缓存
     */
    private val sceneCache = ArrayMap<Int, IWmLocScene>()

    /**
     * 获取水印特效
     */
    fun effectFile(): File? {
        // Looks only directly inside effectPath and returns the first file with the ofeffect
        // extension. It returns null when the path cannot be listed or holds no such file.
        return File(effectPath).listFiles()
            ?.firstOrNull { it.extension == "ofeffect" }
    }

    /**
     * 获取定位场景
     */
    fun getOrCreateLocScene(
        locService: LocServiceAdapter,
        locShowType: LocShowType,
        scene: Int,
        oftenUsedLocationProvider:(() -> Map<String, LocInfo>)? = null
    ) : IWmLocScene {
        // A cached scene is returned as is, so the locService, locShowType and provider passed on
        // later calls are ignored for that id.
        sceneCache[scene]?.let {
            return it
        }
        val wmLocScene = WmLocSceneImpl(
            locService = locService,
            locShowType = locShowType,
            scene = scene,
            oftenUsedLocationProvider
        )
        sceneCache[scene] = wmLocScene
        return wmLocScene
    }

    /**
     * 获取已有的定位场景（还没有水印创建时为 null）
     */
    fun getLocScene(scene: Int): IWmLocScene? = sceneCache[scene]

    /**
     * 最外层API
     */
    fun init(context: Context) {
        MarkWmManager.context = context
        NetManager.init("https://api.photo-service.example")
        // 初始化水印sdk
        WatermarkSdk.init(context)
        // 设置自定义日志接口
        WatermarkSdk.setLogger(LogForwarder())
        // Runs asynchronously, so init returns before the effect is ready.
        initInkEffect(context)
    }

    private fun initInkEffect(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            // The effect is unpacked to filesDir/ink_mark/ink_effect, and the zip is copied into
            // ink_mark beside it.
            val parentDir = "${context.filesDir.absolutePath}${File.separator}ink_mark"
            val mark = File(parentDir, WATERMARK_INK_EFFECT)
            // If the unpacked directory already exists, copying and unzipping are skipped and only
            // effectPath is set.
            if (mark.exists()) {
                effectPath = mark.absolutePath
                MarkLogger.i("MarkWmManager", "ink effect file already exists, path=$effectPath")
                return@launch
            }
            try {
                val file = File(parentDir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                FileUtil.copyAssetFile(context, "${MarkWmManager.WATERMARK_INK_EFFECT}.zip", parentDir)
                FileUtil.unzipFile("$parentDir/${MarkWmManager.WATERMARK_INK_EFFECT}.zip", mark.absolutePath)
                effectPath = mark.absolutePath
                MarkLogger.i("MarkWmManager", "initInkEffect success, path=$effectPath")
            } catch (e: Exception) {
                MarkLogger.e("MarkWmManager","initInkEffect failed: ${e.message}, delete ink effect file.")
                // Removing the partial directory lets the next run retry, since the exists check
                // above would otherwise skip the unpacking; effectPath keeps its previous value.
                mark.deleteRecursively()
            }
        }
    }

    /**
     * Adapts the SDK's WatermarkLog interface by passing each level to the MarkLogger method of
     * the same name.
     */
    class LogForwarder : WatermarkLog {

        override fun d(tag: String, msg: String) {
            MarkLogger.d(tag, msg)
        }

        override fun e(tag: String, msg: String) {
            MarkLogger.e(tag, msg)
        }

        override fun i(tag: String, msg: String) {
            MarkLogger.i(tag, msg)
        }

        override fun v(tag: String, msg: String) {
            MarkLogger.v(tag, msg)
        }

        override fun w(tag: String, msg: String) {
            MarkLogger.w(tag, msg)
        }
    }

    fun createWmService(): IWmService {
        // Each call returns a new RealWmService; unlike location scenes, services are not cached.
        return RealWmService()
    }

}
