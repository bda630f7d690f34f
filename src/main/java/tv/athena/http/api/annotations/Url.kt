package tv.athena.http.api.annotations

/**
 * The argument is the request's whole URL.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Url
