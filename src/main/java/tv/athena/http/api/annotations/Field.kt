package tv.athena.http.api.annotations

/**
 * The argument is the value of the form field [key].
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val key: String)
