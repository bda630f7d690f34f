package tv.athena.http.api.annotations

/**
 * The argument, a Map<String, String>, holds query parameters.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryMap
