/*
 * Pairs a layer with an integer operation code in a value-equal record.
 */
package com.ai.marki.imageeditor.layer

data class LayerOpRecord(
    val baseLayer: BaseLayer,
    val operate: Int
) {

    companion object

}
