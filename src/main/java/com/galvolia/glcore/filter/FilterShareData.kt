/*
 * Key-value store that lets the filters of one pipeline exchange arbitrary values.
 */
package com.galvolia.glcore.filter

/**
 * 在单个Pipeline中滤镜之间的共享数据,用于替代在PipelineContext中设置多个字段.
 */
interface FilterShareData {
    fun get(key: String): Any?

    fun put(key: String, value: Any?)

}
