/*
 * String keys of private-config entries that BaseFilter turns into effect messages; the annotation
 * is kept only in source.
 */
package com.cyvirel.filter

@Retention(AnnotationRetention.SOURCE)
annotation class FilterConfigKey {
    companion object {
        const val KEY_FILTER_INIT_COUNT = "key_filter_init_count"
        const val KEY_FILTER_CLICK_POINT = "key_filter_click_point"
        const val KEY_FILTER_ADD_COUNT = "key_filter_add_count"
        const val KEY_FILTER_REMOVE_COUNT = "key_filter_remove_count"
    }
}
