/*
 * Chains child filters into one filter and keeps them sorted by order, then by add sequence.
 * Initialization, processing and release pass down to each child in that sorted order, and a child
 * added after the group is initialized is initialized at once. Lookup and removal by id search
 * nested groups depth first. State saving collects a Bundle from each child that has a non-empty
 * name.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import com.galvolia.glcore.utils.LogDispatcher

open class ImageFilterGroup : ImageFilter() {

    /**
     * Sorted again after each addFilter, so list position is processing order.
     */
    internal var filters = mutableListOf<FilterItem>()

    fun saveStates(): MutableList<FilterState> {
        return mutableListOf<FilterState>().apply {
            filters.forEach { pair ->
                val name = pair.name
                // Children without a name are skipped, since each saved state is keyed by name.
                if (name != null && name.isNotEmpty()) {
                    val state = Bundle()
                    pair.filter.onSaveState(state)
                    LogDispatcher.debug("ImageFilterGroup",
                        "runTaskIfNeedReal onSaveState ${pair.id},${pair.name}")
                    add(FilterState(name, state))
                }
            }
        }
    }

    override fun processImage(context: PipelineContext, image: Image) {
        // The group's own drawImage does nothing, so this step passes the image through; each
        // child then reads the previous child's committed output.
        super.processImage(context, image)
        filters.forEach { pair ->
            pair.filter.processImage(context, image)
        }
    }

    override fun drawImage(context: PipelineContext, image: Image) {
        // do nothing ; 仅在滤镜需要自己绘制自己的时候用到
    }

    final override fun init(context: PipelineContext) {
        super.init(context)
        filters.forEach {
            it.filter.init(context)
        }
    }

    override fun onInit(context: PipelineContext) {
        // do nothing ; 仅在滤镜需要自己初始化的时候用到
    }

    final override fun release() {
        // Children are released and dropped before the group itself, so after a new init the group
        // starts empty.
        filters.forEach {
            it.filter.release()
        }
        filters.clear()
        super.release()
    }

    override fun onRelease() {
        // do nothing ; 仅在滤镜需要自己释放的时候用到
    }

    fun addFilter(id: String, filter: ImageFilter, name: String? = null, order: Int = 0) {
        // Example: two filters with order 0 added in turn get addOrder n and n+1, so the later one
        // runs second; a filter with order -1 added afterwards still runs first.
        val addOrder = AddOrderCounter.getAndIncrement()
        val item = FilterItem(id, filter, name, order, addOrder)
        // Sets the id that sendMessage uses to identify this filter.
        filter.filterId = id
        LogDispatcher.info("ImageFilterGroup", "addFilter ${filters.size}, id=$id")
        filters.add(item)
        filters.sort()
        // 如果已初始化则自动初始化新滤镜
        if (isInitialized && !filter.isInitialized) {
            // A filter that is already initialized is left as it is, since a second init would
            // throw.
            filter.init(pipelineContext!!)
        }
    }

    fun findFilter(id: String): ImageFilter? {
        // Depth first: a child's own id is checked before searching inside it, and earlier
        // children win when ids repeat.
        filters.forEachIndexed { _, it ->
            if (id == it.id) {
                return it.filter
            }
            if (it.filter is ImageFilterGroup) {
                val filter = it.filter.findFilter(id)
                if (filter != null) {
                    return filter
                }
            }
        }
        return null
    }

    fun getFilterAt(index: Int): ImageFilter? {
        return filters.getOrNull(index)?.filter
    }

    /**
     * Unlike removeFilter, this detaches the filter without releasing it; an out-of-range index
     * returns null.
     */
    fun removeFilterAt(index: Int): ImageFilter? {
        if (index < 0 || index >= filters.size) {
            return null
        }
        return filters.removeAt(index).filter
    }

    fun removeFilter(id: String): Boolean {
        filters.forEachIndexed { index, it ->
            if (id == it.id) {
                // Returns right after removing, so the loop never continues over the changed list.
                filters.removeAt(index)
                if (it.filter.isInitialized) {
                    it.filter.release()
                }
                return true
            }
            // A match inside a nested group is removed and released there the same way.
            if (it.filter is ImageFilterGroup && it.filter.removeFilter(id)) {
                return true
            }
        }
        return false
    }
}
