/*
 * Mutable holder for one HTTP request's failure: code, description, trace id, request id and error
 * type. setClientError and setServerError both go through setError and differ only in the type
 * they store; toString prints all five fields.
 */
package com.yy.platform.base.error;

/**
 * 描述：http请求的错误信息
 */
public class HttpError {

    /**
     * Stays -1 until a setter runs; with errType defaulting to 1, an unset error reads as a client
     * error.
     */
    public int errCode = -1;
    public String errDesc = "";
    public String traceId = "";
    public int requestId;
    // 1: 客户端错误，2: 服务端错误
    public int errType = 1;

    public int getErrCode() {
        return errCode;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public int getErrType() {
        return errType;
    }

    /**
     * Final, so subclasses cannot change what the client and server helpers store.
     */
    public final void setError(int errCode, int errType, String desc) {
        this.errCode = errCode;
        this.errType = errType;
        this.errDesc = desc;
    }

    public void setClientError(int errCode, String desc) {
        setError(errCode, 1, desc);
    }

    public void setServerError(int errCode, String desc) {
        setError(errCode, 2, desc);
    }

    @Override
    public String toString() {
        return "HttpError{" +
                "errCode=" + errCode +
                ", errDesc='" + errDesc + '\'' +
                ", traceId='" + traceId + '\'' +
                ", requestId=" + requestId +
                ", errType=" + errType +
                '}';
    }

    /**
     * Declares no members.
     */
    public interface ErrorCode {
    }
}
