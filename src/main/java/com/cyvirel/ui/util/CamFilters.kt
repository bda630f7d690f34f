/*
 * Keeps the camera's filter catalog: bundled packages are copied from assets into a workspace, the
 * server's filter list is cached, and each filter whose package is not in the workspace is queued
 * for download. sync first rebuilds the in-memory list from the cache, then fetches from the
 * network, saving non-empty replies and queuing downloads. Each download listener gets the shared
 * in-progress URL set and the new-filter counter. getFilterList rebuilds only when that counter is
 * above zero, then returns a copy taken under the list's lock.
 */
package com.cyvirel.ui.util

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.Downloader
import com.dralavo.log.LogHelper
import com.cyvirel.ui.util.DownloadStatus.DOWNLOADED
import com.cyvirel.ui.util.DownloadStatus.DOWNLOAD_ING
import com.cyvirel.ui.util.DownloadStatus.PENDING_DOWNLOAD
import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

object CamFilters {

    private val cacheStore = NetCenter.getCacheFactory(ProtocolType.JSON)

    /**
     * URLs of packages treated as in progress; a URL here makes getDownloadStatus report
     * DOWNLOAD_ING.
     */
    private val mDownloadingTaskSet = Collections.synchronizedSet(HashSet<String>())

    private var filterList: MutableList<CamFilter> = ArrayList()

    /**
     * When above zero, the next getFilterList rebuilds the list and then sets this back to 0.
     */
    private val newFilterCount: AtomicInteger = AtomicInteger(0)

    var currentFilter: CamFilter = CamFilter.NONE
        private set

    private val mWorkSpace by lazy { FilterWorkSpace(RuntimeInfo.appContext()) }

    val mDownloader by lazy { Downloader(RuntimeInfo.appContext()) }

    /**
     * The key embeds the isBizEnvEnabled result, so true and false keep separate cached lists.
     */
    val mCache by lazy {
        cacheStore.cacheKey(
            GetOVOFiltersListRsp::class.java,
            "getFiltersList_${RuntimeInfo.isBizEnvEnabled()}"
        )
    }

    fun copyBuiltinFilters() {
        mWorkSpace.copyFromAssets(CamFilter.LOGO, "logoeffect.zip")
        mWorkSpace.copyFromAssets(CamFilter.RECORD, "recordeffect.zip")
        mWorkSpace.copyFromAssets(CamFilter.DEFAULT, "default-filter-recommend.zip")
        mWorkSpace.copyFromAssets(CamFilter.SHARP, "normal_sharp.zip")
        mWorkSpace.copyFromAssets(CamFilter.QR_CODE, "qrcode_effect.zip")
        mWorkSpace.copyFromAssets(CamFilter.INK_MARK, "ink_effect.zip")
    }

    fun queueDownload(filter: CamFilter, packageUrl: String) {
        // NONE and DEFAULT are never downloaded; DEFAULT comes only from the bundled assets.
        if (filter.isNone() || filter.isDefault()) return
        // Only PENDING_DOWNLOAD enqueues, so a package already in the workspace or whose URL is in
        // the set is not queued again.
        if (getDownloadStatus(filter, packageUrl) == PENDING_DOWNLOAD) {
            mDownloader.enqueueDownload(
                packageUrl, null, filter,
                FilterDownloadListener(mWorkSpace, mDownloadingTaskSet, newFilterCount)
            )
        }
    }

    fun getDownloadStatus(filter: CamFilter, packageUrl: String): DownloadStatus {
        // The workspace is checked first, so a finished package reports DOWNLOADED even if its URL
        // is still in the set.
        if (mWorkSpace.hasFilter(filter)) return DOWNLOADED
        if (mDownloadingTaskSet.contains(packageUrl)) return DOWNLOAD_ING
        return PENDING_DOWNLOAD
    }

    fun getEffectFile(filter: CamFilter): File? = mWorkSpace.findEffectFile(filter)

    suspend fun getFilterList(): List<CamFilter> = withContext(Dispatchers.IO) {
        // newFilter > 0 时需要更新 filterList
        if (newFilterCount.get() > 0) {
            updateFilterList()
            newFilterCount.set(0)
        }
        synchronized(filterList) {
            filterList.toList()
        }
    }

    /**
     * On failure currentFilter is left unchanged; on success the md5 is stored so the next rebuild
     * can restore this choice.
     */
    suspend fun setCurrFilter(filter: CamFilter): Boolean = withContext(Dispatchers.IO) {
        if (mWorkSpace.hasFilter(filter)) {
            currentFilter = filter
            FilterSettings.filter = filter.md5
            true
        } else {
            false
        }
    }

    suspend fun sync() {
        withContext(Dispatchers.IO) {
            updateFilterList()
            syncFromNet()
        }
    }

    private fun updateFilterList() {
        copyBuiltinFilters()
        val filters = LinkedList<CamFilter>()
        // Read after copyBuiltinFilters, so a DEFAULT copied just now counts.
        val hasDefault = mWorkSpace.hasFilter(CamFilter.DEFAULT)
        val data = mCache.load()?.data?.firstOrNull()
        data?.list?.forEach { categoryResponse ->
            val filter = CamFilter(
                categoryResponse.name,
                categoryResponse.thumb,
                categoryResponse.md5
            )
            // A cached entry without a local package is left out of this build and queued; it
            // shows up in a later rebuild.
            if (mWorkSpace.hasFilter(filter)) {
                filters.add(filter)
            } else {
                queueDownload(filter, categoryResponse.url)
            }
        }
        // 内置滤镜
        if (hasDefault && filters.firstOrNull { it.md5 == "aa0709fcb3379e342ceb78c7062ae2f8" } == null) {
            // NONE is then put in front, giving the order NONE, DEFAULT, cached filters.
            filters.addFirst(CamFilter.DEFAULT)
        }

        filters.addFirst(CamFilter.NONE)
        val md5 = FilterSettings.filter
        // QR_CODE is never in the list, so it is matched directly; a stored md5 absent from the
        // list falls back to NONE.
        currentFilter = if (md5 == CamFilter.QR_CODE.md5) {
            CamFilter.QR_CODE
        } else {
            filters.firstOrNull { it.md5 == md5 } ?: CamFilter.NONE
        }
        // Clear and refill happen under the same lock getFilterList copies under, so a reader
        // never sees a half-filled list.
        synchronized(filterList) {
            filterList.clear()
            filterList.addAll(filters)
        }
    }

    private suspend fun syncFromNet() {
        try {
            val rsp = ServerRepository.getOVOFiltersSuspend()
            val data = rsp?.data?.firstOrNull()
            val list = data?.list
            // An empty or null reply leaves the previous cache in place.
            if (rsp != null && list?.isNotEmpty() == true) {
                mCache.save(rsp)
            }
            // Entries are only queued here; the list picks them up on a later rebuild.
            list?.forEach { responseItem ->
                val filter = CamFilter(
                    responseItem.name,
                    responseItem.thumb,
                    responseItem.md5
                )
                queueDownload(filter, responseItem.url)
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so sync keeps the list built from the cache.
            LogHelper.error("CamFilters", e, "syncFromNet")
        }
    }

}
