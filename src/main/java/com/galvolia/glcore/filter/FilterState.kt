/*
 * Pairs a filter name with the Bundle that filter filled when saving its state.
 */
package com.galvolia.glcore.filter

import android.os.Bundle

data class FilterState(val name: String, val savedState: Bundle)
