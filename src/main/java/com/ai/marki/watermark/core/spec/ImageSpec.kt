/*
 * Node spec for an image, with an optional source and description.
 */
package com.ai.marki.watermark.core.spec

class ImageSpec : NodeStyle() {
    var source: String? = null
    var description: String? = null
}
