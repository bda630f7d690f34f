package tv.athena.http.api.annotations

/**
 * The argument is the value of the header [key].
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Header(val key: String)
