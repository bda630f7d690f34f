/*
 * Source-only marker for the PHOTO, VIDEO and ALL media-type ints.
 */
package com.ai.marki.album.api

@Retention(AnnotationRetention.SOURCE)
annotation class MediaType {

    companion object {
        const val PHOTO = 0
        const val VIDEO = 1
        const val ALL = 2
    }
}
