/*
 * Holds one EGL display, config and context, and makes the EGL14 calls for every surface built on
 * them. The constructor initializes the default display. When FLAG_TRY_GLES3 is set it tries a
 * GLES 3 config and context first, then falls back to GLES 2, and records which version it got.
 * createSurfaceBase hands out EglSurfaceImpl objects that refer back to this core. The public
 * IEglSurface methods unwrap these to their EGLSurface and call the matching *Inner method.
 * Surfaces are built from mEGLConfig, so they only work between construction and release, which
 * terminates the display and clears all three fields.
 */
package com.zalsaza.toolbox.gles.core;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;

import com.zalsaza.toolbox.log.YYLog;

/**
 * Core EGL state (display, context, config, Surface).
 * EGL is a native platform interface for OpenGL ES APIs hosting.
 */

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public final class EglCore implements IEglCore {
    private static final String TAG = "EglCore";

    /**
     * Android-specific extension.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /**
     * These are bit flags and can be combined: for example, flags 0x03 asks for a recordable
     * config and also tries GLES 3.
     */
    public static final int FLAG_RECORDABLE = 0x01;
    public static final int FLAG_TRY_GLES3 = 0x02;

    // Android EGL content.
    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    /**
     * The constructor uses EGL_NO_CONTEXT here to tell whether the GLES 3 attempt succeeded before
     * it falls back to GLES 2.
     */
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig  mEGLConfig = null;

    // GL Client version
    private int mGlVersion = -1;

    /**
     * No sharing and flags 0, so only a non-recordable GLES 2 context is tried.
     */
    public EglCore(){
        this(null, 0);
    }

    /**
     * Creates an EGL context, and display. Set default Gles Version.
     *
     * @param sharedContext Shared content, or null.
     * @param flags Configuration bit flags, e.g. FLAG_RECORDABLE.
     */
    public EglCore(Object sharedContext, int flags) {
       // A non-null share context must be an android.opengl.EGLContext; null means no sharing and
       // is mapped to EGL_NO_CONTEXT below.
       if(!(sharedContext instanceof EGLContext) && (sharedContext !=null))
           throwEglException("shared context is not valid");

        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) throwEglException("EGL already set up");

        YYLog.info(TAG, "egl core flags:" + flags);
        EGLContext sharedContextCur;
        if(sharedContext==null){
            sharedContextCur = EGL14.EGL_NO_CONTEXT;
        }
        else
            sharedContextCur = (EGLContext) sharedContext;

        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throwEglException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The major and minor versions are written into version[0] and version[1].
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            // The display is reset so that release and finalize do not call eglTerminate on a
            // display that never initialized.
            mEGLDisplay = EGL14.EGL_NO_DISPLAY;
            throwEglException("unable to initialize EGL14");
        }
        // A failed GLES 3 attempt does not throw. mEGLContext stays EGL_NO_CONTEXT, so the GLES 2
        // block below runs instead.
        if ((flags & FLAG_TRY_GLES3) != 0) {
            EGLConfig config = getConfig(flags, 3);
            if (config != null) {
                int[] attrib3_list = {
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                        EGL14.EGL_NONE
                };
                EGLContext context = EGL14.eglCreateContext(mEGLDisplay, config, sharedContextCur,
                        attrib3_list, 0);
                // Success is judged by the pending EGL error and not by the returned handle.
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    mEGLConfig = config;
                    mEGLContext = context;
                    mGlVersion = 3;
                }
            }
        }
        if (mEGLContext == EGL14.EGL_NO_CONTEXT) {  // GLES 3 not tried or failed
            EGLConfig config = getConfig(flags, 2);
            if (config == null) {
                throwEglException("Unable to find a suitable EGLConfig");
                throw new RuntimeException("Unable to find a suitable EGLConfig");
            }
            int[] attrib2_list = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };
            EGLContext context = EGL14.eglCreateContext(mEGLDisplay, config, sharedContextCur,
                    attrib2_list, 0);
            // checkEglError only logs; the EGL_NO_CONTEXT check below is what throws.
            checkEglError("eglCreateContext");
            if (context == EGL14.EGL_NO_CONTEXT) {
                throw new RuntimeException("eglCreateContext failed");
            }
            mEGLConfig = config;
            mEGLContext = context;
            mGlVersion = 2;
        }

        // Confirm with query.
        int[] values = new int[1];
        // The queried version is only logged; getGlVersion reports mGlVersion.
        EGL14.eglQueryContext(mEGLDisplay, mEGLContext, EGL14.EGL_CONTEXT_CLIENT_VERSION,
                values, 0);
        YYLog.info(TAG, "EGLContext created, client version " + values[0]);
    }

    /**
     * Finds a suitable EGLConfig.
     *
     * @param flags Bit flags from constructor.
     * @param version Must be 2 or 3.
     */
    private EGLConfig getConfig(int flags, int version) {
        // The ES2 bit is always set, and version 3 adds the ES3 bit, so a GLES 3 config must
        // support both.
        int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        if (version >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }
        // The list holds key/value pairs ended by EGL_NONE. The pair before the last entry starts
        // as EGL_NONE, 0, so without FLAG_RECORDABLE the list ends there.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,      // placeholder for recordable 
                EGL14.EGL_NONE
        };
        if ((flags & FLAG_RECORDABLE) != 0) {
            // The list has 13 entries, so indexes 10 and 11 become EGL_RECORDABLE_ANDROID, 1, and
            // the EGL_NONE at index 12 still ends the list.
            attribList[attribList.length - 3] = EGL_RECORDABLE_ANDROID;
            attribList[attribList.length - 2] = 1;
        }
        // Only one config is requested, so the first match EGL returns is taken.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(mEGLDisplay, attribList, 0, configs, 0, configs.length,
                numConfigs, 0)) {
            YYLog.error(TAG,"unable to find RGB8888 / " + version + " EGLConfig");
            return null;
        }
        return configs[0];
    }

    /**
     * Builds a pbuffer of width by height from mEGLConfig, so it needs a core that constructed
     * successfully and has not been released.
     */
    public EGLSurface createOffscreenSurfaceInner(int width, int height) {
        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, width,
                EGL14.EGL_HEIGHT, height,
                EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(mEGLDisplay, mEGLConfig, surfaceAttribs, 0);
        checkEglError("eglCreatePbufferSurface");
        if (eglSurface == null) {
            throwEglException("surface was null");
        }
        return eglSurface;
    }

    @Override
    public IEglSurface createSurfaceBase() {
        return new EglSurfaceImpl(this);
    }

    /**
     * Creates an EGL surface associated with a Surface or SurfaceTexture.
     */
    public EGLSurface createWindowSurfaceInner(Object surface) {
        // Anything other than a Surface or SurfaceTexture throws before any EGL call is made.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throwEglException("invalid surface: " + surface);
        }

        // Create a window surface, and attach it to the Surface we received.
        int[] surfaceAttribs_list = {
                EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
        try {
            // An IllegalArgumentException here is logged and leaves EGL_NO_SURFACE in place; the
            // check below then turns that into an exception.
            eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface,
                    surfaceAttribs_list, 0);
        } catch (IllegalArgumentException e) {
            YYLog.error(TAG, "eglCreateWindowSurface", e);
        }

        checkEglError("eglCreateWindowSurface");
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            throwEglException("surface was null");
            throw new RuntimeException("eglCreateWindowSurface failed");
        }

          return eglSurface;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
                YYLog.warn(TAG, "EglCore was not explicitly released -- state may be leaked");
                release();
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public Object getEglContext() {
        return mEGLContext;
    }

    @Override
    public int getGlVersion() {
        return mGlVersion;
    }

    @Override
    public boolean isCurrent(IEglSurface drawSurface) {
       // A null surface returns false; a surface of any type other than EglSurfaceImpl throws.
       if(drawSurface!=null && drawSurface instanceof EglSurfaceImpl)
           return isCurrentInner(((EglSurfaceImpl) drawSurface).getEGLSurface());
        else if(drawSurface!=null)
            throwEglException("EGL version error, surface is not opengl.EGLSurface");
        return false;
    }

    private boolean isCurrentInner(EGLSurface drawSurface) {
        // True only when this context and this surface are both current on the calling thread,
        // checked against the draw binding.
        return mEGLContext.equals(EGL14.eglGetCurrentContext()) &&
                drawSurface.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW));
    }

    @Override
    public void makeCurrent(IEglSurface drawSurface) {
        // A null surface is ignored without logging.
        if(drawSurface==null)
            return;
        if(drawSurface instanceof EglSurfaceImpl)
           makeCurrentInner(((EglSurfaceImpl) drawSurface).getEGLSurface());
        else
            throwEglException("EGL version error,  eglSurfaceBase is not EglSurfaceBaseKhronos ");
    }

    @Override
    public void makeNoSurface(){

    }

    /**
     * A draw or read surface of a type other than EglSurfaceImpl throws; a null one is passed on
     * as null.
     */
    @Override
    public void makeCurrent(IEglSurface drawSurface, IEglSurface readSurface) {
       EGLSurface drawSur = null;
       EGLSurface readSur = null;
       if(drawSurface!=null && drawSurface instanceof EglSurfaceImpl)
           drawSur = ((EglSurfaceImpl) drawSurface).getEGLSurface();
       else {
           if (drawSurface != null) {
               throwEglException("EGL version error,  drawSurface is not getInstance of  EglSurfaceBase");
               return;
           }
       }
       if(readSurface!=null && readSurface instanceof EglSurfaceImpl)
          readSur = ((EglSurfaceImpl) readSurface).getEGLSurface();
       else if(readSurface!=null){
           throwEglException("EGL version error,  readSurface is not getInstance of  EglSurfaceBase");
           return ;
       }
        makeCurrentInner( drawSur,  readSur);
    }

    /**
     * The same surface is bound for both draw and read. With no display, or with no surface or
     * context, it only logs and returns, leaving the previous binding in place. A failed
     * eglMakeCurrent throws.
     */
    public void makeCurrentInner(EGLSurface drawSurface) {
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            YYLog.error(TAG, "makeCurrent w/o display");
            return;
        }
        if (drawSurface == EGL14.EGL_NO_SURFACE || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            YYLog.error(TAG, "makeCurrent error no_surface and haveContext");
            return;
        }
        else{
            if (!EGL14.eglMakeCurrent(mEGLDisplay, drawSurface, drawSurface, mEGLContext)) {
                throwEglException("eglMakeCurrent failed");
            }
        }
    }

    /**
     * The same checks apply, but a missing draw or read surface skips the bind.
     */
    private void makeCurrentInner(EGLSurface drawSurface, EGLSurface readSurface) {
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            YYLog.error(TAG, "makeCurrent w/o display");
            return;
        }
        if (drawSurface == EGL14.EGL_NO_SURFACE || readSurface== EGL14.EGL_NO_SURFACE || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            YYLog.error(TAG, "makeCurrent error no_surface and haveContext");
            return;
        }
        else{
            if (!EGL14.eglMakeCurrent(mEGLDisplay, drawSurface, readSurface, mEGLContext)) {
                throwEglException("eglMakeCurrent(draw,read) failed");
            }
        }
    }

    @Override
    public void makeUnCurrent() {
        // Unbinds the surfaces and context from the calling thread. Unlike makeCurrentInner, it
        // does not check for a display first.
        if (!EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT)) {
            throwEglException("eglMakeCurrent failed");
        }
    }

    @Override
    public int querySurface(IEglSurface eglSurface, int what) {
        if(eglSurface!=null && eglSurface instanceof EglSurfaceImpl)
           return querySurfaceInner(((EglSurfaceImpl) eglSurface).getEGLSurface(), what);
        else if(eglSurface!=null)
            throwEglException("EGL version error, surface is not opengl.EGLSurface");
        // A null surface gives -1.
        return -1;
    }

    public int querySurfaceInner(EGLSurface eglSurface, int what) {
        int[] value = new int[1];
        // If the query fails, value[0] stays 0 and that is returned; the success flag is only
        // logged.
        boolean isSuccess = EGL14.eglQuerySurface(mEGLDisplay, eglSurface, what, value, 0);
        YYLog.info(this, "[Encoder] [double-check] query surface result:" + isSuccess);
        return value[0];
    }

    @Override
    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // Android is unusual in that it uses a reference-counted EGLDisplay.  So for
            // every eglInitialize() we need an eglTerminate().
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            // The context is unbound before it is destroyed. The display check means a second
            // release terminates nothing.
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglTerminate(mEGLDisplay);
        }

        // Resetting the fields makes later calls see no display: finalize skips, and the
        // makeCurrent, swap and releaseSurface paths log and return.
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }

    public void releaseSurfaceInner(EGLSurface iEglSurface) {
        // Once release has run, surfaces can no longer be destroyed through this core.
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            YYLog.info(TAG, "releaseSurface w/o display");
            return;
        }

        try {
            // An exception from eglDestroySurface is logged and not rethrown.
            boolean success = EGL14.eglDestroySurface(mEGLDisplay, iEglSurface);
            YYLog.info(this, "[GlUtil] releaseSurface success? " + success);
        } catch (Exception e) {
            YYLog.error(TAG, "eglDestroySurface exception:" + e.getMessage());
        }
    }

    @Override
    public void setPresentationTime(IEglSurface drawSurface, long nsecs) {
        // A null surface is ignored.
        if(drawSurface!=null && drawSurface instanceof EglSurfaceImpl)
            setPresentationTimeInner(((EglSurfaceImpl) drawSurface).getEGLSurface(), nsecs);
        else if(drawSurface!=null)
            throwEglException("EGL version error, drawSurface is not getInstance of EglSurfaceBase");
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public  void setPresentationTimeInner(EGLSurface drawSurface, long nsecs) {
        // Attaches a timestamp in nanoseconds to the next frame swapped on this surface; the
        // boolean result is ignored.
        EGLExt.eglPresentationTimeANDROID(mEGLDisplay, drawSurface, nsecs);
    }

    @Override
    public boolean swapBuffers(IEglSurface drawSurface) {
         // A null surface takes the else branch, so it is logged and throws.
         if(drawSurface!=null && drawSurface instanceof EglSurfaceImpl)
           return swapBuffersInner(((EglSurfaceImpl) drawSurface).getEGLSurface());
        else
            throwEglException("EGL version error, drawSurface is not getInstance of EglSurfaceBase");
        return false;
    }

    /**
     * Returns false without a display; otherwise it returns the result of eglSwapBuffers.
     */
    public boolean swapBuffersInner(EGLSurface drawSurface) {
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            YYLog.info(TAG, "releaseSurface w/o display");
            return false;
        }
        return EGL14.eglSwapBuffers(mEGLDisplay, drawSurface);
    }

    /**
     * Checks for EGL errors.
     */
    private void checkEglError(String msg) {
        int error;
        // Reading the error also clears it; this only logs, in hex.
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            YYLog.error(TAG, msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }

    private void throwEglException(String function) {
        // The EGL error is read when the throw happens, so it reflects the last EGL call made.
        throwEglException(function, EGL14.eglGetError());
    }

    // Logs the failure, then throws so the caller stops there.
    private static void throwEglException(String function, int error) {
        String message = formatEglError(function, error);
        YYLog.e(TAG, "throwEglException tid=" + Thread.currentThread().getId() + " " + message);
        throw new RuntimeException(message);
    }

    private static String formatEglError(String function, int error) {
        // For example, "eglMakeCurrent failed" becomes "eglMakeCurrent failed failed, error:"
        // followed by the code in decimal, unlike the hex used in checkEglError.
        return function + " failed, error:" + error;
    }
}
