package tv.athena.http.api.annotations

/**
 * The argument, a List of IMultipartBody, holds the file parts of a body of [multipartType].
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PartList(val multipartType: String = "multipart/form-data")
