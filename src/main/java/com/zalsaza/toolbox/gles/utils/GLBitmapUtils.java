/*
 * Reads RGBA pixels with glReadPixels and copies them into a direct ByteBuffer or an ARGB_8888
 * Bitmap. The source is the currently bound framebuffer, a given framebuffer object, or a texture.
 * The overloads without a buffer allocate a little-endian direct buffer of width*height*4 bytes
 * and delegate to the variants that take one. The framebuffer variants bind the given object for
 * the read and then bind 0. The texture variants bind a GLFrameBuffer built on the texture id and
 * deInit it afterwards. Every call needs a GL context current on the calling thread.
 */
package com.zalsaza.toolbox.gles.utils;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.zalsaza.toolbox.log.YYLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 从framebuffer中读取bitmap
 */
public class GLBitmapUtils {
    private static final String TAG = GLBitmapUtils.class.getSimpleName();

    /**
     * Multiplies each pixel's R, G and B by its alpha in place and leaves alpha unchanged. For
     * example, R=200 with A=128 gives 200*(128/255)=100.4, which is stored as 100. The i+3 bound
     * skips a trailing partial pixel when the length is not a multiple of 4.
     */
    private static void preProcessMultiPliedAlpha(byte[] data) {
        for (int i = 0; i + 3 < data.length; i += 4) {
            // Masking with 0xFF turns the signed bytes into 0..255 before the arithmetic.
            float r = data[i] & 0xFF, g = data[i + 1] & 0xFF, b = data[i + 2] & 0xFF, a = (data[i + 3] & 0xFF) / 255.0f;
            data[i] = (byte) (r * a);
            data[i + 1] = (byte) (g * a);
            data[i + 2] = (byte) (b * a);
        }
    }

    public static Bitmap readPixelToBitmap(int width, int height) {
        // Four bytes per RGBA pixel, so a 1920x1080 read needs 8,294,400 bytes.
        ByteBuffer bytebuffer = ByteBuffer.allocateDirect(width * height * 4);
        bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readPixelToBitmapWithBuffer(width, height, bytebuffer);
    }

    /**
     * Reads from whatever framebuffer is bound at call time and returns null only when no buffer
     * is passed.
     */
    public static Bitmap readPixelToBitmapWithBuffer(int width, int height, ByteBuffer bytebuffer) {
        if (bytebuffer == null) {
            return null;
        }
        ((Buffer) bytebuffer).clear();
        bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bytebuffer);
        GLErrorUtils.checkGlError("glReadPixels ");
        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (ret != null) {
            // The buffer must hold at least width*height*4 bytes, or copyPixelsFromBuffer throws.
            ret.copyPixelsFromBuffer(bytebuffer);
        }
        return ret;
    }

    /**
     * read pixel from fram buffer to output byte buffer.
     *
     * @param framebuffer frame buffer object
     * @param width       width
     * @param height      height
     * @param buffer      output byte buffer
     */
    public static void readPixelToByteBuffer(int framebuffer, int width, int height, ByteBuffer buffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLErrorUtils.checkGlError("glReadPixels ");
        // Leaves framebuffer 0 bound on return, not the binding that was active before the call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * 把framebuffer转换成bitmap
     *
     * @param framebuffer frambuffer object.
     * @param width       width of framebuffer.
     * @param height      height of framebuffer.
     * @return bitmap
     */
    public static Bitmap transFrameBufferToBitmap(int framebuffer, int width, int height) {
        ByteBuffer bytebuffer = ByteBuffer.allocateDirect(width * height * 4);
        bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
        return transFrameBufferToBitmap(framebuffer, width, height, bytebuffer);
    }

    public static Bitmap transTextureToBitmap(int textureId, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        transTextureWithBitmap(bitmap, textureId, width, height, false);
        return bitmap;
    }

    public static void transTextureWithBitmap(Bitmap bitmap, int textureId, int width, int height, boolean isWithoutBlendMode) {
        long beginTime = SystemClock.elapsedRealtime();
        GLErrorUtils.checkGlError("begin transTextureWithBitmap ");
        // The GLFrameBuffer is built before the argument check and deInit'ed after it, so it is
        // released on both paths.
        GLFrameBuffer frameBuffer = new GLFrameBuffer(textureId);
        if (textureId != 0 && width > 0 && height > 0) {
            // Binding makes the texture's framebuffer the read source for the glReadPixels below.
            frameBuffer.bind();
            ByteBuffer bytebuffer = ByteBuffer.allocateDirect(width * height * 4);
            bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bytebuffer);
            GLErrorUtils.checkGlError("glReadPixels ");
            if (bitmap != null) {
                // With isWithoutBlendMode set, R, G and B are premultiplied by alpha before the
                // copy.
                if (isWithoutBlendMode) {
                    byte[] data = new byte[bytebuffer.capacity()];
                    // get() leaves the position at the end, hence the rewind before put and again
                    // before the copy, so copyPixelsFromBuffer reads from index 0.
                    bytebuffer.get(data);
                    preProcessMultiPliedAlpha(data);
                    ((Buffer) bytebuffer).rewind();
                    bytebuffer.put(data);
                    ((Buffer) bytebuffer).rewind();
                }
                // bitmap has to hold width*height ARGB_8888 pixels for the copy to succeed.
                bitmap.copyPixelsFromBuffer(bytebuffer);
            }

            frameBuffer.unbind();
        }
        frameBuffer.deInit();
        YYLog.i(TAG, "transTextureWithBitmap time = " + (SystemClock.elapsedRealtime() - beginTime));
        GLErrorUtils.checkGlError("end transTextureWithBitmap ");
    }

    /**
     * Returns a new direct buffer with the texture's pixels, or null when textureId is 0 or either
     * size is not positive.
     */
    public static ByteBuffer transTextureWithByteBuffer(int textureId, int width, int height) {
        long beginTime = SystemClock.elapsedRealtime();
        GLErrorUtils.checkGlError("begin transTextureWithBitmap ");
        if (textureId != 0 && width > 0 && height > 0) {
            GLFrameBuffer frameBuffer = new GLFrameBuffer(textureId);
            frameBuffer.bind();
            ByteBuffer bytebuffer = ByteBuffer.allocateDirect(width * height * 4);
            bytebuffer.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bytebuffer);
            GLErrorUtils.checkGlError("glReadPixels ");

            frameBuffer.unbind();
            frameBuffer.deInit();
            return bytebuffer;
        }
        YYLog.i(TAG, "transTextureWithBitmap time = " + (SystemClock.elapsedRealtime() - beginTime));
        GLErrorUtils.checkGlError("end transTextureWithBitmap ");
        return null;
    }

    /**
     * transform framebufer to bitmap.
     *
     * @param framebuffer frame buffer object
     * @param width       width
     * @param height      height
     * @param buffer      byte buffer
     * @return bitmap
     */
    public static Bitmap transFrameBufferToBitmap(int framebuffer, int width, int height, ByteBuffer buffer) {

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        // buffer needs room for width*height*4 bytes from its current position.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLErrorUtils.checkGlError("glReadPixels ");

        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (ret != null) {
            ret.copyPixelsFromBuffer(buffer);
        }
        // Binds framebuffer 0 after the copy, whatever was bound before the call.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLErrorUtils.checkGlError("SaveEGLSurfaceToJpeg  out... ");
        return ret;
    }
}
