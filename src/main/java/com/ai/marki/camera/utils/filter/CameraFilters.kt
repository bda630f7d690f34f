/*
 * Keeps the camera's filter list as JSON in preferences, with each filter's files in a per-md5
 * folder under the app's camera-filters directory and a bundled default filter copied from assets.
 * loadFilters must run first, because it sets cacheDir and defaultFilterDir, which the other
 * methods read. updateFilters fetches the server list, reuses cached entries with the same md5,
 * downloads and unzips new ones, and then overwrites the stored list.
 */
package com.ai.marki.camera.utils.filter

import android.content.Context
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.common.util.FileDownloader
import com.ai.marki.common.util.ZipExtractor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.commonutil.util.PrefsUtil
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

object CameraFilters {

    /**
     * The subclass keeps the generic List<Filter> type, so Gson can deserialize the stored JSON
     * array.
     */
    class FilterListToken : TypeToken<List<Filter>>()

    val gson = Gson()

    val defaultFilterName = "default-filter-recommend"
    val defaultFilterZipName = "${defaultFilterName}.zip"
    lateinit var defaultFilterDir: File

    lateinit var cacheDir: File

    fun getFiltersDir(context: Context): File {
        val dir = File(context.filesDir, "camera-filters")
        if (!dir.exists()) {
            // mkdir creates only this last folder, which works because filesDir is its parent.
            dir.mkdir()
        }
        return dir
    }

    private var filters = mutableListOf<Filter>()

    fun loadFilters(context: Context): List<Filter> {
        // 读取本地的
        cacheDir = getFiltersDir(context)
        defaultFilterDir = File(cacheDir, defaultFilterName)
        // The copy happens only when the folder is missing, so an existing default folder is never
        // refreshed.
        if (!defaultFilterDir.exists()) {
            // 默认滤镜目录不存在，则copy一份
            FileUtil.copyAssetFile(context, defaultFilterZipName, defaultFilterDir.absolutePath)
        }
        return getCachedFilters()
    }

    fun getCachedFilters(): List<Filter> {
        val json = PrefsUtil.getStringByKey("camera-filters", "[]")
        val filters = gson.fromJson<MutableList<Filter>>(json, FilterListToken().type)
        // The default entry goes only into the returned list and is never written back to
        // preferences.
        if (filters.size == 0) {
            filters.add(createDefaultFilter(RuntimeInfo.sApp))
        }
        return filters
    }

    suspend fun updateFilters(context: Context) {
        var effectFilters: List<GetOVOFiltersListRsp.Filter>? = null
        val newFilters = mutableListOf<Filter>()
        suspendCoroutine<Boolean> { cont ->
            ServerRepository.getOVOFilters()?.subscribe({
                // Only the first group's list is used. If any level is missing, effectFilters
                // stays null and the method returns without changing the cache.
                effectFilters = it.data?.data?.get(0)?.list
                cont.resume(true)
            }, {
                cont.resume(false)
                KLog.e("Camera.filters", "网络请求失败 $it")
            })
        }
        if (effectFilters == null) {
            return
        }
        effectFilters?.forEach {
            val name = it.name
            val thumb = it.thumb
            val url = it.url
            val md5 = it.md5
            // Matching by md5 reuses a cached entry unchanged, even if its name or thumb differ on
            // the server. Preferences are read again for every item.
            var filters_ = getCachedFilters().filter { it.md5 == md5 }
            if (filters_.size == 0) {
                // 新增，下载zip
                try {
                    val zip = File(cacheDir, "$md5.zip")
                    val dir = File(cacheDir, md5)
                    if (!isInsideDir(cacheDir, zip) || !isInsideDir(cacheDir, dir)) {
                        throw IllegalArgumentException("Invalid filter md5: $md5")
                    }
                    if (!FileDownloader.downloadFile(zip.absolutePath, url)) {
                        throw IOException("Filter download failed: $url")
                    }
                    ZipExtractor.unzip(zip.absolutePath, dir.absolutePath)
                    // The zip is removed after extraction, so only the md5 folder stays on disk.
                    zip.delete()
                    val ft = Filter()
                    ft.name = name
                    ft.thumb = thumb
                    ft.md5 = md5
                    ft.effect = findEffectPath(dir)
                    newFilters.add(ft)
                } catch (e: Exception) {
                    KLog.e("Camera.filters", e.toString())
                }
            } else {
                newFilters.add(filters_[0])
            }
        }
        // 更新缓存
        PrefsUtil.putStringByKey("camera-filters", gson.toJson(newFilters).toString())
    }

    fun createDefaultFilter(context: Context): Filter {
        val filter = Filter()
        filter.name = context.getString(R.string.default_filter)
        filter.thumb =
            "https://filters.example/default/6c9bc3b6-2359-40fb-bddb-e1377f3a131d_thumb.png"
        filter.md5 = "aa0709fcb3379e342ceb78c7062ae2f8"
        filter.effect = findEffectPath(defaultFilterDir)
        return filter
    }

    private fun isInsideDir(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        // The added separator rejects paths that merely share a prefix, such as base /f against
        // /f2/x. An md5 like ../x resolves outside base and is rejected too.
        return filePath.startsWith(basePath + File.separator)
    }

    fun findEffectPath(dir: File): String {
        var effect = ""
        dir.listFiles()?.forEach {
            // indexOf above zero skips names that start with .ofeffect. When several files match,
            // the last one listed wins, and an empty or unlistable folder returns an empty string.
            if (it.name.indexOf(".ofeffect") > 0) {
                effect = it.absolutePath
            }
        }
        return effect
    }
}
