package tv.athena.http.api.annotations

/**
 * Makes the method an HTTP PUT request to [url], put after the base URL that the service maps to
 * [baseUrlMapping].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PUT(val url: String = "", val baseUrlMapping: String = "")
