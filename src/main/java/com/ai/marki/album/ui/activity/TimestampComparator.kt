/*
 * Sorts PhotoSelectedBean rows by timestamp, newest first, by swapping the arguments to
 * compareValues.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.bean.PhotoSelectedBean

/**
 * 按照拍摄时间排序 从大到小
 * 从最新的拍摄开始
 */
class TimestampComparator : Comparator<PhotoSelectedBean> {
    override fun compare(lhs: PhotoSelectedBean, rhs: PhotoSelectedBean): Int {
        return compareValues(rhs.timestamp, lhs.timestamp)
    }
}
