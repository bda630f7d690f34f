/*
 * Holds one filter entry of a group and sorts entries by order, then by the sequence in which they
 * were added.
 */
package com.galvolia.glcore.filter

internal data class FilterItem(
    val id: String,
    val filter: ImageFilter,
    val name: String?,
    val order: Int,
    val addOrder: Int,
) : Comparable<FilterItem> {
    /**
     * Example: two items with order 1 and addOrder 5 and 3 put the addOrder 3 item first.
     */
    override fun compareTo(other: FilterItem): Int {
        return if (order == other.order) {
            addOrder - other.addOrder
        } else {
            order - other.order
        }
    }
}
