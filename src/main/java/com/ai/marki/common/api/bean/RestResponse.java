/*
 * Extends the base response with a public, typed data payload, which starts out null.
 */
package com.ai.marki.common.api.bean;

public class RestResponse<T> extends BasicRestResponse {
    public T data;
}
