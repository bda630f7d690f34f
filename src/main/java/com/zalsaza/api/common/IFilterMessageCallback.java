package com.zalsaza.api.common;

/**
 * Messages the effect filters send while they run (type and a JSON message).
 */
public interface IFilterMessageCallback {
    void onEvent(int type, String message);
}
