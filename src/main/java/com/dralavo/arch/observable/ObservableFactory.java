/*
 * Static entry points that wrap an AsyncCall or AsyncMultiCall in its Observable adapter; nothing
 * runs until the result is subscribed.
 */
package com.dralavo.arch.observable;

import io.reactivex.Observable;

/**
 * Observable创建工厂
 *
 */
public final class ObservableFactory {

    /**
     * 将调用类转为Observable
     */
    public static Observable fromCall(AsyncCall call) {
        return new AsyncCallObservable(call);
    }

    /**
     * 一个调用有多个数据返回
     */
    public static Observable fromMultiCall(AsyncMultiCall call) {
        return new AsyncMultiCallObservable(call);
    }
}
