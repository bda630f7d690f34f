/*
 * Downloads one url with a blocking OkHttp call into a temp file beside savePath, reporting start,
 * progress, completion or failure through its base class. The manager's download executor calls
 * run(), which calls download(). The response body is copied in 8192-byte blocks to the temp file,
 * which is renamed to savePath only when the loop ends without a cancel. Whatever the outcome, the
 * finally block closes the streams, removes the task from the manager and asks it to start the
 * next waiting one.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadTask extends DownloadTaskBase {
    public String savePath;
    /**
     * Holds the same url given to the base constructor. download() and equals() read this field,
     * and removeTask is passed the base one.
     */
    public String url;

    public FileDownloadTask(OkHttpClient httpClient, DownloadManager manager, Handler handler, String savePath, String url, boolean callbackOnUiThread, IDownloadListener listener) {
        super(httpClient, manager, handler, url, callbackOnUiThread, listener);
        this.savePath = savePath;
        this.url = url;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof FileDownloadTask) {
            try {
                return this.url.equals(((FileDownloadTask) o).url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public final void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public void download(String savePath, String url) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        Response response = null;

        File tempFile = new File(savePath + ".temp");

        if (tempFile.exists()) {
            tempFile.delete();
        }

        dispatchStarted(url);

        try {

            Request.Builder builder = new Request.Builder();
            Request request = builder
                    .url(url)
                    .build();

            response = httpClient.newCall(request).execute();

            if (response != null && response.isSuccessful()) {

                // A missing or unparsable Content-Length falls back to -1, and no progress is
                // dispatched while the total length is unknown.
                String totalLenStr = response.header("Content-Length", "-1");
                long totalLen = FileLoaderLog.parseLongOrDefault(totalLenStr, -1);

                long downloadProgress = 0;
                int percent = 0;

                inputStream = response.body().byteStream();
                outputStream = new FileOutputStream(tempFile);

                byte[] block = new byte[8192];
                int len;
                while ((len = inputStream.read(block)) > 0) {
                    outputStream.write(block, 0, len);

                    downloadProgress += len;
                    // Example: totalLen 20000 with 8192 bytes read gives 40.96, cut to 40. With
                    // totalLen -1, p is negative and the totalLen check skips it. Only a rising
                    // whole percent is dispatched.
                    int p = (int) ((downloadProgress * 1F / totalLen) * 100);
                    if (totalLen > 0 && p > percent) {
                        progress = percent = p;
                        dispatchProgress(url, percent);
                    }

                    // Checked after each block is written, so a cancel stops within one block. The
                    // partial temp file is deleted, and neither complete nor failure is sent.
                    if (cancelled) {
                        deleteFile(tempFile);
                        break;
                    }
                }

                if (!cancelled) {
                    tempFile.renameTo(new File(savePath));
                    dispatchComplete(url, savePath);
                }

            } else {
                dispatchFailed(url, "下载失败");
            }

        } catch (Exception e) {
            FileLoaderLog.logError(e.toString());
            e.printStackTrace();

            // An InterruptedException ends the task with no failure callback and leaves the temp
            // file in place.
            if (!(e instanceof InterruptedException)) {
                deleteFile(tempFile);
                dispatchFailed(url, e.getMessage());
            }

        } finally {
            try {
                if (response != null && response.body() != null) {
                    response.body().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Removing before startNextTask frees this url in runningTasks, so a task re-added for
            // it after a cancel can start.
            manager.removeTask(super.url);
            manager.startNextTask();
        }
    }


    @Override
    public void run() {
        download(savePath, url);
    }
}
