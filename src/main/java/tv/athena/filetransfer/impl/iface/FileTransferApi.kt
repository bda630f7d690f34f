/*
 * Declares the annotation-driven HTTP calls used for transfers: a multipart POST upload that sends
 * extra form fields from the map, a plain GET download, and a GET that resumes a partial download.
 * Both downloads return the response body as an InputStream request.
 */
package tv.athena.filetransfer.impl.iface

import java.io.InputStream
import java.util.HashMap

import tv.athena.http.api.IRequest
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.PartList
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Url

interface FileTransferApi {
    /**
     * 支持非断点上传
     * @param url     url
     * @param file    MultipartBodies
     * @param map     map
     * @return IUpLoadRequest<String>
     */
    @Post
    fun uploadFile(
            @Url url: String,
            @PartList file: List<MultipartBody>,
            @PostParamMap map: HashMap<String, String>
    ): IUpLoadRequest<String>

    /**
     * The range string is sent unchanged as the Range header value.
     */
    @Get
    fun downloadContinueFile(@Url url: String, @Header(key = "Range") range: String): IRequest<InputStream>

    @Get
    fun downloadFile(@Url url: String): IRequest<InputStream>


}
