/*
 * Process-wide registry that passes a cancel event, with a type string that may be null, to every
 * registered OnCancelListener. The CopyOnWriteArrayList lets onCancel iterate a snapshot while
 * listeners register or unregister concurrently, including from inside a callback.
 */
package com.yy.pushsvc.receiver;

import androidx.annotation.Keep;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.Nullable;

public class EFoxCustomCancelManager{

    private static final EFoxCustomCancelManager instance = new EFoxCustomCancelManager();
    private final List<OnCancelListener> listeners = new CopyOnWriteArrayList<>();

    public static EFoxCustomCancelManager getInstance() {
        return instance;
    }

    private EFoxCustomCancelManager() {
    }

    public void clear() {
        listeners.clear();
    }

    public void onCancel(@Nullable String type) {
        for (OnCancelListener listener : listeners) {
            listener.onCancel(type);
        }
    }

    public void registerListener(OnCancelListener listener) {
        // The contains check keeps a listener from being added twice, so it receives each event
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Returns false when the listener was not registered.
     */
    public boolean unRegisterListener(OnCancelListener listener) {
        return listeners.remove(listener);
    }

    @Keep
    public interface OnCancelListener {
        void onCancel(String type);
    }
}
