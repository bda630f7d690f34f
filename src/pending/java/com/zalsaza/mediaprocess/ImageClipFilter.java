/*
 * Converts one image file into a JPEG of a fixed output size by drawing it with OpenGL. The image
 * is decoded with subsampling toward the output size, shrunk to fit the GL texture size limit, and
 * turned to match its EXIF rotation. It is then uploaded to a texture, rendered aspect-fit or
 * aspect-fill into a framebuffer, read back into a bitmap and saved. init must precede imgProcess,
 * which otherwise does nothing. setOutputSize only marks the framebuffer and read-back buffer for
 * a rebuild, which happens lazily at the next imgProcess; release tears the GL objects down.
 */
package com.zalsaza.mediaprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.zalsaza.toolbox.gles.render.GLMvpTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLBitmapUtils;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLEnvUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.image.ImageStorageUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.video.VideoModeUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ImageClipFilter {

    private static final String TAG = "ImageClipFilter";
    private GLMvpTextureRenderer mMvpTextureRenderer = null;
    private GLFrameBuffer mFrameBuffer = null;
    private GLTexture mImgTexture = null;
    private ByteBuffer mOutputByteBuffer = null;
    /**
     * Set by setOutputSize and cleared by updateResource once the framebuffer and read-back buffer
     * match the new size.
     */
    private boolean mResIsBeUpdate = false;

    /**
     * Stays -1 until init queries the real limit, so preprocessing before init would scale every
     * bitmap.
     */
    private int mTextureMaxSize = -1;

    private boolean mIsInitialized;
    protected int mOutputWidth, mOutputHeight;

    /**
     * Reads only the bounds first, then decodes with a sample size taken from the larger of the
     * two size ratios. For example, 4000x3000 requested at 1000x750 gives ratios 4 and 4, so
     * inSampleSize is 4.
     */
    public static Bitmap decodeBitmap(String filename, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        int widthRatio = (int) Math.ceil(options.outWidth / reqWidth);
        int heightRatio = (int) Math.ceil(options.outHeight / reqHeight);
        // Subsampling applies only when both ratios exceed 1; a 4000x600 source at 1000x750 has a
        // height ratio of 0 and decodes at full size.
        if (widthRatio > 1 && heightRatio > 1) {
            if (widthRatio > heightRatio) {
                options.inSampleSize = widthRatio;
            } else {
                options.inSampleSize = heightRatio;
            }
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }

    private void destroyFramebuffers() {
        if (mFrameBuffer != null) {
            mFrameBuffer.deInit();
            mFrameBuffer = null;
        }
    }

    private void destroyTextures() {
        if (mImgTexture != null) {
            mImgTexture.deInit();
            mImgTexture = null;
        }
    }

    /**
     * Maps the EXIF orientation to degrees. A missing tag, an unreadable file or any orientation
     * other than the three rotations (such as a mirror flip) yields 0.
     */
    private int getImgRotationAngle(String fn) {
        int rotation = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(fn);
        } catch (IOException e) {
            Log.e("devuser", "cannot read exif" + e);
        }

        if (exif != null) {
            int ExifNum = exif.getAttributeInt("Orientation", -1);
            if (-1 != ExifNum) {
                // 我们只处理了下面三个角度的旋转
                if (ExifInterface.ORIENTATION_ROTATE_180 == ExifNum) {
                    rotation = 180;
                } else if (ExifInterface.ORIENTATION_ROTATE_90 == ExifNum) {
                    rotation = 90;
                } else if (ExifInterface.ORIENTATION_ROTATE_270 == ExifNum) {
                    rotation = 270;
                }
            }
        }
        return rotation;
    }

    private Bitmap imgPreProcess(String fileName) {
        Bitmap bmp = decodeBitmap(fileName, mOutputWidth, mOutputHeight);
        int rotation = 0;
        if (bmp == null) {
            YYLog.error(this, "Decode file " + fileName + " failed !");
        } else {
            int bmpW = bmp.getWidth(), bmpH = bmp.getHeight();
            int maxBmpSiz = Math.max(bmpW, bmpH);
            float scaleFactor = 1.0f;
            // Scales down only, so the longest side fits one texture; a 5000-pixel side with a
            // 4096 limit gives a factor of 0.8192.
            if (maxBmpSiz > mTextureMaxSize) {
                scaleFactor = (float) mTextureMaxSize / maxBmpSiz;
            }
            rotation = getImgRotationAngle(fileName);
            bmp = adjustImg(bmp, rotation, scaleFactor);
        }
        return bmp;
    }

    private void initTexture() {
        mImgTexture = new GLTexture();
    }

    /**
     * Reads the framebuffer filled by imgProcess into the shared direct buffer and writes it at
     * JPEG quality 100.
     */
    private void saveProcessedImg(String outputFileName) {
        ((Buffer) mOutputByteBuffer).clear();
        ((Buffer) mOutputByteBuffer).clear();
        Bitmap bmp = GLBitmapUtils.transFrameBufferToBitmap(mFrameBuffer.getFrameBufferId(), mOutputWidth, mOutputHeight, mOutputByteBuffer);
        ImageStorageUtils.saveToFile(bmp, 100, Bitmap.CompressFormat.JPEG, outputFileName, null);
        bmp.recycle();
    }

    private void updateResource() {
        // Rebuilds the framebuffer and read-back buffer after setOutputSize changed the size or
        // after release destroyed the framebuffer.
        if (!mResIsBeUpdate && mFrameBuffer != null) {
            return;
        }
        destroyFramebuffers();
        mFrameBuffer = new GLFrameBuffer(mOutputWidth, mOutputHeight);
        if (mOutputByteBuffer != null) {
            ((Buffer) mOutputByteBuffer).clear();
            mOutputByteBuffer = null;
        }
        // Four bytes per pixel; a 1088x720 output needs 3,133,440 bytes.
        mOutputByteBuffer = ByteBuffer.allocateDirect(mOutputWidth * mOutputHeight * 4).order(ByteOrder.nativeOrder());
        mResIsBeUpdate = false;
    }

    /**
     * Scales first, then rotates about the origin; createBitmap fits the result to its bounding
     * box, so a 90 or 270 rotation swaps width and height. Returns the input unchanged when there
     * is nothing to do.
     */
    public Bitmap adjustImg(Bitmap adj, int rotation, float scaleFactor) {
        if ((rotation == 0) && (scaleFactor == 1.0f)) {
            return adj;
        }
        Matrix postMatrix = new Matrix();
        postMatrix.postScale(scaleFactor, scaleFactor); //长和宽放大缩小的比例
        postMatrix.postRotate(rotation);
        Bitmap rotatedBitmap = null;
        try {
            // The source is recycled only after the copy succeeds; on OutOfMemoryError the method
            // returns null, which imgProcess treats as no output.
            rotatedBitmap = Bitmap.createBitmap(adj, 0, 0, adj.getWidth(), adj.getHeight(), postMatrix, false);
            adj.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return rotatedBitmap;
    }


    public void imgProcess(String imgFile, String outFile) {
        if (imgFile == null || outFile == null || !mIsInitialized) {
            return;
        }
        // Must run before rendering so that the framebuffer exists and matches the current output
        // size.
        updateResource();
        Bitmap bmp = imgPreProcess(imgFile);
        if (bmp != null) {
            // Taken after adjustImg, so these are the rotated and scaled sizes that the renderer
            // fits into the output.
            int srcWidth = bmp.getWidth(), srcHeight = bmp.getHeight();
            mImgTexture.updateTexture(bmp, true);
            bmp.recycle();
            System.gc();

            mFrameBuffer.bind();
            mMvpTextureRenderer.render(mImgTexture.getTextureId(), GLDataUtils.MATRIX_4X4_IDENTITY,
                    srcWidth, srcHeight, mOutputWidth, mOutputHeight);
            mFrameBuffer.unbind();

            saveProcessedImg(outFile);
        }
    }

    public void init() {
        initTexture();
        mMvpTextureRenderer = new GLMvpTextureRenderer();
        mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFit);
        // Needs a current GL context on this thread, as do all GL calls in this class.
        mTextureMaxSize = GLEnvUtils.getTextureMaxSize();
        mIsInitialized = true;
    }

    /**
     * Clearing mIsInitialized makes imgProcess a no-op until init runs again; because the
     * framebuffer is null, updateResource rebuilds it afterwards.
     */
    public void release() {
        destroyFramebuffers();
        destroyTextures();

        if (mMvpTextureRenderer != null) {
            mMvpTextureRenderer.deInit();
            mMvpTextureRenderer = null;
        }
        if (mOutputByteBuffer != null) {
            ((Buffer) mOutputByteBuffer).clear();
        }
        mIsInitialized = false;
    }

    /**
     * Needs the renderer created by init, so calling it before init or after release fails.
     */
    public void setImageClipFullScreen(boolean enable) {
        if (enable) {
            mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFill);
        } else {
            mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFit);
        }
    }

    /**
     * Compares against the stored rounded size, so passing 1080 again after it was stored as 1088
     * still triggers a rebuild.
     */
    public void setOutputSize(int width, int height) {
        if (width < 0 || height < 0) {
            return;
        }

        if (mOutputWidth == width && mOutputHeight == height) {
            return;
        }

        mOutputWidth = width;
        mOutputHeight = height;
        // Round both dimensions up to a multiple of 16
        mOutputWidth += (mOutputWidth % 16 == 0) ? 0 : (16 - mOutputWidth % 16);
        mOutputHeight += (mOutputHeight % 16 == 0) ? 0 : (16 - mOutputHeight % 16);
        mResIsBeUpdate = true;

    }
}
