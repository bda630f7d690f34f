/*
 * Logs GL errors after a named operation. checkGlError reads one code with glGetError and, unless
 * it is GL_NO_ERROR, logs the op text with the code in hex and its name.
 */
package com.zalsaza.toolbox.gles.utils;

import android.opengl.GLES20;

import com.zalsaza.toolbox.log.YYLog;

public class GLErrorUtils {
    private final static String TAG = GLErrorUtils.class.getSimpleName();

    public static void checkGlError(String op) {
        // glGetError returns and clears one error flag, so each call reports at most one pending
        // error.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError 0x" + Integer.toHexString(error) + ":" + glGetErrorStr(error);
            YYLog.error(TAG, msg);
        }
    }

    /**
     * Maps a code to its name; e.g. 0x502 gives "GL_INVALID_OPERATION", and unlisted codes give
     * "unknown".
     */
    private static String glGetErrorStr(int errorCode) {
        String errorStr = "unknown";
        switch (errorCode) {
            case GLES20.GL_NO_ERROR:
                errorStr = "GL_NO_ERROR";
                break;
            case GLES20.GL_INVALID_ENUM:
                errorStr = "GL_INVALID_ENUM";
                break;
            case GLES20.GL_INVALID_VALUE:
                errorStr = "GL_INVALID_VALUE";
                break;
            case GLES20.GL_INVALID_OPERATION:
                errorStr = "GL_INVALID_OPERATION";
                break;
            case 0x0503: // GL_STACK_OVERFLOW
                errorStr = "stack overflow";
                break;
            case 0x0504: // GL_STACK_UNDERFLOW
                errorStr = "stack underflow";
                break;
            case GLES20.GL_OUT_OF_MEMORY:
                errorStr = "GL_OUT_OF_MEMORY";
                break;
            case GLES20.GL_INVALID_FRAMEBUFFER_OPERATION:
                errorStr = "GL_INVALID_FRAMEBUFFER_OPERATION";
                break;
        }
        return errorStr;
    }
}
