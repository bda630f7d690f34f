package app.upload

/**
 * Upload result or intermediate progress result.
 */
data class UploadResult(
    val filePath: String?,
    val url: String?,
    val complete: Boolean = true,
    val currSize: Long = 0,
    val totalSize: Long = 0
)
