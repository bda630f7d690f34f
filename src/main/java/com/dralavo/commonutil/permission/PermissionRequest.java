package com.dralavo.commonutil.permission;

/**
 * Lets the caller either go on to the system permission prompt or abandon it.
 */
public interface PermissionRequest {

    /**
     * Proceeds with the permission request.
     */
    void proceed();

    /**
     * Cancels the permission request.
     */
    void cancel();
}
