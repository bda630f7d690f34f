/*
 * Uses the receiver's simple class name as a tag, or "TAG" when there is none.
 */
package app.logging

fun Any.getLogTag(): String = this::class.simpleName ?: "TAG"
