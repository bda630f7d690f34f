package tv.athena.http.api.annotations

/**
 * The argument, a Map<String, String>, holds headers.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderMap
