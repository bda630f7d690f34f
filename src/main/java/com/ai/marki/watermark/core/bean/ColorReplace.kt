/*
 * Holds the string constant used as the key for primary-colour replacement.
 */
package com.ai.marki.watermark.core.bean

object ColorReplace {
    const val primary = "primary"
}
