/*
 * Keeps a single catalogue of camera filter packages: built-in zips copied from assets into
 * FilterStorage, plus server-listed filters that are downloaded on demand. sync() first rebuilds
 * the list from the cached server response, then fetches a fresh response, caches it and queues
 * downloads for missing packages. Each download listener shares the in-flight URL set and
 * syncCounter, and getFilterList() rebuilds the list whenever that counter is above zero. The list
 * is guarded by locking on filterList and handed out only as copies.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.Downloader
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object CameraFilters {

    private val jsonProtocol = NetCenter.getCacheFactory(ProtocolType.JSON)

    /**
     * Holds the URLs of queued downloads; while a URL is in the set, getDownloadStatus reports
     * DOWNLOAD_ING for it.
     */
    private val mDownloadingTaskSet = Collections.synchronizedSet(hashSetOf<String>())

    var currFilter: CameraFilter = CameraFilter.NONE
        private set

    private var filterList: MutableList<CameraFilter> = mutableListOf()

    /**
     * Shared with each download listener; getFilterList rebuilds when it is above zero and then
     * resets it to 0.
     */
    private val syncCounter: AtomicInteger = AtomicInteger(0)

    private val mWorkSpace by lazy {
        FilterStorage(RuntimeInfo.sApp)
    }

    private val mDownloader by lazy {
        Downloader(RuntimeInfo.sApp)
    }

    private val mCache by lazy {
        // The cache key includes the value of isBizEnvEnabled, so each environment setting keeps
        // its own cached response.
        val nameSuffix = RuntimeInfo.isBizEnvEnabled()
        jsonProtocol.create(GetOVOFiltersListRsp::class.java, "getFiltersList_$nameSuffix")
    }

    fun addBuiltinPackages() {
        mWorkSpace.copyFromAssets(CameraFilter.LOGO, "logoeffect.zip")

        mWorkSpace.copyFromAssets(CameraFilter.RECORD, "recordeffect.zip")

        mWorkSpace.copyFromAssets(CameraFilter.DEFAULT, "default-filter-recommend.zip")

        mWorkSpace.copyFromAssets(CameraFilter.SHARP, "normal_sharp.zip")

        mWorkSpace.copyFromAssets(CameraFilter.QR_CODE, "qrcode_effect.zip")
    }

    fun downloadIfNeeded(filter: CameraFilter, url: String) {
        // NONE and DEFAULT are never downloaded; DEFAULT comes only from assets.
        if (filter.isNone || filter.isDefault) return
        // Only PENDING_DOWNLOAD enqueues, so a ready package or a URL already queued is skipped.
        if (getDownloadStatus(filter, url) == DownloadStatus.PENDING_DOWNLOAD) {
            mDownloader.enqueueDownload(
                url,
                null,
                filter,
                FilterDownloadListener(mWorkSpace, mDownloadingTaskSet, syncCounter)
            )
        }
    }

    fun getDownloadStatus(filter: CameraFilter, url: String): DownloadStatus {
        return when {
            // Readiness is checked first, so a package already on disk reports DOWNLOADED even if
            // its URL is still in the set.
            mWorkSpace.isFilterReady(filter) -> DownloadStatus.DOWNLOADED
            mDownloadingTaskSet.contains(url) -> DownloadStatus.DOWNLOAD_ING
            else -> DownloadStatus.PENDING_DOWNLOAD
        }
    }

    fun getFilterFile(filter: CameraFilter): File? {
        return mWorkSpace.findEffectFile(filter)
    }

    suspend fun getFilterList() = withContext(Dispatchers.IO) {
        if (syncCounter.get() > 0) {
            rebuildFilterList()
            syncCounter.set(0)
        }
        synchronized(filterList) {
            // Callers get a copy, so a later rebuild never changes a list they hold.
            filterList.toList()
        }
    }

    suspend fun setCurrFilter(filter: CameraFilter) = withContext(Dispatchers.IO) {
        if (mWorkSpace.isFilterReady(filter)) {
            currFilter = filter
            // The md5 is persisted so rebuildFilterList can restore this choice later.
            CameraSettings.setFilter(filter.md5)
            true
        } else {
            false
        }
    }

    suspend fun sync() {
        withContext(Dispatchers.IO) {
            // Rebuilding from the cache first makes a list available before the network call
            // finishes.
            rebuildFilterList()
            syncFromNet()
        }
    }

    private fun rebuildFilterList() {
        addBuiltinPackages()

        val resultList = LinkedList<CameraFilter>()

        val hasDefaultFilter = mWorkSpace.isFilterReady(CameraFilter.DEFAULT)

        val rsp = mCache.load()

        // Only the first data entry is read; filters not yet ready are left out of the list and
        // queued for download.
        rsp?.data?.firstOrNull()?.list?.forEach {
            val f = CameraFilter(it.name, it.thumb, it.md5)
            when {
                mWorkSpace.isFilterReady(f) -> resultList.add(f)
                else -> downloadIfNeeded(f, it.url)
            }
        }

        if (hasDefaultFilter) {
            // md5 of the built-in default filter package
            val defaultExist = resultList.find { it.md5 == "aa0709fcb3379e342ceb78c7062ae2f8" }
            if (defaultExist == null) {
                resultList.addFirst(CameraFilter.DEFAULT)
            }
        }

        // Resulting order: NONE, then DEFAULT if it was added, then ready server filters in server
        // order.
        resultList.addFirst(CameraFilter.NONE)

        val currMd5 = CameraSettings.getFilter()
        //不回显二维码滤镜
        val filterCurr = if (currMd5 != CameraFilter.QR_CODE.md5) {
            // A saved md5 that is no longer in the list, such as one whose package is missing,
            // falls back to NONE.
            resultList.find { it.md5 == currMd5 } ?: CameraFilter.NONE
        } else {
            CameraFilter.QR_CODE
        }

        currFilter = filterCurr
        synchronized(filterList) {
            filterList.clear()
            filterList.addAll(resultList)
        }

    }

    private suspend fun syncFromNet() {
        try {
            val rsp = ServerRepository.getOVOFiltersSuspend()
            val list = rsp?.data?.firstOrNull()?.list
            // The cache is saved only for a non-empty list, so an empty response keeps the last
            // good list.
            if (!list.isNullOrEmpty()) {
                mCache.save(rsp)
            }
            list?.forEach {
                val f = CameraFilter(it.name, it.thumb, it.md5)
                downloadIfNeeded(f, it.url)
            }
        } catch (e: Exception) {
            // On failure the list built from the cache stays in use.
            LogHelper.error("CameraFilters", e, "syncFromNet")
        }
    }

}
