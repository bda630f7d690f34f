/*
 * Holds the tag bundle, capture timestamp and rotation of an analyzed frame as values fixed in the
 * constructor, and exposes them through CameraX's ImageInfo interface. Equality and hashing use
 * all three values, while EXIF population writes only the rotation.
 */
package com.zalsaza.toolbox.camera.analyzer;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Immutable implementation of {@link ImageInfo}.
 */
public class AnalyzerImageInfo implements ImageInfo {
    private final TagBundle tagBundle;
    private final long timestamp;
    private final int rotationDegrees;

    /**
     * Rejects a null tag bundle up front, so equals, hashCode and toString can dereference it
     * without their own null checks.
     */
    public AnalyzerImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another AnalyzerImageInfo can be equal, and its three values are read through its
        // getters.
        if (o instanceof AnalyzerImageInfo) {
            AnalyzerImageInfo that = (AnalyzerImageInfo) o;
            return tagBundle.equals(that.getTagBundle())
                    && (timestamp == that.getTimestamp())
                    && (rotationDegrees == that.getRotationDegrees());
        }
        return false;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        // Uses the interface default instead of deriving a transform from the stored rotation.
        return ImageInfo.super.getSensorToBufferTransformMatrix();
    }

    @NonNull
    @Override
    public TagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        // Folds each field in with XOR and multiplies by 1000003 between fields; the timestamp's
        // high half is XORed into its low half and then narrowed to int, so 0x1_0000_0002
        // contributes 3.
        int h = 1000003;
        h ^= tagBundle.hashCode();
        h *= 1000003;
        h ^= (timestamp >>> 32) ^ timestamp;
        h *= 1000003;
        h ^= rotationDegrees;
        return h;
    }

    @Override
    public void populateExifData(@NonNull ExifData.Builder builder) {
        // Only the orientation reaches EXIF; the timestamp and tags are not written.
        builder.setOrientationDegrees(getRotationDegrees());
    }

    @Override
    public String toString() {
        return "AnalyzerImageInfo{"
                + "tagBundle=" + tagBundle
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + "}";
    }
}
