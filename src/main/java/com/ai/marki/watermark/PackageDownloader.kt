/*
 * Decides when watermark resource packages and their optional theme packages are fetched, and
 * resolves where they live on disk. Every enqueue goes to one shared Downloader with a fresh
 * PackageDownloadListener, which is given the workspace, the in-flight map and an isTheme flag.
 * Status codes come from getDownloadStatus: 2 when the workspace already holds the package, 1 when
 * an entry exists in the in-flight map, and 0 otherwise. downloadIfNeed uses these codes to skip,
 * re-fetch or start a download. getPackageInfo only computes ids and directories and never
 * downloads anything.
 */
package com.ai.marki.watermark

import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.common.util.Downloader
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.bean.PackageInfo
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkListItem
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.Collections

object PackageDownloader {
    var themeApplyCallback: OnThemeApplyCallback? = null

    /**
     * getDownloadStatus reads entries keyed by package URL from this map, which is also passed to
     * each listener. It is wrapped as synchronized because it is reached from IO coroutines as
     * well as from callers.
     */
    private val mDownloadingInfoMap = Collections.synchronizedMap(hashMapOf<String, PackageProgress>())

    private val mWorkSpace by lazy {
        PackageStorage()
    }

    private val mDownloader by lazy {
        Downloader(RuntimeInfo.sApp, 250)
    }

    fun getPackageInfo(cell: WatermarkCell, config: WatermarkConfig? = null): PackageInfo {
        val packageId = cell.packageUrl.hashPackageUrl()
        val packageDir = mWorkSpace.getPackageDir(cell.packageUrl)
        val currentConfig = config ?: WatermarkConfiguration.getCurrentConfig(cell.key)
        // Malformed or absent extended JSON becomes null here, which leaves only the current
        // config as a possible theme source.
        val extendConfig = try{
            JsonUtils.getGson().fromJson<WatermarkExtendConfig>(cell.extendedConfig, WatermarkExtendConfig::class.java)
        } catch (e: Exception) {
            null
        }
        var themeId: String? = null
        var themeDir: File? = null
        var themeUrl: String? = null
        // 自定义覆盖优先
        currentConfig.theme?.takeIf { it.isNotEmpty() }?.let {
            themeUrl = currentConfig.theme
        } ?: extendConfig?.theme?.let {
            themeUrl = it
        }
        // If no non-empty theme URL is found, themeId and themeDir stay null in the returned
        // PackageInfo.
        themeUrl?.takeIf { it.isNotEmpty() }?.let {
            themeId = it.hashPackageUrl()
            themeDir = mWorkSpace.getPackageDir(it)
        }
        return PackageInfo(packageId, packageDir, themeId, themeDir, cell.language)
    }

    fun clearWorkSpace() {
        mWorkSpace.unpackBuiltinPackages()
    }

    // 下载水印资源包，配置了主题时一并下载主题包
    fun download(key: WatermarkKey, item: WatermarkListItem) {
        val package_url = item.resourceUrl
        mDownloader.enqueueDownload(package_url, null, key, PackageDownloadListener(mWorkSpace, mDownloadingInfoMap, false))

        BackgroundScope.launch(Dispatchers.IO) {
            val extendConfig = try{
                WatermarkManager.gson.fromJson<WatermarkExtendConfig>(item.extendedConfig, WatermarkExtendConfig::class.java)
            } catch (e: Exception) {
                null
            }
            val theme_url = extendConfig?.theme
            if (theme_url?.isNotEmpty() == true) {
                mDownloader.enqueueDownload(theme_url, null, key, PackageDownloadListener(mWorkSpace, mDownloadingInfoMap, true))
            }
        }
    }

