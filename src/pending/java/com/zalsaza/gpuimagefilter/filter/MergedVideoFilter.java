/*
 * Composites several textures into one output frame through an OrangeFilter effect. Each incoming
 * sample texture is cut into the regions listed in the effect's uiinfo.conf, and each region is
 * drawn into its own framebuffer. Frames decoded from side videos are appended after the regions
 * as further effect inputs. updateParams drives setup: depending on bits of mOPType it opens the
 * side-video decoders, loads the effect and its rect config, resizes the output to the first rect
 * and builds the region framebuffers. Within one config the video bit is handled before the path
 * bit, so the input-texture array can count the decoders when the config is read.
 * processMediaSample then applies the effect into the filter's own texture and passes the sample
 * downstream, and destroy releases framebuffers, decoders, renderers and the effect.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import com.orangefilter.OrangeFilter;
import com.orangefilter.OrangeFilter.OF_FaceFrameData;
import com.orangefilter.OrangeFilter.OF_FrameData;
import com.orangefilter.OrangeFilter.OF_Texture;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.MergedVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MergedVideoFilter extends BaseFilter {

    private static final String TAG = "MergedVideoFilter";

    /**
     * Pixel rectangle of one region of the input frame, read from the rect array of uiinfo.conf;
     * the first rect also sets the size of every region framebuffer and of the output.
     */
    public static class VideoConfigRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public VideoConfigRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Set to true only after updateParamPath has created or updated the effect; while false,
     * samples are passed downstream untouched.
     */
    private boolean mIsUseEffect = false;

    /**
     * Face data comes from updateParams and audio data from each sample; both are fed to
     * prepareFrameData before the effect runs.
     */
    private OF_FrameData mFrameData = null;

    /**
     * Output size of the effect; it starts as the size given to init and is then replaced by the
     * first rect's size through updateTargetOutputSize.
     */
    private int mTargetOutputWidth = 0;
    private int mTargetOutputHeight = 0;

    /**
     * One decoder per side video that opened successfully; in list order, their frames fill the
     * input slots after the region slots.
     */
    private List<DecodeVideoWrapper> mDecodeVideoWrapperList = new ArrayList<>();

    /**
     * Rect count plus decoder count at the time the config was parsed; decoders beyond this count
     * get no input slot.
     */
    private int mInputTextureCount = 0;
    private OF_Texture[] mInputTextureArr = null;
    private OF_Texture[] mOutputTextureArr = null;

    /**
     * Replaced as a whole by each parsed config line; while null, processMediaSample passes
     * samples through.
     */
    private VideoConfigRect[] mVideoConfigRects = null;
    private GLFrameBuffer[] mVideoFrameBuffers = null;
    private FloatBuffer[] mVideoTexCoordBuffers = null;
    /**
     * Input frame size for which the cached texture coordinates in mVideoTexCoordBuffers were
     * built.
     */
    private int mTexCoordInputWidth = 0;
    private int mTexCoordInputHeight = 0;
    /**
     * Scratch array, overwritten for each region before it is copied into a FloatBuffer, so one
     * array serves all indices.
     */
    private float[] mClipTexCoord = new float[] {
            0.0f, 0.0f, // left bottom
            1.0f, 0.0f, // right bottom
            0.0f, 1.0f, // left top
            1.0f, 1.0f  // right top
    };

    /**
     * Draws the 2D sample texture into the region framebuffers; the OES renderer below draws
     * decoder output, which is an external texture.
     */
    private GLTextureRenderer mGLTextureRenderer = null;
    private GLTextureRenderer mGLTextureRendererOES = null;

    private static final String KEY_UIINFO_CONF = "uiinfo.conf";
    private static final String KEY_VIDEO_CONFIG = "videoConfig";
    private static final String KEY_MERGED_VIDEO = "mergedVideo";
    private static final String KEY_RECT = "rect";
    private static final String KEY_X = "x";
    private static final String KEY_Y = "y";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    @Override
    public void init(Context context, int outWidth, int outHeight, boolean outToTex, int ofContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, outWidth, outHeight, outToTex, ofContext);
        mTargetOutputWidth = outWidth;
        mTargetOutputHeight = outHeight;
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + outWidth + " outputHeight=" + outHeight);
        mFrameData = new OF_FrameData();
        mGLTextureRenderer = new GLTextureRenderer();
        mGLTextureRendererOES = new GLTextureRenderer();
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object extraData) {
        if (!mIsUseEffect) {
            // 不启动特效
            deliverToDownStream(sample);
            return true;
        }

        if (mVideoConfigRects == null
                || mVideoFrameBuffers == null) {
            // 当前配置文件有错误
            deliverToDownStream(sample);
            return true;
        }

        processSendMessage(sample.mTimestampMs);

        // Audio data is never cleared here, so a later sample without audio reuses the last audio
        // data that arrived.
        if (null != sample.mAudioFrameData) {
            mFrameData.audioFrameData = sample.mAudioFrameData;
            sample.mAudioFrameData.microphoneVolume = sample.mRecordAudioVolume;
        }

        // prepareFrameData runs only when face or audio data has been set at least once.
        if (mFrameData.faceFrameDataArr != null
                || mFrameData.audioFrameData != null) {
            // 更新数据
            OrangeFilter.prepareFrameData(mOFContext, mTargetOutputWidth, mTargetOutputHeight, mFrameData);
        }
        // Seeks the effect animation to the sample time; each active side video below seeks it
        // again to its own relative time.
        OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)sample.mTimestampMs);

        int index = 0;
        // 准备前景
        final int inputWidth = sample.mWidth;
        final int inputHeight = sample.mHeight;
        // Fills slots 0 to rect count minus 1 with region crops; for example, two rects take slots
        // 0 and 1, and the first side video then lands in slot 2.
        for (index = 0; index < mVideoConfigRects.length; index++) {
            mInputTextureArr[index].format = GLES20.GL_RGBA;
            mInputTextureArr[index].width = mVideoConfigRects[index].width;
            mInputTextureArr[index].height = mVideoConfigRects[index].height;
            mInputTextureArr[index].target = GLES20.GL_TEXTURE_2D;
            mVideoFrameBuffers[index].bind();
            calculateTexCoord(index, mVideoConfigRects[index], inputWidth, inputHeight);
            // Full-quad vertices with the cached crop coordinates, so only the rect's part of the
            // sample texture fills the region framebuffer.
            mGLTextureRenderer.render(sample.mTextureId, GLDataUtils.VERTEXCOORD_BUFFER, 2, mVideoTexCoordBuffers[index], 2, GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
            mVideoFrameBuffers[index].unbind();
            mInputTextureArr[index].textureID = mVideoFrameBuffers[index].getTextureId();
        }

        // index carries on from the rect count, so side-video slots follow the region slots.
        for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
            // A decoder beyond mInputTextureCount still advances index but writes no slot.
            if (index < mInputTextureCount) {
                mInputTextureArr[index].format = GLES20.GL_RGBA;
                mInputTextureArr[index].width = decodeVideoWrapper.mVideoWidth;
                mInputTextureArr[index].height = decodeVideoWrapper.mVideoHeight;
                mInputTextureArr[index].target = GLES20.GL_TEXTURE_2D;

                long sampleTimestampMs = sample.mTimestampMs;
                // Outside the video's window on the sample timeline, the slot gets texture ID -1.
                if (sampleTimestampMs < decodeVideoWrapper.mStartTime2Background
                        || sampleTimestampMs > decodeVideoWrapper.mEndTime2Background) {
                    mInputTextureArr[index].textureID = -1;
                } else {
                    // Time inside the side video; for example, a sample at 5000 ms with a start of
                    // 2000 ms targets 3000 ms.
                    long targetTimeMs = sampleTimestampMs - decodeVideoWrapper.mStartTime2Background;
                    long videoTimeMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
                    int textureId = -1;
                    // Decodes forward until the last decoded frame is later than the target or the
                    // decoder returns -1. If the current frame is already later, nothing is
                    // decoded, textureId stays -1 and the slot keeps its earlier texture ID.
                    while (targetTimeMs >= videoTimeMs) {
                        textureId = decodeVideoWrapper.decodeVideoFrame();
                        if (textureId == -1) break;
                        videoTimeMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs/1000;
                    }
                    // 去更新同步到背景视频中的特效绘制时间
                    OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int) targetTimeMs);

                    // A gap of more than one second, in either direction, falls back to a seek;
                    // for example, a target of 3000 ms with the decoder at 500 ms.
                    if (Math.abs(targetTimeMs - videoTimeMs) > 1000) {
                        textureId = decodeVideoWrapper.seekToVideoFrame(targetTimeMs);
                    }
                    if (textureId != -1) {
                        decodeVideoWrapper.mVideoFrameBuffer.bind();
                        // The decoder's own matrix transforms the external texture as it is copied
                        // into the wrapper's 2D framebuffer, which the effect reads as a
                        // GL_TEXTURE_2D input.
                        mGLTextureRendererOES.render(textureId, GLDataUtils.VERTEXCOORD_BUFFER, 2, GLDataUtils.TEXTURECOORD_BUFFER_UPSIDEDOWN, 2, GLDataUtils.MATRIX_4X4_IDENTITY, decodeVideoWrapper.mMatrix, false);
                        // The matrix is reset to identity after use.
                        System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0, decodeVideoWrapper.mMatrix, 0, decodeVideoWrapper.mMatrix.length);
                        decodeVideoWrapper.mVideoFrameBuffer.unbind();
                        mInputTextureArr[index].textureID = decodeVideoWrapper.mVideoFrameBuffer.getTextureId();
                    }
                }
            }
            index++;
        }

        // The single output slot is the filter's own texture at the target size, so applyFrame
        // writes straight into it.
        mOutputTextureArr[0].format = GLES20.GL_RGBA;
        mOutputTextureArr[0].width = mTargetOutputWidth;
        mOutputTextureArr[0].height = mTargetOutputHeight;
        mOutputTextureArr[0].target = GLES20.GL_TEXTURE_2D;
        mOutputTextureArr[0].textureID = mTexture.getTextureId();
        OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTextureArr, mOutputTextureArr);
        // Downstream stages see the effect's output size, not the camera input size.
        sample.mWidth = sample.mEncodeWidth = mTargetOutputWidth;
        sample.mHeight = sample.mEncodeHeight = mTargetOutputHeight;

        super.drawToFrameBuffer(sample);
        deliverToDownStream(sample);

        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");

        destroyConfigFrameBuffer();

        for (DecodeVideoWrapper decodeVideoWrapper : mDecodeVideoWrapperList) {
            decodeVideoWrapper.destroy();
        }

        if (mGLTextureRenderer != null) {
            mGLTextureRenderer.deInit();
            mGLTextureRenderer = null;
        }

        if (mGLTextureRendererOES != null) {
            mGLTextureRendererOES.deInit();
            mGLTextureRendererOES = null;
        }

        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            mFilterId = -1;
        }

        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    private boolean initVideoPlayer(MergedVideoFilterParameter.VideoInfo videoInfo) {
        YYLog.info(TAG, "initVideoPlayer videoPath:" + videoInfo.videoPath);
        // The start time places the video on the sample timeline, and processMediaSample measures
        // from it.
        DecodeVideoWrapper decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        decodeVideoWrapper.mStartTime2Background = videoInfo.startTime;
        boolean inited = decodeVideoWrapper.initVideoExtractor(videoInfo.videoPath);
        // The decoder is initialised even when the extractor failed, because the call sits to the
        // left of &&; the texture is initialised in both cases.
        inited = decodeVideoWrapper.initVideoDecoder() && inited;
        decodeVideoWrapper.initVideoTexture();
        if (inited) {
            YYLog.info(TAG, "initVideoPlayer success:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(true);
            mDecodeVideoWrapperList.add(decodeVideoWrapper);
        } else {
            YYLog.error(TAG, "initVideoPlayer error:" + videoInfo.videoPath);
            decodeVideoWrapper.mInited.set(false);
            return false;
        }
        return true;
    }

    /**
     * A null list counts as success. The loop stops at the first failure, and players opened
     * before it stay in the list.
     */
    private boolean initVideoPlayers(List<MergedVideoFilterParameter.VideoInfo> videoInfoList) {
        if (videoInfoList == null) return true;
        for (MergedVideoFilterParameter.VideoInfo videoInfo : videoInfoList) {
            if (!initVideoPlayer(videoInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills mVideoTexCoordBuffers[index] from the rect divided by the input size; the cache is
     * dropped when the rect count or the input size changes.
     */
    private void calculateTexCoord(int index, VideoConfigRect videoConfigRect, int videoWidth, int videoHeight) {
        if (mVideoTexCoordBuffers == null || mVideoTexCoordBuffers.length != mVideoConfigRects.length
                || videoWidth != mTexCoordInputWidth || videoHeight != mTexCoordInputHeight) {
            mVideoTexCoordBuffers = new FloatBuffer[mVideoConfigRects.length];
            mTexCoordInputWidth = videoWidth;
            mTexCoordInputHeight = videoHeight;
        }
        // Texture coordinates are built once per index and cached until the rects or the input
        // size change. For example, a rect of x=0, y=0,
        // w=360, h=640 on a 720x1280 input gives 0 to 0.5 on both axes.
        if (mVideoTexCoordBuffers[index] == null) {
            mClipTexCoord[0] = videoConfigRect.x/(float)videoWidth;
            mClipTexCoord[1] = videoConfigRect.y/(float)videoHeight;
            mClipTexCoord[2] = (videoConfigRect.x+videoConfigRect.width)/(float)videoWidth;
            mClipTexCoord[3] = videoConfigRect.y/(float)videoHeight;
            mClipTexCoord[4] = videoConfigRect.x/(float)videoWidth;
            mClipTexCoord[5] = (videoConfigRect.y+videoConfigRect.height)/(float)videoHeight;
            mClipTexCoord[6] = (videoConfigRect.x+videoConfigRect.width)/(float)videoWidth;
            mClipTexCoord[7] = (videoConfigRect.y+videoConfigRect.height)/(float)videoHeight;
            mVideoTexCoordBuffers[index] = GLDataUtils.createFloatBuffer(mClipTexCoord);
        }
    }

    /**
     * Reads uiinfo.conf line by line, parsing each line as JSON and taking the rect array under
     * videoConfig, mergedVideo, videoConfig. A line that fails to parse is logged and skipped, and
     * the last good line wins. Afterwards it sizes the input and output texture arrays and sets
     * the output size to the first rect.
     */
    private void parseUiInfoConf(String fileDirPath) {
        String uiInfoFile = fileDirPath + "/" + KEY_UIINFO_CONF;
        try {
            FileInputStream in = new FileInputStream(uiInfoFile);
            InputStreamReader inputStreamReader = new InputStreamReader(in, "UTF-8");
            BufferedReader bufferReader = new BufferedReader(inputStreamReader);
            String lineTxt = "";
            while((lineTxt = bufferReader.readLine()) != null){
                JSONObject content = null;
                try {
                    content = new JSONObject(lineTxt);
                    JSONObject videoConfigObj = content.getJSONObject(KEY_VIDEO_CONFIG);
                    videoConfigObj = videoConfigObj.getJSONObject(KEY_MERGED_VIDEO);
                    videoConfigObj = videoConfigObj.getJSONObject(KEY_VIDEO_CONFIG);
                    JSONArray rectArray = videoConfigObj.getJSONArray(KEY_RECT);
                    VideoConfigRect[] rects = new VideoConfigRect[rectArray.length()];
                    for (int i = 0; i < rectArray.length(); i++) {
                        JSONObject rectObj = rectArray.getJSONObject(i);
                        int x = rectObj.getInt(KEY_X);
                        int y = rectObj.getInt(KEY_Y);
                        int width = rectObj.getInt(KEY_WIDTH);
                        int height = rectObj.getInt(KEY_HEIGHT);
                        rects[i] = new VideoConfigRect(x, y, width, height);
                    }
                    mVideoConfigRects = rects;
                    // New rects invalidate the cached crop coordinates.
                    mVideoTexCoordBuffers = null;
                } catch (Exception e) {
                    YYLog.error(TAG, "parse filter config exception:" + e.getMessage());
                }
            }

            // Slots are allocated for every region plus every decoder already opened; decoders
            // added later get no slot.
            if (mVideoConfigRects.length > 0 && mVideoConfigRects[0] != null) {
                mInputTextureCount = mVideoConfigRects.length;
                if (mDecodeVideoWrapperList.size() > 0) {
                    mInputTextureCount += mDecodeVideoWrapperList.size();
                }
                mInputTextureArr = new OF_Texture[mInputTextureCount];
                for (int i = 0; i < mInputTextureCount; i++) {
                    mInputTextureArr[i] = new OF_Texture();
                }
                mOutputTextureArr = new OF_Texture[1];
                mOutputTextureArr[0] = new OF_Texture();

                // The output takes the first rect's size; for example, a 360x640 first rect on a
                // 720x1280 output re-initialises the base filter.
                updateTargetOutputSize(mVideoConfigRects[0].width, mVideoConfigRects[0].height);
            }

            in.close();
            inputStreamReader.close();
            bufferReader.close();
        } catch (Exception e) {
            YYLog.error(TAG, "parse filter config exception:" + e.getMessage());
        }
    }

    /**
     * After this, mVideoFrameBuffers is null and processMediaSample passes samples through until
     * initVideoConfigFrameBuffer rebuilds the buffers.
     */
    public void destroyConfigFrameBuffer() {
        if (null != mVideoFrameBuffers) {
            for (int i = 0; i < mVideoFrameBuffers.length; i++) {
                mVideoFrameBuffers[i].deInit();
            }
            mVideoFrameBuffers = null;
            GLErrorUtils.checkGlError("destroyConfigFrameBuffer end");
        }
    }

    public void initVideoConfigFrameBuffer() {
        // Without parsed rects, no buffers are built and processMediaSample keeps passing samples
        // through.
        if (mVideoConfigRects == null || mVideoConfigRects.length == 0 || mVideoConfigRects[0] == null)
            return;

        // Every foreground FBO takes the size of the first rect. The buffers are rebuilt only when
        // that size or the rect count changes.
        int width = mVideoConfigRects[0].width;
        int height = mVideoConfigRects[0].height;
        // An existing array whose first entry is null is simply replaced without deInit.
        if (null != mVideoFrameBuffers) {
            if (null != mVideoFrameBuffers[0]) {
                // 如果待创建的fbo尺寸与当前fbo尺寸相同，则不需要进行创建了
                if (mVideoFrameBuffers[0].getWidth() != width
                    || mVideoFrameBuffers[0].getHeight() != height
                    || mVideoFrameBuffers.length != mVideoConfigRects.length) {
                    destroyConfigFrameBuffer();
                } else {
                    return;
                }
            }
        }
        mVideoFrameBuffers = new GLFrameBuffer[mVideoConfigRects.length];
        for (int i = 0; i < mVideoConfigRects.length; i++) {
            mVideoFrameBuffers[i] = new GLFrameBuffer(width, height);
        }
        GLErrorUtils.checkGlError("initVideoConfigFrameBuffer end");
    }

    /**
     * The effect directory is the path up to its last slash; for example, "/a/b/e.ofeffect" gives
     * "/a/b". The rect config is parsed before the effect is created or updated, and the
     * framebuffers are built afterwards because their size comes from the rects. A null path turns
     * the effect off.
     */
    private void updateParamPath(MergedVideoFilterParameter config) {
        if (config.mEffectPath != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + config.mEffectPath);
            int index = config.mEffectPath.lastIndexOf("/");
            if (index < 0) {
                YYLog.error(TAG, "MergedVideoFilter_backup param is invalid:" + config.mEffectPath + ",just return!!!");
                return;
            }
            String fileDir = config.mEffectPath.substring(0, index);
            parseUiInfoConf(fileDir);
            // An ID of 0 or less is treated as no effect yet, so the effect is created once and
            // later updated in place.
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, config.mEffectPath, fileDir);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
            } else {
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, config.mEffectPath, fileDir);
            }
            initVideoConfigFrameBuffer();
            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    public void updateParams() {
        // Each config entry is applied in turn, and mOPType holds the bits of the last entry; each
        // bit enables one independent step.
        for (Map.Entry<Integer, BaseFilterParameter> m: mFilterInfo.mFilterConfigs.entrySet()) {
            MergedVideoFilterParameter config = (MergedVideoFilterParameter)m.getValue();
            mOPType = config.mOPType;
            if ((mOPType &0x10) > 0) {
                mFilterMessageCallbackRef = config.mFilterMessageCallbackRef;
            }
            if ((mOPType & 0x40) > 0) {
                initVideoPlayers(config.mVideoInfoList);
            }
            if ((mOPType & 0x1) > 0) {
                updateParamPath(config);
            }
            if ((mOPType & 0x8) > 0) {
                if (config.mDataDetectionPointInfo != null) {
                    // Non-null detection info first clears the face list; faces are set only when
                    // frame data is present and the face count is positive.
                    mFrameData.faceFrameDataArr = new OF_FaceFrameData[0];
                    if (config.mDataDetectionPointInfo != null
                            && config.mDataDetectionPointInfo.mFrameData != null
                            && config.mDataDetectionPointInfo.mFaceCount > 0) {
                        mFrameData.faceFrameDataArr = config.mDataDetectionPointInfo.mFrameData.faceFrameDataArr;
                    }
                }
                if (config.mFilterMessages.size()> 0) {
                    cacheFilterMessageInfo(config.mFilterMessages);
                }
            }
            if ((config.mOPType & 0x2) > 0) {
                setFilterUIConf(config.mUIConf);
            }
            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }
    }

    private void updateTargetOutputSize(int width, int height) {
        // Rebuilds only on a size change; the base filter is cleared and init runs again with the
        // new size, which also updates the target fields.
        if (width != mTargetOutputWidth || height != mTargetOutputHeight) {
            setFrameBufferReuse(false);
            super.clear();
            init(mContext, width, height, false, mOFContext);
            setFrameBufferReuse(true);
        }
    }
}
