/*
 * Forwards lifecycle events from the owner to a BaseInputComponent. Only ON_RESUME is passed on,
 * to onLifecycleResume; the ON_ANY pass is ignored.
 */
package com.ai.marki.videoeditor.component;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseInputComponent_LifecycleAdapter implements GeneratedAdapter {

    public final BaseInputComponent mReceiver;

    public BaseInputComponent_LifecycleAdapter(BaseInputComponent receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a MethodCallsLogger is given, approveCall lets the method run only once per
            // event, even if several adapters share that logger.
            if (!hasLogger || logger.approveCall("onLifecycleResume", 1)) {
                mReceiver.onLifecycleResume();
            }
            return;
        }
    }
}
