/*
 * Runs an OrangeFilter effect that combines the incoming frame with one or more decoded video
 * clips. updateParams reads each parameter's operation bits. From them it loads or updates the
 * effect, rebuilds the decoder wrappers and texture arrays, and stores face data, messages and the
 * end-of-clip mode. processMediaSample puts the sample texture in input slot 0 and, in one slot
 * per wrapper, that clip's frame for the current timestamp. It then applies the effect into this
 * filter's own texture and passes the sample downstream. init must run before updateParams,
 * because it creates the wrapper list, the external-texture renderer and the frame data that those
 * steps use.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.DecodedVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecodedVideoFilter extends BaseFilter
{
    private static final String TAG = "DecodedVideosFilter";
    /**
     * Wrappers are added in parameter order, and the wrapper at list position k feeds input
     * texture slot k+1.
     */
    private List<DecodeVideoWrapper> mDecodeVideoWrapperList;
    /**
     * initVideoPlayers sizes this to the clip count plus one; slot 0 carries the incoming sample.
     */
    OrangeFilter.OF_Texture[] mInputTextureArr = null;
    OrangeFilter.OF_Texture[] mOutputTextureArr = null;
    private GLTextureRenderer mGLTextureRendererOES = null;
    /**
     * Only updateParamPath sets this. While it is false, processMediaSample passes samples through
     * untouched.
     */
    private boolean mIsUseEffect = false;
    private OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * Comes from private config key_last_frame_mode. A value of 1 keeps showing a clip's last
     * decoded frame outside its time window; any other value sends texture id -1 for that slot.
     */
    private int mLastFrameMode = 0;


    /**
     * Builds one clip's wrapper and adds it to the list only if both the extractor and the decoder
     * start. The texture is set up either way. Because &= is not short-circuit, the decoder init
     * still runs after a failed extractor, but the result stays false.
     */
    private boolean initVideoPlayer(DecodedVideoFilterParameter.VideoInfo videoInfo)
    {
        YYLog.info(TAG, "initVideoPlayer videoPath:" + videoInfo.videoPath);
        DecodeVideoWrapper decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        decodeVideoWrapper.mStartTime2Background = videoInfo.startTime;
        decodeVideoWrapper.mLoop = videoInfo.loop;
        boolean inited = decodeVideoWrapper.initVideoExtractor(videoInfo.videoPath);
        inited &= decodeVideoWrapper.initVideoDecoder();
        decodeVideoWrapper.initVideoTexture();
        if (inited) {
            YYLog.info(TAG, "initVideoPlayer success:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(true);
            mDecodeVideoWrapperList.add(decodeVideoWrapper);
            return true;
        }
        YYLog.error(TAG, "initVideoPlayer error:" + videoInfo.videoPath);
        decodeVideoWrapper.mInited.set(false);
        return false;
    }

    /**
     * A null list returns false and leaves the arrays and wrappers as they were. Otherwise both
     * texture arrays are reallocated for the new clip count, and the old wrappers are destroyed
     * and cleared. A wrapper is then started per entry, stopping at the first failure, so earlier
     * wrappers stay and later ones are never created. Example: three clips give four input slots.
     */
    private boolean initVideoPlayers(List<DecodedVideoFilterParameter.VideoInfo> videoInfoList)
    {
        if (videoInfoList == null) {
            return false;
        }
        mInputTextureArr = new OrangeFilter.OF_Texture[videoInfoList.size() + 1];
        for (int i = 0; i < videoInfoList.size() + 1; i++) {
            mInputTextureArr[i] = new OrangeFilter.OF_Texture();
        }
        mOutputTextureArr = new OrangeFilter.OF_Texture[1];
        mOutputTextureArr[0] = new OrangeFilter.OF_Texture();
        if (mDecodeVideoWrapperList != null) {
            for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
                decodeVideoWrapper.destroy();
            }
            mDecodeVideoWrapperList.clear();
        }
        for (DecodedVideoFilterParameter.VideoInfo videoInfo : videoInfoList) {
            boolean inited = initVideoPlayer(videoInfo);
            if (!inited) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the text before the last slash as the resource directory, so "a/b/effect" gives "a/b".
     * A path with no slash logs and returns without changing mIsUseEffect. The effect is created
     * while mFilterId is not positive and updated in place after that, and callbacks are
     * registered on either path.
     */
    private void updateParamPath(DecodedVideoFilterParameter param) {
        if (param.mEffectPath != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectPath);
            int idx = param.mEffectPath.lastIndexOf("/");
            if (idx < 0) {
                YYLog.error(TAG,"DecodedVideoFilter_backup param is invalid:" + param.mEffectPath + ",just return!!!");
                return;
            }
            String dir = param.mEffectPath.substring(0, idx);
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext,
                        param.mEffectPath, dir);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
            }
            else{
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectPath, dir);
            }
            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");
        // Each wrapper is destroyed here, then the OES renderer. The effect is destroyed unless
        // mFilterId is already -1, and mFilterId is reset to -1 so a second destroy skips that
        // step.
        for (DecodeVideoWrapper decodeVideoWrapper:mDecodeVideoWrapperList) {
            decodeVideoWrapper.destroy();
        }
        if (mGLTextureRendererOES != null) {
            mGLTextureRendererOES.deInit();
        }
        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }
    @Override
    public void init(Context context,int width, int height, boolean isExternalInput, int ofContext)
    {
        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, isExternalInput,ofContext);
        GLErrorUtils.checkGlError("init end");

        YYLog.info(TAG, "init outputWidth="+width + " outputHeight="+height);
        mDecodeVideoWrapperList = new ArrayList<DecodeVideoWrapper>();

        // Decoded frames come as external OES textures, so this renderer samples
        // GL_TEXTURE_EXTERNAL_OES when copying them into each wrapper's framebuffer.
        mGLTextureRendererOES = new GLTextureRenderer();
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        mFrameData = new OrangeFilter.OF_FrameData();
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample,Object Param)
    {
        // Without an effect, the sample goes downstream unchanged.
        if (mIsUseEffect) {
            processSendMessage(sample.mTimestampMs);

            if (sample.mAudioFrameData != null) {
                mFrameData.audioFrameData = sample.mAudioFrameData;
                mFrameData.audioFrameData.microphoneVolume = sample.mRecordAudioVolume;
            }
            // Frame data is prepared only once face data or audio data has been supplied.
            if (mFrameData.faceFrameDataArr != null || mFrameData.audioFrameData != null) {
                OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            }
            // Slot 0 always carries the incoming frame as a 2D RGBA texture.
            OrangeFilter.OF_Texture texture = mInputTextureArr[0];
            texture.format = GLES20.GL_RGBA; // 格式
            texture.width = sample.mWidth;
            texture.height = sample.mHeight;
            texture.target = GLES20.GL_TEXTURE_2D;
            texture.textureID = sample.mTextureId;


            int index = 1;
            // With no clips the animation is still seeked to the sample time, because the per-clip
            // seek below will not run.
            if (mDecodeVideoWrapperList.isEmpty()){
                OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)sample.mTimestampMs);
            }

            for (DecodeVideoWrapper decodeVideoWrapper: mDecodeVideoWrapperList) {
                // Only the setUseForPlayer call depends on mSyncDecoded; the braced block after it
                // runs for every wrapper. The flag is set back to mUseForPlayer once the slot is
                // filled.
                if (sample.mSyncDecoded)
                    decodeVideoWrapper.setUseForPlayer(false);
                {
                    OrangeFilter.OF_Texture inTexture = mInputTextureArr[index];
                    inTexture.format = GLES20.GL_RGBA; // 格式
                    inTexture.width = decodeVideoWrapper.mVideoWidth;
                    inTexture.height = decodeVideoWrapper.mVideoHeight;
                    inTexture.target = GLES20.GL_TEXTURE_2D;
                    // For 90 or 270 degree rotation the slot reports swapped width and height.
                    if ((decodeVideoWrapper.mRotation == 90)||(decodeVideoWrapper.mRotation == 270)) {
                        inTexture.width = decodeVideoWrapper.mVideoHeight;
                        inTexture.height = decodeVideoWrapper.mVideoWidth;
                    }
                    // skip frame
                    if (decodeVideoWrapper.mLoop || (sample.mTimestampMs >= decodeVideoWrapper.mStartTime2Background &&
                            sample.mTimestampMs < decodeVideoWrapper.mEndTime2Background)){
                        // Decoding runs when the clip loops or the sample time lies in [start,
                        // end); otherwise the else branch below picks the slot's texture. The
                        // duration is divided by 1000 like presentationTimeUs, so both are
                        // compared in the same units.
                        long duration = decodeVideoWrapper.mVideoDuration / 1000;
                        long startTime2Background = decodeVideoWrapper.mStartTime2Background;
                        // Integer division floors the elapsed time to whole clip lengths, so
                        // loopTime is the position within the current pass. Example: timestamp
                        // 12500, start 2000, duration 4000 gives elapsed 10500, progressTime 8000
                        // and loopTime 2500.
                        long progressTime = (sample.mTimestampMs - startTime2Background) / duration * duration;
                        long loopTime = (sample.mTimestampMs - startTime2Background) - progressTime;
                        long pts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                        int decodeIndex = -1;
                        // At time zero with a pts of zero, the wrapper seeks to the clip start so
                        // that a frame index is available.
                        if (pts ==0 && sample.mTimestampMs == 0){
                            decodeIndex = decodeVideoWrapper.seekToVideoFrame(0);
                        }
                        // 容错1000ms, 超出则重新seek
                        if (Math.abs(loopTime-pts) > 1000) {
                            // Example: loopTime 2500 and pts 300 differ by 2200, so the wrapper
                            // seeks straight to 2500 instead of decoding forward.
                            decodeIndex = decodeVideoWrapper.seekToVideoFrame(loopTime);
                            pts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                        }

                        // Decodes forward until the decoded pts reaches loopTime. A -1 result ends
                        // the loop, and the render below is then skipped.
                        while (loopTime > pts) {
                            decodeIndex = decodeVideoWrapper.decodeVideoFrame();
                            if (decodeIndex == -1) {
                                break;
                            }
                            pts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                        }

                        // Called once for each clip inside its window, always with the sample
                        // timestamp rather than loopTime.
                        OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)sample.mTimestampMs);

                        if (decodeIndex != -1) {
                            // Draws the OES frame upside-down into the wrapper's framebuffer with
                            // the wrapper's texture matrix, then resets mMatrix to identity.
                            decodeVideoWrapper.mVideoFrameBuffer.bind();
                            mGLTextureRendererOES.render(decodeIndex,
                                    GLDataUtils.VERTEXCOORD_BUFFER, 2,
                                    GLDataUtils.TEXTURECOORD_BUFFER_UPSIDEDOWN, 2,
                                    GLDataUtils.MATRIX_4X4_IDENTITY, decodeVideoWrapper.mMatrix, false);
                            System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0,
                                    decodeVideoWrapper.mMatrix, 0, decodeVideoWrapper.mMatrix.length);
                            decodeVideoWrapper.mVideoFrameBuffer.unbind();
                            // If no frame was decoded on this call, the slot keeps the texture id
                            // it already had.
                            mInputTextureArr[index].textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                        }
                    }
                    else {
                        if (mLastFrameMode == 1) {
                            inTexture.textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                        } else {
                            inTexture.textureID = -1;
                        }
                    }
                }
                index++;
                if (sample.mSyncDecoded)
                    decodeVideoWrapper.setUseForPlayer(mUseForPlayer);
            }

            // The effect writes into this filter's own output-sized texture, so the sample's size
            // is set to match before drawing.
            OrangeFilter.OF_Texture oTexture = mOutputTextureArr[0];
            oTexture.format = GLES20.GL_RGBA; // 格式
            oTexture.width = mOutputWidth;
            oTexture.height = mOutputHeight;
            oTexture.target = GLES20.GL_TEXTURE_2D;
            oTexture.textureID = mTexture.getTextureId();

            OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTextureArr, mOutputTextureArr);
            sample.mWidth = mOutputWidth;
            sample.mHeight = mOutputHeight;
            super.drawToFrameBuffer(sample);
        }

        // The sample is delivered whether or not the effect ran, and the method always reports
        // success.
        deliverToDownStream(sample);
        return true;
    }

    @Override
    public void updateParams()
    {
        // Entries are applied in map iteration order. mOPType is a bit set: 0x10 message callback,
        // 1 effect path, 0x40 video list, 8 face data plus messages and private config, 2 UI
        // config.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet())
        {
            DecodedVideoFilterParameter param = (DecodedVideoFilterParameter)entry.getValue();
            mOPType = param.mOPType;
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }
            if ((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 0x40) > 0) {
                initVideoPlayers(param.mVideoInfoList);
            }
            if ((mOPType & 8) > 0) {
                if (param.mDataDetectionPointInfo != null) {
                    // When detection info is present the array is never left null. It stays empty
                    // when there are no faces, so processMediaSample still calls prepareFrameData.
                    mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[0];
                    if (param.mDataDetectionPointInfo != null && param.mDataDetectionPointInfo.mFrameData != null &&
                            param.mDataDetectionPointInfo.mFaceCount > 0) {
                        mFrameData.faceFrameDataArr = param.mDataDetectionPointInfo.mFrameData.faceFrameDataArr;
                    }
                }

                if (param.mFilterMessages.size() > 0) {
                    cacheFilterMessageInfo(param.mFilterMessages); //cache msg just used to show on time
                }

                //change mode of end of animation
                Object obj = param.mPrivateConf.get("key_last_frame_mode");
                if (obj != null) {
                    // The stored value must be a boxed Integer for this cast to succeed.
                    mLastFrameMode = (int)obj;
                }

                obj = param.mPrivateConf.get("key_output_width");
                Object obj2 = param.mPrivateConf.get("key_output_height");
                if (obj != null && obj2 != null) {
                    // Resizes only when both the width key and the height key are present.
                    changeSize((int)obj, (int)obj2);
                }
            }
            if ((param.mOPType & 2) > 0) {
                setFilterUIConf(param.mUIConf);
            }
            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }
    }
}
