/*
 * Pairs a list of key parts with an observable value that may hold null.
 */
package com.galvolia.ink.template

import com.galvolia.ink.utils.ObservableValue

internal data class ObsNode(val keyParts: List<Any>, val data: ObservableValue<Any?>)
