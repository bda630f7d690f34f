package tv.athena.http.api.annotations

/**
 * The argument, a Map<String, String>, holds form fields.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMap
