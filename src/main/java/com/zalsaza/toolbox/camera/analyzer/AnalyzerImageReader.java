/*
 * Adapts a platform ImageReader to CameraX's ImageReaderProxy so the analysis use case reads
 * frames from it. Size, format, surface, capacity and closing forward to the reader. Acquired
 * images are wrapped in AnalyzerImageProxy, whose planes, crop rect, size and format read through
 * to the Image and whose image info carries its timestamp. The available-image callback is
 * re-posted to CameraX's executor and hands over this wrapper rather than the raw reader, so
 * CameraX acquires images through wrap.
 */
package com.zalsaza.toolbox.camera.analyzer;

import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * The analysis use case's image reader (ImageAnalysis.Builder.setImageReaderProxyProvider): a plain
 * ImageReader whose images reach CameraX as ImageProxy, with an AnalyzerImageInfo carrying the
 * image's timestamp.
 */
public class AnalyzerImageReader implements ImageReaderProxy {

    /**
     * Owned by this wrapper: close() closes it.
     */
    private final ImageReader mImageReader;

    public AnalyzerImageReader(ImageReader imageReader) {
        mImageReader = imageReader;
    }

    @Nullable
    @Override
    public ImageProxy acquireLatestImage() {
        // The platform call drops older queued images; when none is ready it gives null, which
        // wrap keeps.
        return wrap(mImageReader.acquireLatestImage());
    }

    @Nullable
    @Override
    public ImageProxy acquireNextImage() {
        return wrap(mImageReader.acquireNextImage());
    }

    @Override
    public void close() {
        mImageReader.close();
    }

    @Override
    public int getHeight() {
        return mImageReader.getHeight();
    }

    @Override
    public int getWidth() {
        return mImageReader.getWidth();
    }

    @Override
    public int getImageFormat() {
        return mImageReader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return mImageReader.getMaxImages();
    }

    @Nullable
    @Override
    public Surface getSurface() {
        return mImageReader.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(@NonNull OnImageAvailableListener listener, @NonNull Executor executor) {
        // With a null handler the platform delivers the callback on the calling thread's Looper,
        // so this must be called from a thread that has one; the work then hops to the executor.
        mImageReader.setOnImageAvailableListener(
                reader -> executor.execute(() -> listener.onImageAvailable(AnalyzerImageReader.this)),
                null);
    }

    @Override
    public void clearOnImageAvailableListener() {
        // Null stops further callbacks.
        mImageReader.setOnImageAvailableListener(null, null);
    }

    private static ImageProxy wrap(Image image) {
        return image == null ? null : new AnalyzerImageProxy(image);
    }

    private static final class AnalyzerImageProxy implements ImageProxy {
        private final Image mImage;
        /**
         * Built once in the constructor, so getPlanes returns the same array each call.
         */
        private final PlaneProxy[] mPlanes;
        private final ImageInfo mImageInfo;

        AnalyzerImageProxy(Image image) {
            mImage = image;
            Image.Plane[] planes = image.getPlanes();
            // A null plane array is treated as no planes.
            mPlanes = new PlaneProxy[planes == null ? 0 : planes.length];
            for (int i = 0; i < mPlanes.length; i++) {
                final Image.Plane plane = planes[i];
                mPlanes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @NonNull
                    @Override
                    public ByteBuffer getBuffer() {
                        // The platform buffer is valid only until the image is closed.
                        return plane.getBuffer();
                    }
                };
            }
            // The timestamp is the Image's own, taken once here; the tag bundle is empty.
            mImageInfo = new AnalyzerImageInfo(TagBundle.emptyBundle(), image.getTimestamp(), 0);
        }

        @Override
        public void close() {
            // Each proxy must be closed, or the reader stops delivering once its maxImages images
            // are held.
            mImage.close();
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return mImage.getCropRect();
        }

        @Override
        public void setCropRect(@Nullable Rect rect) {
            mImage.setCropRect(rect);
        }

        @Override
        public int getFormat() {
            return mImage.getFormat();
        }

        @Override
        public int getHeight() {
            return mImage.getHeight();
        }

        @Override
        public int getWidth() {
            return mImage.getWidth();
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return mPlanes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return mImageInfo;
        }

        @Nullable
        @Override
        public Image getImage() {
            return mImage;
        }
    }
}
