/*
 * A plain value holder implementing IMultipartBody from its constructor arguments.
 */
package tv.athena.http.api

import java.io.File

class MultipartBody(
        override val mimeType: String,
        override val name: String,
        override val fileName: String?,
        override val file: File
) : IMultipartBody
