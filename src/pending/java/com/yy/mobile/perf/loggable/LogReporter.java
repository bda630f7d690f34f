/*
 * Sends log records to a report server as gzip-compressed HTTP POST bodies. send and sendCommonLog
 * serialize their data to JSON with Gson on the calling thread and prefix it with "data=". Each
 * then hands PerfTaskExecutor a task that calls postByUrlConn. postByUrlConn reports its outcome
 * through an optional Callback and returns the server's status message.
 */
package com.yy.mobile.perf.loggable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.perf.executor.PerfTaskExecutor;
import com.yy.mobile.perf.log.Log;
import com.yy.mobile.perf.loggable.model.CommonLogData;
import com.yy.mobile.perf.loggable.model.LogData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public class LogReporter {
    public static final String COMMON_LOG_SERVER_URL = "http://report.example/normal/index.php";
    private static final String TAG = "LogReporter";
    public static final String QOS_ERR_LOG_SERVER_URL = "http://report.example";

    /**
     * On HTTP 200, postByUrlConn calls onSuccess after the body has been read. On any other
     * status, onError gets an Exception whose message is the status code. When an exception is
     * thrown, onError gets that exception.
     */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    /**
     * Returns the HTTP reason phrase, such as "OK", not the body. The result stays null if a
     * failure happens before the status is read. Exceptions raised during the request are caught
     * inside and passed to callback.onError and the log, so they do not propagate.
     */
    public static String postByUrlConn(final String strUrl,
                                       final String data, Callback callback) throws IOException {
        String result = null;
        HttpURLConnection conn = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;

        URL url = null;

        try {
            url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Both values are in milliseconds: 30 s to connect and 60 s for each read.
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept-Charset", "text/html;charset=UTF-8");
            conn.setRequestProperty("Content-Type", "text/plain");
            // Tells the server that the body written below is gzip-compressed, while the
            // decompressed text is plain text.
            conn.setRequestProperty("Content-Encoding", "gzip");

            conn.connect();

            // Closing the GZIPOutputStream writes the gzip trailer. It must be closed before
            // getResponseMessage, which finishes sending the request and reads the status line.
            outputStream = new GZIPOutputStream(new DataOutputStream(conn.getOutputStream()));
            outputStream.write(data.getBytes("UTF-8"));
            outputStream.flush();
            outputStream.close();
            result = conn.getResponseMessage();
            // getResponseCode reuses the status line that getResponseMessage has already read.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.d(TAG, "post url=[%s] is ok", url);
                inputStream = conn.getInputStream();
                // The response body is drained into memory in 1024-byte chunks and is then
                // discarded. Only the status message is returned.
                ByteArrayOutputStream bytesArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1) {
                    bytesArrayOutputStream.write(buffer, 0, len);
                }
                bytesArrayOutputStream.close();
                if (callback != null) {
                    callback.onSuccess();
                }
            }else {
                if (callback != null) {
                    // The exception message is just the numeric status, for example "404".
                    callback.onError(new Exception(String.valueOf(conn.getResponseCode())));
                }
                Log.w(TAG, "http post [%s] error! status:%d", url, conn.getResponseCode());
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
            Log.e(TAG, "http post [%s] error: %s", url, e.getMessage());
        } finally {
            try {
                if (conn != null) {
                    conn.disconnect();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * The JSON is built before the task is scheduled, so later changes to data do not change what
     * is sent. No callback is passed, so the outcome appears only in the log.
     */
    public void send(final LogData data) {
        Gson gson = new Gson();
        final String logJson = gson.toJson(data);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String out = postByUrlConn(LogReporter.QOS_ERR_LOG_SERVER_URL, "data=" + logJson, null);
                    Log.i(TAG, "Log post result:%s", out);
                } catch (IOException e) {
                    Log.e(TAG, e, "Log post error:%s", e.getMessage());
                }
            }
        };
        PerfTaskExecutor.instance().execute(runnable, 0);
    }

    public void sendCommonLog(final CommonLogData data, final Callback callback) {
        // Registers InfoMapTypeAdapter for the exact InfoMap<String, String> type. The info field
        // is then written as one "key:value;key:value" string instead of a JSON object.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter((new TypeToken<CommonLogData.InfoMap<String, String>>() {
                }).getType(), new CommonLogData.InfoMapTypeAdapter()).create();
        final String logJson = gson.toJson(data);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If a callback is given, it is invoked on whatever thread the executor runs
                    // this task.
                    final String out = postByUrlConn(LogReporter.COMMON_LOG_SERVER_URL, "data=" + logJson, callback);
                    Log.i(TAG, "CommonLog post result:%s", out);
                } catch (IOException e) {
                    Log.e(TAG, e, "CommonLog post error:%s", e.getMessage());
                }
            }
        };
        PerfTaskExecutor.instance().execute(runnable, 0);
    }
}
