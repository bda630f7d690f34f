package tv.athena.http.api

import java.io.File

/**
 * One file part of a multipart request: the form field [name], the [fileName] sent with it and
 * the [mimeType] of the file's content.
 */
interface IMultipartBody {
    val mimeType: String

    val name: String

    val fileName: String?

    val file: File
}
