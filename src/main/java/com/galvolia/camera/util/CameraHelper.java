/*
 * Declares an abstract holder whose static prepare method has an empty body.
 */
package com.galvolia.camera.util;

public abstract class CameraHelper {

    public static void prepare() {
    }

}
