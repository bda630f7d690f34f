/*
 * Streams one HTTP response body to disk on the calling thread. It writes into a ".temp" sibling
 * and renames that onto filePath only after the whole body is written without cancellation. A
 * FileResponseBody listener records byte counts and sends status 0 RequestResults to the callback.
 * A successful run ends with a status 1 result and onComplete; failures go to onError. cancel only
 * sets a flag that the read loop and the listener both check, and cancelReported keeps the
 * "Canceled" error from being sent twice between them.
 */
package com.dralavo.storage.downloader.net;

import com.dralavo.arch.observable.AsyncMultiCall;
import com.dralavo.storage.downloader.RequestException;
import com.dralavo.storage.downloader.RequestResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileDownloadCall implements AsyncMultiCall<RequestResult> {

    public final String filePath;
    public final String key;
    public AsyncMultiCall.Callback callback;
    public ResponseBody responseBody;

    public volatile boolean canceled = false;

    /**
     * Written by the progress listener and reused in the final status 1 result.
     */
    public long totalBytes = 0;
    public long downloadedBytes = 0;

    private boolean cancelReported = false;

    public FileDownloadCall(String filePath, String key, ResponseBody responseBody) {
        this.filePath = filePath;
        this.key = key;
        this.responseBody = responseBody;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public void enqueue(Callback callback) {
        this.callback = callback;

        InputStream is = null;
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;

        try {
            int i = 0;

            File tempFile = new File(filePath + ".temp");
            // If the parent is missing, or exists but is not a directory, any such entry is
            // deleted and the directories are created; if mkdirs fails, the error is reported and
            // nothing is downloaded.
            if (!tempFile.getParentFile().exists()
                    || (tempFile.getParentFile().exists() && !tempFile.getParentFile().isDirectory())) {
                if (tempFile.getParentFile().exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    tempFile.getParentFile().delete();
                }
                if (!tempFile.getParentFile().mkdirs()) {
                    this.callback.onError(new RequestException(-10004, "make dir file fail"));
                    return;
                }
            }

            // Removes a temp file left by an earlier run before writing starts.
            if (tempFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                tempFile.delete();
            }
            FileResponseBody fileResponseBody = new FileResponseBody(responseBody, new FileResponseBody.LoadingChangeListener() {
                @Override
                public void onLoadingChange(long totalBytes, long loadedBytes) {
                    FileDownloadCall.this.totalBytes = totalBytes;
                    FileDownloadCall.this.downloadedBytes = loadedBytes;

                    // Once canceled, the listener sends a single error instead of further progress
                    // updates.
                    if (!isCanceled()) {
                        getCallback(FileDownloadCall.this).onNext(
                                new RequestResult<>(filePath, key, 0, totalBytes, loadedBytes));
                    } else if (!FileDownloadCall.this.cancelReported) {
                        FileDownloadCall.this.cancelReported = true;
                        getCallback(FileDownloadCall.this).onError(new RequestException(-10006, "Canceled"));
                    }

                }
            });
            is = fileResponseBody.byteStream();
            fos = new FileOutputStream(tempFile);
            while ((i = is.read(buf)) != -1) {
                // The flag is checked before each write, so no bytes read after cancel reach the
                // temp file.
                if (isCanceled()) {
                    break;
                }
                fos.write(buf, 0, i);
            }
            fos.flush();

            // A canceled download returns here, leaving the temp file in place and any existing
            // target file untouched.
            if (isCanceled()) {
                if (!cancelReported) {
                    cancelReported = true;
                    this.callback.onError(new RequestException(-10006, "Canceled"));
                }
                return;
            }

            File file = new File(filePath);
            // renameTo onto an existing file is platform-dependent, so the old target is deleted
            // first.
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
            if (!tempFile.renameTo(file)) {
                this.callback.onError(new RequestException(-10004, "rename file fail"));
                return;
            }

            // The final result uses the byte counts last recorded by the listener.
            this.callback.onNext(
                    new RequestResult<>(filePath, this.key, 1, totalBytes, downloadedBytes));

            this.callback.onComplete();
        } catch (Exception e) {
            this.callback.onError(RequestException.transformException(e));
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close; close errors are also sent to onError.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                this.callback.onError(RequestException.transformException(e));
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                this.callback.onError(RequestException.transformException(e));
            }
        }
    }

    /**
     * Gives the anonymous listener access to the call's current callback.
     */
    public static AsyncMultiCall.Callback getCallback(FileDownloadCall downloadCall) {
        return downloadCall.callback;
    }
}