    // 按需自动下载资源包和主题包
    fun downloadIfNeed(keyKind: KeyKind, item: WatermarkListItem) {
        prepareDownload(keyKind, item)

        BackgroundScope.launch(Dispatchers.IO) {
            val extendConfig = try{
                WatermarkManager.gson.fromJson<WatermarkExtendConfig>(item.extendedConfig, WatermarkExtendConfig::class.java)
                WatermarkManager.gson.fromJson<WatermarkExtendConfig>(item.extendedConfig, WatermarkExtendConfig::class.java)
            } catch (e: Exception) {
                null
            }
            val theme_url = extendConfig?.theme
            if (theme_url?.isNotEmpty() == true) {
                val info = getDownloadStatus(theme_url)
                // With status 2 but failing validation, the directory is deleted and execution
                // falls through to a re-download. Status 1 means the package is already in flight,
                // so nothing is done. Status 0 starts a new download.
                when (info.status) {
                    2 -> {
                        val packageDir = mWorkSpace.getPackageDir(theme_url)
                        if (!isPackageValid(packageDir, true)) {
                            // 重新下载
                            LogHelper.error("PackageDownloader", "水印主题包 重新下载 url=${theme_url}")
                            FileUtil.deleteRecursively(packageDir)
                        } else {
                            // 已经下载 直接返回
                            return@launch
                        }
                    }
                    0 -> {}
                    else -> {
                        return@launch
                    }
                }
                // The logged url is the resource URL, not theme_url, even though this branch
                // downloads the theme.
                val k = item.getWatermarkKey(keyKind)
                val name = item.name
                val url = item.resourceUrl
                LogHelper.info("PackageDownloader", "自动下载水印主题包 key=${k} name=${name} url=${url}")
                downloadPackage(k, theme_url, true)
            }
        }
    }

    // 执行下载
    private fun downloadPackage(key: WatermarkKey, package_url: String, isTheme: Boolean) {
        mDownloader.enqueueDownload(package_url, null, key, PackageDownloadListener(mWorkSpace, mDownloadingInfoMap, isTheme))
    }

    // 下载水印包 资源包
    private fun prepareDownload(keyKind: KeyKind, item: WatermarkListItem) {
        val package_url = item.resourceUrl
        // An empty URL or exactly "watermarkRes.zip" is never queued by this path.
        when {
            package_url.isEmpty() -> return
            package_url == "watermarkRes.zip" -> return
        }
        val info = getDownloadStatus(package_url)
        when (info.status) {
            2 -> {
                val packageDir = mWorkSpace.getPackageDir(item.resourceUrl)
                if (!isPackageValid(packageDir, false)) {
                    // 重新下载
                    LogHelper.error("PackageDownloader", "水印资源包 重新下载 url=${item.resourceUrl}")
                    FileUtil.deleteRecursively(packageDir)
                } else {
                    // 已经下载 直接返回
                    return
                }
            }
            0 -> {}
            else -> {
                return
            }
        }
        val k = item.getWatermarkKey(keyKind)
        val name = item.name
        val url = item.resourceUrl
        LogHelper.info("PackageDownloader", "自动下载水印资源包 key=${k} name=${name} url=${url}")
        downloadPackage(k, package_url, false)
    }

    /**
     * The workspace check runs first, so a package already on disk reports 2/100 even if an
     * in-flight entry for its URL still exists.
     */
    fun getDownloadStatus(packageUrl: String): DownloadStatus {
        if (mWorkSpace.hasPackage(packageUrl)) {
            return DownloadStatus(2, 100)
        }
        mDownloadingInfoMap[packageUrl].let {
            return if (it == null) {
                DownloadStatus(0, 0)
            } else {
                DownloadStatus(1, it.progress)
            }
        }
    }

    fun getPackageDir(packageUrl: String): File {
        // The non-null assertion throws if the workspace returns null for this URL.
        return mWorkSpace.getPackageDir(packageUrl)!!
    }

    fun isPackageValid(packageDir: File?, isTheme: Boolean): Boolean {
        return mWorkSpace.isPackageValid(packageDir, isTheme)
    }
}
