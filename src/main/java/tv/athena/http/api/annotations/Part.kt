package tv.athena.http.api.annotations

/**
 * The argument, an IMultipartBody, is a file part of a body of [multipartType].
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Part(val multipartType: String = "multipart/form-data")
