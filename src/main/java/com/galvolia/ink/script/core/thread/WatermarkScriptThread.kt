/*
 * A marker annotation, kept at runtime, placed on methods that handle native JS values.
 */
package com.galvolia.ink.script.core.thread

@Retention(AnnotationRetention.RUNTIME)
annotation class WatermarkScriptThread()
