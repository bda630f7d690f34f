/*
 * Retrofit calls against absolute URLs for a resumable upload. getUploadLocation announces the
 * file's type and length in X-Upload headers and sends an authorization header.
 * gcsResumeableUpload posts the file body with its own type and length headers.
 */
package com.dralavo.storage.upload.gcs.api

import androidx.annotation.Keep

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface UploadFileApi {

    /**
     * Content-Length is a Long here but a String in getUploadLocation; Retrofit turns either into
     * header text.
     */
    @POST
    fun gcsResumeableUpload(@Url url: String?, @Header("Content-Type")
    contentType: String?, @Header("Content-Length")
    contentLength: Long, @Body requestBody: RequestBody?): Observable<Response<ResponseBody?>>?

    @POST
    fun getUploadLocation(@Url url: String?,
                          @Header("X-Upload-Content-Type")
                          contentType: String?,
                          @Header("X-Upload-Content-Length")
                          contentLength: String?,
                          @Header("Authorization")
                          authorization: String?,
                          @Header("Content-Type")
                          xContentType: String?,
                          @Header("Content-Length")
                          xContentLength: String?, @Body body: RequestBody?): Observable<Response<ResponseBody?>>
}
