package com.zalsaza.toolbox.gles.core;

/**
 * Makes the EGL core the toolbox renders with. Only the EGL14 core is in this SDK, so a request
 * to force EGL10 is remembered (GLEnvUtils asks for it when EGL14 fails) and isUseEgl14 reports it.
 */
public class EglCoreFactory {

    private static volatile boolean sForceUseEgl10 = false;

    public static IEglCore createEGL() {
        return createEGL(null, 0);
    }

    public static IEglCore createEGL(Object sharedContext, int flags) {
        return new EglCore(sharedContext, flags);
    }

    public static boolean isUseEgl14() {
        return !sForceUseEgl10;
    }

    public static void setForceUseEgl10(boolean force) {
        sForceUseEgl10 = force;
    }
}
