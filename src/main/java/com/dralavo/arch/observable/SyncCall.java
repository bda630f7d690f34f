/*
 * Blocking call: execute returns the result or throws IOException, and cancel aborts it.
 */
package com.dralavo.arch.observable;

import java.io.IOException;

/**
 * 同步调用
 *
 */
public interface SyncCall<T> {

    T execute() throws IOException;

    void cancel();

}
