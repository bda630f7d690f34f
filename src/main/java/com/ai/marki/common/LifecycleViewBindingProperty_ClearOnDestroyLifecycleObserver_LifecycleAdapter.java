/*
 * Adapts one observer to lifecycle events by calling its onDestroy only when ON_DESTROY arrives.
 * Calls flagged onAny return without action. Other events are ignored.
 */
package com.ai.marki.common;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleViewBindingProperty_ClearOnDestroyLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleViewBindingProperty.ClearOnDestroyLifecycleObserver mReceiver;

    public LifecycleViewBindingProperty_ClearOnDestroyLifecycleObserver_LifecycleAdapter(LifecycleViewBindingProperty.ClearOnDestroyLifecycleObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall gates the call so that it is not repeated for the
            // same name and type within one dispatch.
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
