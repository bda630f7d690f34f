/*
 * Holds a response code and message, defaulting to failure with code -1.
 */
package com.ai.marki.common.api.bean;

public class BasicRestResponse {
    /**
     * code<0代表出错
     */
    public int code = -1;
    public String msg = "";

    /**
     * code>=0代表成功
     *
     * @return 是否成功
     */
    public boolean isSuccess() {
        return code >= 0;
    }
}
