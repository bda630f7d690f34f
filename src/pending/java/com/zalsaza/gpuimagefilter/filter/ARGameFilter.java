/*
 * Feeds each camera frame's detection data into an AR game renderer taken from ArGameManager, then
 * lets that renderer draw onto this filter's texture before the sample goes downstream. init must
 * run first: it creates the OrangeFilter frame data the other methods share and fetches the
 * renderer. Until then, and again after destroy, processMediaSample returns false. For each frame,
 * processMediaSample re-runs init when the size changes, copies face, gesture and body data into
 * the renderer's own FrameData through fillFrameData, and then calls handleFrameData and render.
 * updateParams can seed placeholder frame data when op bit 1 is set.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.opengl.Matrix;

import com.orangefilter.OrangeFilter;
import com.zalsaza.argame.ArGameManager;
import com.zalsaza.gpuimagefilter.param.ARGameFilterParameter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;
import com.yy.webgame.ar.ARGameRenderer;

import java.util.Iterator;
import java.util.Map;

public class ARGameFilter extends BaseFilter {
    private static final String TAG = "ARGameFilter";

    private OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * updateParamPath seeds placeholder frame data only while this is -1.
     */
    private int mTrackID = -1;
    private ARGameFilterParameter mParam = null;
    /**
     * Slot 0 is overwritten each frame with the sample's texture id and handed to the renderer.
     */
    int[] inputTexs = new int[2];

    private ARGameRenderer mARGameRenderer = null;

    public ARGameFilter() {
        this.setFrameBufferReuse(true);
    }

    /**
     * Returns null without touching the renderer when there is no face data; otherwise it returns
     * the renderer's FrameData, filled in place.
     */
    private ARGameRenderer.FrameData fillFrameData(OrangeFilter.OF_FrameData mFrameData) {
        if(mFrameData.faceFrameDataArr == null || mFrameData.faceFrameDataArr.length == 0) {
            return null;
        }
        // The renderer's own FrameData object is reused, so each call overwrites what the previous
        // frame left in it.
        ARGameRenderer.FrameData frameData = mARGameRenderer.getFrameData();

        frameData.imageData = mFrameData.imageData;
        frameData.width = mFrameData.width;
        frameData.height = mFrameData.height;
        frameData.widthStep = mFrameData.widthStep;
        frameData.format = mFrameData.format;
        frameData.rotateType = mFrameData.rotateType;
        frameData.cameraMat = mFrameData.cameraMat;
        frameData.pickPoint = mFrameData.pickPoint;
        // Both pick flags are forced on every frame, whatever the source frame data holds.
        frameData.pickOn = true;
        frameData.pickResult = true;

        // Each source face needs a slot in the renderer's array, so that array must have at least
        // as many entries as there are faces.
        frameData.faceCount = mFrameData.faceFrameDataArr.length;
        for (int i = 0; i < mFrameData.faceFrameDataArr.length; ++i) {
            // Entries are allocated once and then reused; only their fields are replaced on later
            // frames.
            if(frameData.faceFrameDataArr[i] == null) {
                frameData.faceFrameDataArr[i] = new ARGameRenderer.FaceFrameData();
            }
            frameData.faceFrameDataArr[i].facePoints = mFrameData.faceFrameDataArr[i].facePoints;
            frameData.faceFrameDataArr[i].openMouthIntensity = mFrameData.faceFrameDataArr[i].openMouthIntensity;
            frameData.faceFrameDataArr[i].isMouthOpen = mFrameData.faceFrameDataArr[i].isMouthOpen;
            frameData.faceFrameDataArr[i].isEyeBlink = mFrameData.faceFrameDataArr[i].isEyeBlink;
            frameData.faceFrameDataArr[i].isHeadYaw = mFrameData.faceFrameDataArr[i].isHeadYaw;
            frameData.faceFrameDataArr[i].isHeadPitch = mFrameData.faceFrameDataArr[i].isHeadPitch;
            frameData.faceFrameDataArr[i].isBrowJump = mFrameData.faceFrameDataArr[i].isBrowJump;

        }

        // Gesture data is copied only when present; when it is null or empty, the renderer's
        // gesture count and entries are left as they were.
        if(mFrameData.gestureFrameDataArr != null && mFrameData.gestureFrameDataArr.length > 0) {
            frameData.gestureCount = mFrameData.gestureFrameDataArr.length;
            for (int i = 0; i < mFrameData.gestureFrameDataArr.length; ++i) {
                if(frameData.gestureFrameDataArr[i] == null) {
                    frameData.gestureFrameDataArr[i] = new ARGameRenderer.GestureFrameData();
                }

                frameData.gestureFrameDataArr[i].type = mFrameData.gestureFrameDataArr[i].type;
                frameData.gestureFrameDataArr[i].x = mFrameData.gestureFrameDataArr[i].x;
                frameData.gestureFrameDataArr[i].y = mFrameData.gestureFrameDataArr[i].y;
                frameData.gestureFrameDataArr[i].width = mFrameData.gestureFrameDataArr[i].width;
                frameData.gestureFrameDataArr[i].height = mFrameData.gestureFrameDataArr[i].height;
            }
        }

        if(mFrameData.bodyFrameDataArr != null && mFrameData.bodyFrameDataArr.length > 0) {
            frameData.bodyCount = mFrameData.bodyFrameDataArr.length;
            for (int i = 0; i < mFrameData.bodyFrameDataArr.length; ++i) {
                if(frameData.bodyFrameDataArr[i] == null) {
                    frameData.bodyFrameDataArr[i] = new ARGameRenderer.BodyFrameData();
                }

                frameData.bodyFrameDataArr[i].bodyPoints = mFrameData.bodyFrameDataArr[i].bodyPoints;
                frameData.bodyFrameDataArr[i].bodyPointsScore = mFrameData.bodyFrameDataArr[i].bodyPointsScore;
                frameData.bodyFrameDataArr[i].contourPoints = mFrameData.bodyFrameDataArr[i].contourPoints;
                frameData.bodyFrameDataArr[i].contourPointsScore = mFrameData.bodyFrameDataArr[i].contourPointsScore;
            }
        }

        return frameData;
    }

    /**
     * This does nothing unless the size has changed. Re-running init keeps this filter's
     * mFrameData and pushes the new size to the renderer again.
     */
    private void updateOutputSize(int width, int height) {
        if (width != mOutputWidth || height != mOutputHeight) {
            mOutputWidth = width;
            mOutputHeight = height;

            mFrameData.width = mOutputWidth;
            mFrameData.height = mOutputHeight;

            // init replaces mFrameData with a new object, so the current one is held here and put
            // back afterwards. This keeps the face and body references and the camera matrix
            // across the resize.
            OrangeFilter.OF_FrameData frameData = mFrameData;
            this.setFrameBufferReuse(false);
            this.init(mContext, mOutputWidth, mOutputHeight, false,mOFContext);
            this.setFrameBufferReuse(true);
            mFrameData = frameData;

            if(mARGameRenderer != null) {
                mARGameRenderer.renderSizeChanged(width, height);
            }
        }
    }

    /**
     * Sets placeholder frame data: a one-byte image, the current output size, no faces, tracking
     * on and an identity camera matrix.
     */
    private void updateParamPath(ARGameFilterParameter param) {
        if (mTrackID == -1) {
            mFrameData.imageData = new byte[1];
            mFrameData.width = mOutputWidth;
            mFrameData.height = mOutputHeight;
            mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[0];
            mFrameData.trackOn = true;
            // Writes a 4x4 identity starting at index 0, so cameraMat must hold at least 16
            // floats.
            Matrix.setIdentityM(mFrameData.cameraMat, 0);
            YYLog.info(TAG, "updateParamPath mTrackID =" + mTrackID);
        }
    }


    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        inputTexs = null;

        // The shared renderer manager is released together with this filter.
        ArGameManager.instance().release();

        // With the renderer cleared, pause and resume do nothing and processMediaSample returns
        // false.
        mARGameRenderer = null;

        this.mFrameData = null;
        this.mParam = null;

        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public FilterInfo getFilterInfo() {
        return super.getFilterInfo();
    }

    @Override
    public String getFilterName() {
        return "ARGameFilter";
    }

    @Override
    public int getFrameDataRequestMark() {
        // map the renderer's request bits onto the detection bits of the frame data
        int type = mARGameRenderer.getFrameDataRequestType();
        // Bit 1 stays bit 1, while bits 2, 4, 8 and 0x10 move to 0x8, 0x10, 0x20 and 0x1000, and
        // higher bits are dropped. For example, type 0x5 gives 0x1 | 0x10 = 0x11, and type 0x1F
        // gives 0x1039.
        int ret = (type & 1) != 0 ? 1 : 0;
        ret |= (type & 2) != 0 ? 0x8 : 0;
        ret |= (type & 4) != 0 ? 0x10 : 0;
        ret |= (type & 8) != 0 ? 0x20 : 0;
        ret |= (type & 0x10) != 0 ? 0x1000 : 0;
        return ret;
    }

    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean isOES, int OFContext) {
        GLErrorUtils.checkGlError("init start");
        // The base init runs first, and the renderer below is sized from mOutputWidth and
        // mOutputHeight as they stand after it.
        super.init(context, outputWidth, outputHeight, isOES, OFContext);
        GLErrorUtils.checkGlError("init end");
        mFrameData = new OrangeFilter.OF_FrameData();
        YYLog.info(TAG, "ArGameFilter init outputWidth=" + outputWidth + " outputHeight=" + outputHeight + "  " +  this);

        // The renderer is fetched again, and the game renderer is re-initialised, each time init
        // runs, including the re-init on a resize.
        mARGameRenderer = ArGameManager.instance().rendererInstance();
        mARGameRenderer.setDebugEnabled(false);
        ArGameManager.instance().initGameRenderer(mContext);
        mARGameRenderer.renderSizeChanged(mOutputWidth, mOutputHeight);
        YYLog.info(TAG, "ArGameFilter init end ");
    }

    @Override
    public void pause() {
        if(mARGameRenderer != null) {
            mARGameRenderer.pause();
        }
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object lock) {
        if(mARGameRenderer == null) {
            return false;
        }

        // Samples that don't list this filter's id pass through unchanged.
        if(!sample.mApplyFilterIDs.contains(mFilterInfo.mFilterID)) {
            this.deliverToDownStream(sample);
            return true;
        }

        // A size change is handled before frame data is filled, because the re-init it triggers
        // must keep mFrameData.
        updateOutputSize(sample.mWidth, sample.mHeight);

        // Body and segment references are replaced every frame and may become null. They reach the
        // renderer only through fillFrameData, which runs only when faces are present.
        mFrameData.bodyFrameDataArr = sample.mBodyFrameDataArr;
        mFrameData.segmentFrameData = sample.mSegmentFrameData;

        if(sample.mFaceFrameDataArr != null && sample.mFaceFrameDataArr.length > 0) {
            mFrameData.faceFrameDataArr = sample.mFaceFrameDataArr;

            fillFrameData(mFrameData);

        } else {
            // With no faces, only faceCount is cleared, so the renderer sees zero faces while its
            // other fields keep the previous frame's values.
            ARGameRenderer.FrameData frameData = mARGameRenderer.getFrameData();
            frameData.faceCount = 0;
        }

        // Runs every frame, whether or not faces were found.
        mARGameRenderer.handleFrameData();

        inputTexs[0] = sample.mTextureId;
        // Rendering is skipped when the sample has no valid texture id (0 or below), but the
        // sample is still output and delivered.
        if (inputTexs[0] > 0) {
            mARGameRenderer.render(inputTexs, this.mTexture.getTextureId());
        }

        if (this.mFBOReuse) {
            swapTexture(sample);
        } else {
            drawToFrameBuffer(sample);
        }
        this.deliverToDownStream(sample);
        return true;
    }

    @Override
    public void resume() {
        if(mARGameRenderer != null) {
            mARGameRenderer.resume();
        }
    }

    @Override
    public void setFilterInfo(FilterInfo filterInfo) {
        super.setFilterInfo(filterInfo);
    }

    @Override
    public void updateParams() {
        Iterator<Map.Entry<Integer, BaseFilterParameter>> iterator = mFilterInfo.mFilterConfigs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, BaseFilterParameter> entry = iterator.next();
            // Every config entry must be an ARGameFilterParameter; any other type makes the cast
            // throw.
            ARGameFilterParameter param = (ARGameFilterParameter) entry.getValue();
            // When there are several entries, mParam ends up holding the last one visited.
            mParam = param;
            YYLog.i(TAG,"updateParams opType =" + param.mOPType + " paramId = " + param.mParameterID + " this=" + this);
            if ((param.mOPType & 1) > 0) {
                updateParamPath(param);
            }

            // The op bits are cleared after handling so the next updateParams call does not run
            // them again.
            param.mOPType = 0;
        }
    }
}
