/*
 * Runs one multipart file upload as a queued task: run calls upload, which posts the file as a
 * form part named upload plus any extra form fields. It reports start, progress, completion with
 * the server's response text, or failure through the listener. Progress comes from
 * ProgressRequestBody, which counts bytes as OkHttp writes the file part and hands them to
 * onUploadProgress. Whatever the outcome, the task then removes itself from the manager and asks
 * it to start the next task, so the queue keeps moving.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import com.dralavo.commonutil.util.DebugLog;

public class FileUploadTask extends DownloadTaskBase {
    /**
     * 待上传的文件路径
     */
    public String filePath;
    /**
     * 服务器地址
     */
    public String serverUrl;
    /**
     * 服务器条件
     */
    public HashMap formParams;
    /**
     * 用于取消
     */
    public Call call;
    /**
     * @param httpClient             OkHttpClient实例
     * @param manager                DownloadManager实例
     * @param handler                Handler实例
     * @param uri                    本地文件路径
     * @param serverUrl 上传到文件的的网络目标
     * @param formParams 上传参数
     * @param callbackInUi 是否在ui线程回调
     * @param listener 下载进度监听器
     */
    public FileUploadTask(OkHttpClient httpClient, DownloadManager manager, Handler handler, String uri, String serverUrl, HashMap formParams, boolean callbackInUi, IDownloadListener listener) {
        // The local path goes to the base class as its uri and is also kept as filePath, which
        // equals and upload use.
        super(httpClient, manager, handler, uri, callbackInUi, listener);
        this.filePath = uri;
        this.serverUrl = serverUrl;
        this.formParams = formParams;
    }
    /**
     * Besides the base cancel, aborts the in-flight HTTP call if upload has created one; until
     * then, call is still null.
     */
    @Override
    public void cancel(){
        super.cancel();
        if(call!=null){
            call.cancel();
        }
    }

    /**
     * Two upload tasks are equal when their file paths match, whatever their server URL or params.
     * A null filePath throws, which is caught and gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof FileUploadTask) {
            try {
                return this.filePath.equals(((FileUploadTask) object).filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    /**
     * Like the other dispatch methods below, posts to the handler when UI callbacks are asked for
     * and a handler exists, and otherwise calls the listener on the current thread; here path
     * carries the response text.
     */
    @Override
    public void dispatchComplete(final String url, final String path) {
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoadingComplete(url, path);
                }
            });
        } else if (listener != null) {
            listener.onLoadingComplete(url, path);
        }
    }

    @Override
    public void dispatchFailed(final String url, final String msg) {
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoadingFailed(url, msg);
                }
            });
        } else if (listener != null) {
            listener.onLoadingFailed(url, msg);
        }
    }

    @Override
    public void dispatchProgress(final String url, final int progress) {
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoadingProgressUpdate(url, progress);
                }
            });
        } else if (listener != null) {
            listener.onLoadingProgressUpdate(url, progress);
        }
    }

    @Override
    public void dispatchStarted(final String uri) {
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoadingStarted(uri);
                }
            });
        } else if (listener != null) {
            listener.onLoadingStarted(uri);
        }
    }

    /**
     * Converts bytes to a whole percentage with float math truncated toward zero, so 1536 of 2048
     * bytes gives 0.75 * 100 = 75; done is not used.
     */
    public final void onUploadProgress(String filePath, long bytesWritten, long totalLength, boolean done) {
        int prog = (int) (bytesWritten * 1.0f / totalLength * 100);
        dispatchProgress(filePath,prog);
    }

    /**
     * Blocks the calling thread until the server answers, because the request uses call.execute;
     * results reach the caller only through the dispatch callbacks.
     */
    public void upload(String filePath, String url) {
        Response response = null;
        File file = new File(filePath);
        dispatchStarted(filePath);
        try {
            // The file is sent as raw bytes, and only this part is wrapped for progress, so
            // percentages cover the file and not the other form fields.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            //构建ProgressRequest，用来监听上传进度
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, (bytesWritten, totalLength, done) -> onUploadProgress(filePath, bytesWritten, totalLength, done));
            //将requestBody放入multipartBody中
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("upload", file.getName(), progressRequestBody);
            //构建请求
            Request.Builder bodyBuilder = new Request.Builder();
            // Each non-null value in formParams is sent as a form field of the multipart body under
            // its key; null values are skipped.
            if (formParams != null && formParams.size() > 0) {
                Set<String> keys = formParams.keySet();
                for (String key : keys) {
                    String value = (String) formParams.get(key);
                    if (value != null) multipartBuilder.addFormDataPart(key, value);
                }
            }

            Request request = bodyBuilder.url(url).post(multipartBuilder.build()).build();
            // Kept in the field so that cancel from another thread can abort this request.
            call = httpClient.newCall(request);
            response = call.execute();
            // Any non-2xx status counts as failure; on success the body is read fully as text and
            // handed to the listener.
            if (response != null && response.isSuccessful()) {
                String responseText = response.body().string();
                dispatchComplete(filePath, responseText);
            } else {
                dispatchFailed(filePath, "上传失败");
            }
        } catch (Exception e) {
            DebugLog.logError(e.toString());
            e.printStackTrace();
            // An InterruptedException is logged but not reported to the listener.
            if (!(e instanceof InterruptedException)) {
                dispatchFailed(filePath, e.getMessage());
            }
        } finally {
            // Closes the response body so the connection is released; a close error is only
            // printed.
            try {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on success, failure and exceptions alike, so the next queued task always gets
            // started.
            manager.removeTask(super.url);
            manager.startNextTask();
        }
    }
    @Override
    public void run() {
        upload(filePath, serverUrl);
    }
    /**
     * Wraps another request body, keeping its content type and length, and counts the bytes
     * written through it.
     */
    public static class ProgressRequestBody extends RequestBody {

        //实际的待包装请求体
        public final RequestBody delegate;
        //进度回调接口
        public final ProgressRequestListener listener;
        //包装完成的BufferedSink
        public BufferedSink bufferedSink;

        /**
         * 构造函数，赋值
         * @param delegate 待包装的请求体
         * @param listener 回调接口
         */
        public ProgressRequestBody(RequestBody delegate, ProgressRequestListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        public static ProgressRequestListener getListener(ProgressRequestBody body){
            return body.listener;
        }

        /**
         * 重写调用实际的请求体的contentType
         * @return MediaType
         */
        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        /**
         * 重写调用实际的请求体的contentLength
         * @return contentLength
         * @throws IOException
         */
        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        /**
         * 重写进行写入
         * @param sink sink
         * @throws IOException
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The wrapping sink is built anew on each write, so a body written again (a retry or a
            // logging interceptor) goes to the sink that write is given.
            bufferedSink = Okio.buffer(wrapSink(sink));
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }

        /**
         * 包装完成的BufferedSink
         * @param sink  sink
         * @return  Sink
         */
        public final Sink wrapSink(Sink sink) {
            // The counters live in this wrapper, and writeTo makes a new wrapper each time, so
            // each write of the body counts again from zero.
            return new ForwardingSink(sink) {
                //当前写入字节数
                public long bytesWritten = 0L;
                //总字节长度，避免多次调用contentLength()方法
                public long totalLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The total length is looked up on the first write and then cached. For
                    // example, a 2048-byte body written in 1024-byte chunks reports 1024 and then
                    // 2048, with done true only on the second write.
                    if (totalLength == 0) {
                        //获取contentLength()
                        totalLength = ProgressRequestBody.this.contentLength();
                    }
                    //增加当前写入的字节数
                    bytesWritten += byteCount;
                    //回调
                    getListener(ProgressRequestBody.this).onRequestProgress(bytesWritten, totalLength, bytesWritten == totalLength);
                }
            };
        }
    }

    /**
     * Receives running byte counts for a wrapped body; done is true once the count reaches the
     * total length.
     */
    public interface ProgressRequestListener {

        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }
}
