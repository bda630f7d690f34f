/*
 * Builds an ExifInterface that reads image metadata from a caller-supplied stream, and lets any
 * IOException propagate.
 */
package com.galvolia.camera.util;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public abstract class ExifUtils {

    public static ExifInterface createExifInterface(InputStream in) throws IOException {
        return new ExifInterface(in);
    }

}
