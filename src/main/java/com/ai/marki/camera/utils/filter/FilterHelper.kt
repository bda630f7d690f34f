/*
 * Manages camera filters: it attaches a filter file to a recorder's filter session or clears that
 * session, and it builds the list of selectable filters with the original filter first. It also
 * marks which entry is selected according to CameraSettings. loadFilterList reads filters from
 * CameraFilters, either freshly loaded or cached. When no entry matches the saved selection, it
 * selects the first entry and writes that choice back to CameraSettings. updateFilterList
 * refreshes CameraFilters on the IO dispatcher, rebuilds the list from the cache and hands it to
 * the callback on the main thread.
 */
package com.ai.marki.camera.utils.filter

import android.content.Context
import android.util.Log
import camera.settings.CameraSettings
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.zalsaza.api.videorecord.NewVideoRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 *    辅助滤镜相关的工具类
 */
object FilterHelper {

    /**
     * 原滤镜 MD5
     */
    val emptyMd5: String = ""


    /**
     * 添加路径所指的滤镜
     * @param videoRecord NewVideoRecord?
     * @param path String
     * @return Int
     */
    fun addPathFilter(videoRecord: NewVideoRecord?, path: String): Int {
        // Returns -1 when there is no recorder or no filter session, so a caller can tell failure
        // apart from a filter id.
        videoRecord ?: return -1
        videoRecord.recordFilterSessionWrapper ?: return -1

        val pathItem: File = File(path)
        val session = videoRecord.recordFilterSessionWrapper
        val newFilterId: Int = session.addFilter(8, "-1")
        val args = hashMapOf<Int, Any>(
            1 to pathItem.absolutePath
        )
        session.updateFilterConf(newFilterId, args)
        Log.i("FilterHelper", "添加滤镜 $newFilterId")
        return newFilterId
    }


    /**
     * 获取滤镜列表
     * @return List<Filter>
     */
    fun loadFilterList(context: Context, isFirst: Boolean): MutableList<Filter> {
        val result: MutableList<Filter> = mutableListOf()
        if(isFirst){
            result.addAll(CameraFilters.loadFilters(context))
        }else{
            result.addAll(CameraFilters.getCachedFilters())
        }

        // 若滤镜列表不包含 "原滤镜"，则添加
        if ((result.isEmpty()) || (result[0].md5 != emptyMd5)) {
            val originalFilter = createOriginalFilter(context)
            result.add(0, originalFilter)
        }

        // 列表加载完成后再重新设置
        var filter_md5 = CameraSettings.getFilter()
        // When nothing has been saved yet, the entry to select is the default filter from
        // CameraFilters.
        if (!CameraSettings.hasFilter()){
            filter_md5 = CameraFilters.createDefaultFilter(context).md5
        }

        var isHasCheck = false
        // Every entry has its isCheck overwritten; if two entries share the selected md5, both end
        // up checked.
        result.forEach {
            val isCheck = ( it.md5 == filter_md5 )
            if ( isCheck ){
                isHasCheck = true
            }
            it.isCheck = isCheck
        }

        // 找不到返回第一个原滤镜
        if (!isHasCheck){
            // For example, if the saved md5 matches no entry, the original filter is checked and
            // persisted, so the settings and the list agree.
            result[0].isCheck = true
            CameraSettings.setFilter(result[0])
        }

        return result
    }


    /**
     * 原滤镜
     * @return Filter
     */
    fun createOriginalFilter(context: Context): Filter {
        return Filter(
            name = context.getString(R.string.camera_original_filter) ,
            thumb = "https://assets.example/images/original_filter.png" ,
            effect = "",
            md5 = emptyMd5,
            isCheck = false )
    }


    /**
     * 清除滤镜
     * @param videoRecord NewVideoRecord?
     * @return Boolean
     */
    fun clearFilters(videoRecord: NewVideoRecord?) : Boolean{
        videoRecord ?: return false
        videoRecord.recordFilterSessionWrapper ?: return false

        val session = videoRecord.recordFilterSessionWrapper
        session?.removeAllFilter()
        return true
    }

    /**
     * 更新滤镜列表，更新CameraSettings中的filter、CameraFilters中的filters
     */
    fun updateFilterList(context: Context,callback: (List<Filter>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            CameraFilters.updateFilters(context)
            var filter_md5 = CameraSettings.getFilter()
            val isDefault = emptyMd5 == filter_md5
            // The list is rebuilt only when the saved selection is the original filter or still
            // exists in the refreshed cache; otherwise the callback is never invoked.
            if(isDefault||CameraFilters.getCachedFilters().firstOrNull{it.md5==filter_md5}!=null){
                val list = loadFilterList(context,false)
                val filter = list.find { it.isCheck }
                withContext(Dispatchers.Main) {
                    // The settings are read again on the main thread, so if the selection no
                    // longer matches the checked entry, the list is dropped instead of delivered.
                    if (filter?.md5 == CameraSettings.getFilter()){
                        callback.invoke(list)
                    }
                }
            }
        }
    }

}
