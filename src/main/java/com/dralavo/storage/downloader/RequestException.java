/*
 * Download error carrying a numeric code from the constants below, plus a classifier that maps any
 * Throwable onto one of them. Classification first checks connectivity through the downloader's
 * stored context, then tests exception types from most to least specific.
 */
package com.dralavo.storage.downloader;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

import tv.athena.util.NetworkUtils;

public class RequestException extends Exception {

    public static final int CODE_ERROR_SOCKET_EXCEPTION = -10000;
    public static final int CODE_ERROR_CONNECT_TIME_OUT = -10001;
    public static final int CODE_ERROR_SOCKET_TIMEOUT = -10002;
    public static final int CODE_ERROR_SSL_EXCEPTION = -10003;
    public static final int CODE_ERROR_IO_EXCEPTION = -10004;
    public static final int CODE_ERROR_NO_NETWORK = -10005;
    public static final int CODE_ERROR_CANCELED = -10006;
    public static final int CODE_ERROR_UNKNOWN_HOST = -10007;
    public static final int CODE_ERROR_OTHER_EXCEPTION = -10008;

    /**
     * code, message and cause repeat the values also passed to the Exception constructor.
     */
    public final int code;
    public final String message;
    public final Throwable cause;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        this.cause = null;
    }

    public RequestException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static RequestException transformException(Throwable e) {
        RequestException exception = null;
        // A missing network overrides everything, even an existing RequestException, e.g. a
        // timeout while offline becomes CODE_ERROR_NO_NETWORK.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(Downloader.getInstance().getContext())) {
            return new RequestException(CODE_ERROR_NO_NETWORK, "No Network", e);
        }

        // An existing RequestException is passed through unchanged, keeping its original code.
        if (e instanceof RequestException) {
            exception = (RequestException) e;
        } else if (e instanceof ConnectTimeoutException) {
            exception = new RequestException(CODE_ERROR_CONNECT_TIME_OUT
                    , "Connect TimeOut!Msg:" + e.getMessage(), e);
        } else if (e instanceof SocketTimeoutException) {
            exception = new RequestException(CODE_ERROR_SOCKET_TIMEOUT
                    , "Socket TimeOut!Msg:" + e.getMessage(), e);
        } else if (e instanceof SocketException) {
            exception = new RequestException(CODE_ERROR_SOCKET_EXCEPTION
                    , "Socket Exception! Msg:" + e.getMessage(), e);
        } else if (e instanceof SSLException) {
            exception = new RequestException(CODE_ERROR_SSL_EXCEPTION
                    , "SSL Exception! Msg:" + e.getMessage(), e);
        } else if (e instanceof UnknownHostException) {
            exception = new RequestException(CODE_ERROR_UNKNOWN_HOST
                    , "Unknown Host! Msg: " + e.getMessage(), e);
        } else if (e instanceof IOException) {
            exception = new RequestException(CODE_ERROR_IO_EXCEPTION
                    , "IOException! Msg:" + e.getMessage(), e);
        } else {
            // Non-IO throwables, and a null argument, also get CODE_ERROR_IO_EXCEPTION; the null
            // check only guards the message.
            exception = new RequestException(CODE_ERROR_IO_EXCEPTION
                    , "Other Exception! Msg:" + (e == null ? "" : e.getMessage()), e);
        }

        return exception;
    }
}
