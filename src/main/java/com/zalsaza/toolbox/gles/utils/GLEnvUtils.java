/*
 * Probes once per process what the GPU supports and caches the results as bit flags: ETC1, ETC2
 * and OpenGL ES 3.1 or later. The first call to either getter creates an offscreen surface and
 * makes it current. If EGL14 setup throws, it retries once on EGL10. It then runs the probes and
 * releases the surface. ETC2 counts as supported when a red ETC2 asset, drawn into a framebuffer,
 * reads back with a high red value in its first pixel. getTextureMaxSize is separate and queries
 * whatever context is already current on the caller's thread.
 */
package com.zalsaza.toolbox.gles.utils;

import android.content.Context;
import android.opengl.ETC1Util;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.zalsaza.toolbox.gles.IOffscreenSurface;
import com.zalsaza.toolbox.gles.OffscreenSurface;
import com.zalsaza.toolbox.gles.core.EglCoreFactory;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.log.YYLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class GLEnvUtils {
    private static final String TAG = GLEnvUtils.class.getSimpleName();

    public static final int TEXTURE_FORMAT_NONE = 0;
    /**
     * Flag bits OR'ed into sGLSupportTextureFormat; a device with both formats reports 0x06.
     */
    public static final int TEXTURE_FORMAT_ETC1 = 0x02;
    public static final int TEXTURE_FORMAT_ETC2 = 0x04;

    public static final int GL_VERSION_NONE = 0;
    public static final int GL_VERSION_31 = 0x02;

    /**
     * Bit sets filled by checkGLEnv; they stay 0 until the first getter call, and also when the
     * probe fails.
     */
    public static int sGLSupportTextureFormat = 0;
    public static int sGLSupportVersion = 0;
    /**
     * Read and written only while holding sLock, so concurrent first calls run the probe once.
     */
    private static AtomicBoolean sGLEnvChecked = new AtomicBoolean(false);
    private static Object sLock = new Object();

    public static int getGLSupportTextureFormat(Context context) {
        checkEvnInner(context);
        return sGLSupportTextureFormat;
    }

    public static int getGLSupportVersion(Context context) {
        checkEvnInner(context);
        return sGLSupportVersion;
    }

    /**
     * 获取当前GPU支持的纹理最大纹理尺寸。
     * 注意:该接口需要确保openGL环境已经ready。
     *
     * @return max value for width and height of texture.
     */
    public static int getTextureMaxSize() {
        // GL_MAX_TEXTURE_SIZE yields a single int, read from index 0.
        IntBuffer buffer = IntBuffer.allocate(4);
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, buffer);
        return buffer.get(0);
    }

    /**
     * The flag is set after checkGLEnv returns, including its early return on error, so a failed
     * probe is cached as no support. If the EGL10 retry throws, the exception escapes before the
     * flag is set, and the next call probes again.
     */
    private static void checkEvnInner(Context context) {
        synchronized (sLock) {
            if (!sGLEnvChecked.get()) {
                checkGLEnv(context);
                sGLEnvChecked.set(true);
            }
        }
    }

    private static void checkGLEnv(Context context) {
        IOffscreenSurface offscreenSurface = null;
        try {
            offscreenSurface = new OffscreenSurface();
            offscreenSurface.makeCurrent();
        } catch (Exception e) {
            // Only an EGL14 failure gets a retry; on EGL10 the error is logged and the flags stay
            // 0.
            if (EglCoreFactory.isUseEgl14()) {
                YYLog.warn(TAG,  "switch to egl10 for retry.");
                if (offscreenSurface != null) {
                    offscreenSurface.release();
                }
                // The force flag is set before the second OffscreenSurface is created so that the
                // retry uses EGL10.
                EglCoreFactory.setForceUseEgl10(true);
                offscreenSurface = new OffscreenSurface();
                offscreenSurface.makeCurrent();
            } else {
                YYLog.error(TAG, "checkGLEnv exception:" + e.getMessage());
                return;
            }
        }
        if (ETC1Util.isETC1Supported()) {
            sGLSupportTextureFormat |= TEXTURE_FORMAT_ETC1;
        }
        if (isETC2Supported(context)) {
            sGLSupportTextureFormat |= TEXTURE_FORMAT_ETC2;
        }

        // Passing '3','1' is true for ES 3.1, 3.2 and any higher major version.
        if (glVersionEqualOrGreaterThan('3', '1')) {
            sGLSupportVersion |= GL_VERSION_31;
        }
        GLErrorUtils.checkGlError("checkGLEnv: gl env end");
        offscreenSurface.release();
    }

    /**
     * Needs a current context. Below GL 3.0 it returns false without loading the asset; otherwise
     * the test texture is deleted after the render check.
     */
    public static boolean isETC2Supported(Context context) {
        boolean resultSupported = false;
        //3.0以上的才做etc2支持的检测，老版本的都不支持etc2
        if (glVersionEqualOrGreaterThan('3', '0')) {
            ETC2TextureWrapper wrapper = loadETC2Texture(context, PKM_TEST_FILE, GLES30.GL_COMPRESSED_RGB8_ETC2);
            if (wrapper == null) {
                YYLog.warn(TAG, "not really test success, regard as not support");
                return false;
            }
            resultSupported = checkEtc2RenderColor(wrapper.textureID, wrapper.width, wrapper.height);
            GLES20.glDeleteTextures(1, new int[]{wrapper.textureID}, 0);
        }
        YYLog.info(TAG, "isETC2Supported result:" + resultSupported);
        return resultSupported;
    }

    /**
     * Draws the texture with the shared vertex and texture coordinates into a width x height
     * GLFrameBuffer and reads the pixels back. Byte 0 is the red channel of the pixel at (0,0),
     * the lower-left corner.
     */
    private static boolean checkEtc2RenderColor(int textureId, int width, int height) {
        GLTextureRenderer renderer = new GLTextureRenderer();
        GLFrameBuffer framebuffer = new GLFrameBuffer(width, height);
        framebuffer.bind();
        renderer.render(textureId, GLDataUtils.VERTEXCOORD_BUFFER, 2, GLDataUtils.TEXTURECOORD_BUFFER, 2);

        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        GLErrorUtils.checkGlError("glReadPixels ");

        int red = byteBuffer.get(0) & 0xFF;
        boolean result = false;
        // The cut-off is 200: a red value of 255 passes and 180 fails.
        if (red > 200) {
            YYLog.info(TAG, "isETC2Supported true,color red value=" + red);
            result = true;
        } else {
            YYLog.info(TAG, "isETC2Supported false,color red value=" + red);
            result = false;
        }
        framebuffer.unbind();
        framebuffer.deInit();
        renderer.deInit();
        return result;
    }

    /**
     * Only the one character before the first '.' of GL_VERSION and the one after it are compared.
     * For "OpenGL ES 3.2 ..." with '3','1': majorRet is 0 and minorRet is 1, so the result is
     * true. With '4','0', majorRet is -1, so it is false.
     */
    private static boolean glVersionEqualOrGreaterThan(char major, char minor) {
        boolean result = false;

        String glVer = GLES20.glGetString(GLES20.GL_VERSION);
        if (glVer == null) {
            YYLog.info(TAG, "glVersionGreaterThan:" + major + "." + minor + " false, glVer is null");
            return false;
        }

        int dotIndex = glVer.indexOf('.');
        // No dot, or a dot at index 0, leaves no major digit to read, so the result is false.
        if (dotIndex == -1 || dotIndex <= 0) {
            return false;
        }

        // Char subtraction gives the digit difference, e.g. '3'-'3'=0 and '2'-'1'=1.
        int majorRet = (glVer.charAt(dotIndex - 1) - major);
        int minorRet = (glVer.charAt(dotIndex + 1) - minor);

        if (majorRet < 0) {
            YYLog.info(TAG, "glVersionGreaterThan:" + major + "." + minor + " false, major version is small");
            return false;
        } else if (majorRet == 0) {
            if (minorRet >= 0) {
                result = true;
            } else {
                YYLog.info(TAG, "glVersionGreaterThan:" + major + "." + minor + " false, minor version is small");
                return false;
            }
        } else {
            result = true;
        }
        YYLog.info(TAG, "glVersionGreaterThan:" + major + "." + minor + " " + result);
        return result;
    }


    // Default values for the Ericsson ETC1 texture compression format
    private static final int PKM_HEADER_SIZE = 16;
    private static final int PKM_HEADER_WIDTH_OFFSET = 8;
    private static final int PKM_HEADER_HEIGHT_OFFSET = 10;
    private static final String PKM_TEST_FILE = "test_red.pkm";

    /**
     * Holds the texture id and header dimensions of the uploaded test texture; the private
     * constructor limits creation to GLEnvUtils.
     */
    public static class ETC2TextureWrapper {
        int textureID;
        int width;
        int height;

        private ETC2TextureWrapper() {}
    }

    /**
     * Returns null when context is null, when the asset cannot be opened, or when reading or
     * uploading throws, in which case the texture is deInit'ed.
     */
    private static ETC2TextureWrapper loadETC2Texture(Context context, String name, int format) {
        if (context == null) {
            YYLog.error(TAG, "loadETC2Texture context is null");
            return null;
        }

        ETC2TextureWrapper etc2TextureWrapper = new ETC2TextureWrapper();
        GLTexture texture = new GLTexture();
        etc2TextureWrapper.textureID = texture.getTextureId();
        InputStream ins = null;
        try {
            ins = context.getApplicationContext().getAssets().open(name);
        } catch (IOException e) {
            YYLog.error(TAG, "loadETC2Texture error: open file failed, filename=" + name);
            return null;
        }
        try {
            byte[] buff = new byte[8192];
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // Reads the whole asset into memory in 8 KiB chunks.
            for (int len; (len = ins.read(buff)) != -1; ) {
                bao.write(buff, 0, len);
            }
            byte[] data = bao.toByteArray();
            ByteBuffer imgData = ByteBuffer.allocateDirect(data.length).order(
                    ByteOrder.LITTLE_ENDIAN);
            ((Buffer) imgData.put(data)).position(PKM_HEADER_SIZE);
            // The header gets its own buffer because its shorts are big-endian, unlike imgData.
            ByteBuffer hdrData = ByteBuffer.allocateDirect(PKM_HEADER_SIZE).order(
                    ByteOrder.BIG_ENDIAN);
            ((Buffer) hdrData.put(data, 0, PKM_HEADER_SIZE)).position(0);
            // Width is the 16-bit value at byte 8 and height the one at byte 10.
            short WIDTH = hdrData.getShort(PKM_HEADER_WIDTH_OFFSET);
            short HEIGHT = hdrData.getShort(PKM_HEADER_HEIGHT_OFFSET);
            etc2TextureWrapper.width = WIDTH;
            etc2TextureWrapper.height = HEIGHT;
            // Uploads into the test texture, bound here since GLTexture leaves GL_TEXTURE_2D unbound.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, etc2TextureWrapper.textureID);
            GLES20.glCompressedTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, WIDTH, HEIGHT, 0, data.length - PKM_HEADER_SIZE, imgData);
            GLErrorUtils.checkGlError("Loading of ETC2 texture; call to glCompressedTexImage2D()");
        } catch (Exception e) {
            texture.deInit();
            YYLog.error(TAG, "Could not load ETC2 texture: " + e);
            return null;
        } finally {
            try {
                // Runs on both success and failure, so the asset stream is always closed once
                // opened.
                ins.close();
            } catch (IOException e) {
                YYLog.error(TAG, "loadETC2Texture error:" + e.getMessage());
            }
        }
        return etc2TextureWrapper;
    }
}
