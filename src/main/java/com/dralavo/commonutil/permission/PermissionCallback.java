/*
 * Defines a permission request that holds weak references to a callback and an activity. proceed()
 * asks the system for the stored permissions with the stored request code, and cancel() calls the
 * callback's onCancel().
 */
package com.dralavo.commonutil.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

public abstract class PermissionCallback {
    public static final class ActivityPermissionRequest implements PermissionRequest {
        /**
         * Both references are weak, so a pending request does not keep its activity or callback
         * alive. Each method does nothing once its referent is gone.
         */
        public WeakReference callbackRef;
        public WeakReference activityRef;
        public String[] permissions;
        public int requestCode;

        @Override
        public void cancel() {
            PermissionCallback callback = (PermissionCallback) callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.onCancel();
        }

        @Override
        public void proceed() {
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public abstract void onCancel();
}
