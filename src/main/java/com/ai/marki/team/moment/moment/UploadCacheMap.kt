package com.ai.marki.team.moment.moment

/** 上传结果缓存
 *  key = 本地文件路径 => value = 上传结果（ImageBase / VideoBase）
 *  实现有上限的HashMap，自动覆盖老的元素
 * */
class UploadCacheMap : LinkedHashMap<String, Any>() {
    private val serialVersionUID: Long = 1L

    /**
     * Entries are kept in insertion order, and the oldest is dropped once there are more than 100,
     * so at most 100 results are cached.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any>?): Boolean {
        return size > 100
    }
}
