/*
 * Four flex layout directions. This enum has no name parser.
 */
package com.galvolia.ink.bean

/**
 * 排列方向
 */
enum class FlexDirection {
    Column,
    ColumnReverse,
    Row,
    RowReverse;

    companion object {
    }
}
