package tv.athena.http.api.annotations

/**
 * Makes the method an HTTP GET request to [url], put after the base URL that the service maps to
 * [baseUrlMapping].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(val url: String = "", val baseUrlMapping: String = "")
