/*
 * Marks an Int type use as an image editor origin code, kept at runtime.
 */
package com.ai.marki.imageeditor.api

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageEditorFromType
