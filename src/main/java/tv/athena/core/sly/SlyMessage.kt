package tv.athena.core.sly

/**
 * Marks a class whose instances are posted through [Sly] to the subscribers bound to it.
 */
interface SlyMessage
