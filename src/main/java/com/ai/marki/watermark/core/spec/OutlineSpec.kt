/*
 * Text spec with an outlined flag, which is false by default.
 */
package com.ai.marki.watermark.core.spec

class OutlineSpec : TextSpec() {
    var outlined: Boolean = false
}
