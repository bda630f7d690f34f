package tv.athena.annotation

/**
 * Marks a subscriber method that Sly calls with the message of its parameter's type. The
 * subscriber's `$$SlyBinder` turns [scheduler] into the delivery thread: 0 the main thread,
 * 1 the IO thread, 2 the sender's thread.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageBinding(val scheduler: Int = 0)
