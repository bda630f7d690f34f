/*
 * Holds the state of one camera as public fields that other code reads and writes directly. Facing
 * is meant to change through setCameraFacing, which keeps the front flag in step. The copy
 * constructor makes a snapshot with its own fps array. copyFrom fills the preview size and fps
 * from Camera1 parameters, and reset clears the per-opening values while keeping facing, display
 * rotation, surface size, resolution mode and link id.
 */
package com.zalsaza.toolbox.camera.core;

import android.hardware.Camera;

import com.zalsaza.api.videorecord.CameraDataUtils;


/**
 * What the SDK knows of the open camera: its facing, its sensor and display orientation, the
 * preview size it delivers (camera sizes, without rotation) and the surface it draws on, its state
 * and fps range, and the link id of the current opening.
 */
public class CameraInfoX {

    public CameraDataUtils.CameraFacing mCameraFacing = CameraDataUtils.CameraFacing.FacingUnknown;
    /**
     * Only setCameraFacing keeps this in step with mCameraFacing; writing either field directly
     * can leave them disagreeing.
     */
    public boolean mCameraFacingFront = false;
    public int mCameraOrientation = 0;
    public int mDisplayOrientation = 0;
    public int mDisplayRotation = 0;
    public int mCameraPreviewWidth = 0;
    public int mCameraPreviewHeight = 0;
    public int mSurfacePreviewWidth = 0;
    public int mSurfacePreviewHeight = 0;
    /**
     * Index 0 is the minimum, index 1 the maximum, in whole frames per second.
     */
    public int[] mPreviewFpsRange = new int[2];
    public CameraDataUtils.CameraState mState = CameraDataUtils.CameraState.CameraStateClosed;
    public CameraDataUtils.CameraResolutionMode mResolutionMode =
            CameraDataUtils.CameraResolutionMode.CAMERA_RESOLUTION_PRECISE_MODE;
    /**
     * Unlike the other fields it is reached only through its accessors.
     */
    private long mCameraLinkID = 0;

    public CameraInfoX(CameraDataUtils.CameraFacing facing) {
        setCameraFacing(facing);
    }

    public CameraInfoX(CameraInfoX other) {
        mCameraFacing = other.mCameraFacing;
        mCameraFacingFront = other.mCameraFacingFront;
        mCameraOrientation = other.mCameraOrientation;
        mDisplayOrientation = other.mDisplayOrientation;
        mDisplayRotation = other.mDisplayRotation;
        mCameraPreviewWidth = other.mCameraPreviewWidth;
        mCameraPreviewHeight = other.mCameraPreviewHeight;
        mSurfacePreviewWidth = other.mSurfacePreviewWidth;
        mSurfacePreviewHeight = other.mSurfacePreviewHeight;
        // Cloned because copyFrom writes into the array in place; a shared array would change both
        // objects.
        mPreviewFpsRange = other.mPreviewFpsRange.clone();
        mState = other.mState;
        mResolutionMode = other.mResolutionMode;
        mCameraLinkID = other.mCameraLinkID;
    }

    public CameraDataUtils.CameraFacing getCameraFacing() {
        return mCameraFacing;
    }

    public void setCameraFacing(CameraDataUtils.CameraFacing facing) {
        mCameraFacing = facing;
        // Any facing but FacingFront, FacingUnknown included, counts as not front.
        mCameraFacingFront = facing == CameraDataUtils.CameraFacing.FacingFront;
    }

    public boolean getIsFacingFront() {
        return mCameraFacingFront;
    }

    public long getCameraLinkID() {
        return mCameraLinkID;
    }

    public void setCameraLinkID(long id) {
        mCameraLinkID = id;
    }

    /**
     * Takes the preview size and fps range (in frames per second) the Camera1 parameters set.
     */
    public void copyFrom(Camera.Parameters parameters) {
        Camera.Size size = parameters.getPreviewSize();
        // A null size leaves the previous dimensions in place.
        if (size != null) {
            mCameraPreviewWidth = size.width;
            mCameraPreviewHeight = size.height;
        }
        int[] range = new int[2];
        parameters.getPreviewFpsRange(range);
        // Camera1 scales fps by 1000 and integer division truncates: 15000..30000 becomes 15..30,
        // and 29970 becomes 29.
        mPreviewFpsRange[0] = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] / 1000;
        mPreviewFpsRange[1] = range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] / 1000;
    }

    /**
     * Back to a closed camera of the same facing.
     */
    public void reset() {
        // Facing, display rotation, surface size, resolution mode and link id are left unchanged.
        mCameraOrientation = 0;
        mDisplayOrientation = 0;
        mCameraPreviewWidth = 0;
        mCameraPreviewHeight = 0;
        // A fresh array replaces the old one, so anyone holding the old array keeps its values.
        mPreviewFpsRange = new int[2];
        mState = CameraDataUtils.CameraState.CameraStateClosed;
    }

    @Override
    public String toString() {
        return "CameraInfoX{facing=" + mCameraFacing + ", orientation=" + mCameraOrientation
                + ", display=" + mDisplayOrientation + ", preview=" + mCameraPreviewWidth + "x"
                + mCameraPreviewHeight + ", surface=" + mSurfacePreviewWidth + "x"
                + mSurfacePreviewHeight + ", state=" + mState + ", link=" + mCameraLinkID + "}";
    }
}
