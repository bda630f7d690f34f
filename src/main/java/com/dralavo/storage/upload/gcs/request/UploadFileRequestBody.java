/*
 * Wraps a file-backed OkHttp request body so that each chunk written to the network is counted and
 * reported to a listener. The length and content type come from the wrapped body, and the type is
 * worked out from the file by MimeUtils. writeTo wraps the outgoing sink in a
 * RequestForwardingSink and lets the wrapped body write through it. That sink adds up the bytes
 * and calls onProgress while the total is within contentLength, or onError if the total is
 * negative or goes past it.
 */
package com.dralavo.storage.upload.gcs.request;

import androidx.annotation.Keep;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import app.upload.MimeUtils;
import app.upload.UploadLogDelegate;

@Keep
public class UploadFileRequestBody extends RequestBody {
    private RequestBody mRequestBody;

    private SinkProgressListener mCallback;

    private String filePath;

    public interface SinkProgressListener {
        void onProgress(String filePath, long bytesWriteed, long lContentLen);

        void onError(Throwable throwable);
    }

    public UploadFileRequestBody(String filePath, SinkProgressListener callback) {
        this.mCallback = callback;
        this.filePath = filePath;
        this.mRequestBody = RequestBody.create(MediaType.parse(MimeUtils.getMimeType(new File(filePath))), new File(filePath));
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new forwarding sink is made on each call, so its byte counter starts again at zero if
        // the body is written a second time.
        BufferedSink forwardingSink = Okio.buffer(new RequestForwardingSink(sink));
        mRequestBody.writeTo(forwardingSink);
        // The Okio buffer keeps bytes until it is flushed, so without this the last chunk might
        // never reach the sink and the final progress callback would not fire.
        forwardingSink.flush();
        UploadLogDelegate.INSTANCE.d("Uploader", "flush done");
    }

    public final class RequestForwardingSink extends ForwardingSink {
        /**
         * Running total for this one write pass.
         */
        public long bytesWritten = 0;

        public RequestForwardingSink(Sink delegate) {
            super(delegate);
            UploadLogDelegate.INSTANCE.i("Uploader", "callback != null:" + (mCallback != null));
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            UploadLogDelegate.INSTANCE.i("Uploader",
                    "RequestForwardingSink write:" + bytesWritten + ", total:" + contentLength());

            if (mCallback != null) {
                if (bytesWritten < 0) {
                    mCallback.onError(new Exception("bytesWritten < 0"));
                } else {
                    // For example, a 10000-byte file written as 8192 and then 1808 bytes reports
                    // (8192, 10000) and then (10000, 10000), so a call where both values are equal
                    // marks the last chunk.
                    if (bytesWritten <= contentLength()) {
                        mCallback.onProgress(filePath, bytesWritten, contentLength());
                    } else if (bytesWritten > contentLength()) {
                        UploadLogDelegate.INSTANCE.d("Uploader", "request body: onSuccess");
                        mCallback.onError(new Exception("bytesWritten > contentLength"));
                    }
                }
            } else {
                UploadLogDelegate.INSTANCE.i("Uploader", "RequestForwardingSink callback null");
            }
        }
    }
}
