/*
 * Wraps an OkHttp ResponseBody so that every read of its body reports the total length and the
 * cumulative bytes read to a LoadingChangeListener. Length and media type come straight from the
 * wrapped body. source() wraps the underlying source once in a counting ForwardingSource, buffers
 * it and caches the result, so all readers share one byte count.
 */
package com.dralavo.storage.downloader.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

final class FileResponseBody extends ResponseBody {
    public ResponseBody responseBody;
    public BufferedSource bufferedSource;
    /**
     * 下载进度监听器
     */
    public LoadingChangeListener loadingChangeListener;

    public FileResponseBody(ResponseBody responseBody, LoadingChangeListener listener) {
        this.responseBody = responseBody;
        this.loadingChangeListener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached because wrapping again would start a second counter from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this wrapped source, separate from the local of the same name in
            // read.
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // The -1 returned at end of stream is not added, so the total stops at the real
                // byte count, yet the listener is still called on that final read.
                this.bytesRead += -1 != bytesRead ? bytesRead : 0;
                if (loadingChangeListener != null) {
                    // The total comes from contentLength, which OkHttp reports as -1 when the
                    // length is unknown.
                    loadingChangeListener.onLoadingChange(responseBody.contentLength(), this.bytesRead);
                }
                return bytesRead;
            }
        };
    }

    public interface LoadingChangeListener {
        void onLoadingChange(long totalBytes, long loadedBytes);
    }
}
