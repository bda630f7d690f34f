package tv.athena.http.api.annotations

/**
 * The argument is the value of the query parameter [key].
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val key: String)
