/*
 * Applies an effect that mixes a decoded mask video with the camera picture. updateParamPath reads
 * uiinfo.conf from the effect's directory to get a video path, a camera slot and crop rectangles,
 * then creates or reloads the effect and sets up one framebuffer per slot. On each frame,
 * processMediaSample decodes the video up to the current wall-clock video time and renders each
 * non-camera crop into its framebuffer. It passes those textures with the camera texture to
 * OrangeFilter.applyFrame, then sends the sample downstream. Playback is driven by JSON messages
 * the effect sends to doOFCallbackMsg, which set mNeedToRenderData and mVideoStartTime for
 * processMediaSample to read.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.MaskVideoFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.gpuimagefilter.utils.FilterMessageFromOF;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaskVideoFilter extends BaseFilter {

    private static final String TAG = "MaskVideoFilter";

    /**
     * Keys read by parseUiInfoConf: the top videoConfig holds cameraIndex and a mergedVideo
     * object, which holds url and its own videoConfig with a rect array.
     */
    private static final String KEY_MERGED_VIDEO = "mergedVideo";
    private static final String KEY_VIDEO_URL = "url";
    private static final String KEY_CAMERA_INDEX = "cameraIndex";
    private static final String KEY_UIINFO_CONF = "uiinfo.conf";
    private static final String KEY_VIDEO_CONFIG = "videoConfig";
    private static final String KEY_RECT = "rect";

    /**
     * Fields of each rect entry, in pixels of the decoded video frame for the video slots.
     */
    private static final String KEY_X = "x";
    private static final String KEY_Y = "y";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    /**
     * Message ids in the JSON the effect sends to doOFCallbackMsg: id 1 loads and plays a sound
     * file, id 2 starts the video from zero.
     */
    public static final int GL_START_VIDEO = 1;
    public static final int GL_STOP_VIDEO = 2;

    /**
     * Full path of the effect file; its directory is the root for uiinfo.conf, the video and the
     * sound files.
     */
    private String mEffectPath;
    /**
     * Created on the first id-1 message and reused afterwards; clearAction stops, releases and
     * nulls it.
     */
    private MediaPlayer mAudioFilePlayer = null;
    /**
     * Set only after an effect was created or updated from a path; gates the multi-input path in
     * processMediaSample.
     */
    private boolean mIsUseEffect = false;

    /**
     * Zero-based slot that carries the camera texture instead of a video crop; the config value
     * minus one, so a config value of 0 gives -1 and no camera slot.
     */
    private int mCameraIndex;
    private OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * Size last passed to init; updateTargetOutputSize compares against it to skip rebuilding when
     * unchanged.
     */
    private int mTargetOutputWidth = 0;
    private int mTargetOutputHeight = 0;

    /**
     * Reused every frame; one input entry per config slot, allocated by parseUiInfoConf, and a
     * single output entry.
     */
    OrangeFilter.OF_Texture[] mInputTextureArr = null;
    OrangeFilter.OF_Texture[] mOutputTextureArr = null;

    /**
     * Parallel arrays indexed by slot: crop rectangle, framebuffer holding that crop, and texture
     * coordinates of the crop.
     */
    private VideoConfigRect[] mVideoConfigRects = null;
    private GLFrameBuffer[] mVideoFrameBuffers = null;
    private FloatBuffer[] mVideoTexCoordBuffers = null;

    private DecodeVideoWrapper decodeVideoWrapper = null;
    /**
     * Last texture id returned by the decoder, -1 when none; kept across frames, so a frame where
     * the decode loop does not run reuses the previous picture.
     */
    private int mOESTextureId = -1;
    private boolean mNeedToRenderData = false;
    /**
     * Wall-clock milliseconds at which video time zero would have been; video time is now minus
     * this value.
     */
    private long mVideoStartTime = 0;
    private MaskVideoEventCallBack mMaskVideoEventCallBack = null;

    /**
     * Scratch array of four (s,t) pairs in triangle-strip order, overwritten by calculateTexCoord
     * for each slot.
     */
    private float[] mClipTexCoord = {0, 0, 1, 0, 0, 1, 1, 1};
    public String mVideoPath;

    private GLTextureRenderer mGLTextureRendererOES = null;

    /**
     * Starts the sound once prepareAsync completes; the null check skips it when clearAction has
     * already cleared the player.
     */
    private MediaPlayer.OnPreparedListener mPrepareListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mAudioFilePlayer != null) {
                mAudioFilePlayer.start();
            }
        }
    };

    /**
     * Releases the base filter first, then the crop framebuffers, the OES renderer and the effect;
     * mFilterId goes back to -1, so a later restoreAction returns without reopening video.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");
        destroyConfigFrameBuffer();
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

    /**
     * Besides the base setup, records the size as the current target and creates the frame-data
     * holder plus a renderer that samples an external OES texture, the type the decoded video
     * frames are drawn from.
     */
    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean flip, int OFContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, outputWidth, outputHeight, flip, OFContext);
        mTargetOutputWidth = outputWidth;
        mTargetOutputHeight = outputHeight;
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + outputWidth + " outputHeight=" + outputHeight);

        mFrameData = new OrangeFilter.OF_FrameData();
        mGLTextureRendererOES = new GLTextureRenderer();
        mGLTextureRendererOES.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    /**
     * The path must contain a slash, since its directory holds uiinfo.conf and the media; for
     * example /a/b/e gives the prefix /a/b. The config is parsed before the effect is touched, so
     * mVideoPath and the rects are ready. A first call creates the effect; later calls reload it
     * in place and drop the decoder, so openVideoEffect builds a new one for the possibly new
     * video.
     */
    public void updateParamPath(MaskVideoFilterParameter param) {
        //path == null means not use it
        if (param.mEffectPath != null) {
            mEffectPath = param.mEffectPath;
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectPath);
            int pos = param.mEffectPath.lastIndexOf("/");
            if (pos >= 0) {
                String pathPrefix = param.mEffectPath.substring(0, pos);
                parseUiInfoConf(pathPrefix);
                if (mFilterId <= 0) {
                    mFilterId = OrangeFilter.createEffectFromFile(mOFContext, param.mEffectPath, pathPrefix);
                    // On failure mIsUseEffect stays false and video setup is skipped; mFilterId
                    // keeps the non-positive result, so the next call tries creation again.
                    if (mFilterId <= 0) {
                        YYLog.error(TAG, "createEffectFromFile failed.just return");
                        mIsUseEffect = false;
                        return;
                    }
                } else {
                    OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectPath, pathPrefix);
                    if (decodeVideoWrapper != null) {
                        decodeVideoWrapper.destroy();
                        decodeVideoWrapper = null;
                    }
                    // Drops the old decoder's texture id so processMediaSample does not hand it
                    // out after the decoder is destroyed.
                    mOESTextureId = -1;
                }

                // Framebuffers are sized from the freshly parsed rects, so this has to follow
                // parseUiInfoConf.
                initVideoConfigFrameBuffer();
                mIsUseEffect = true;
                registerOFCallbackMsg();
                // openVideoEffect decodes mVideoPath taken from the config; the argument is only
                // logged.
                openVideoEffect(mEffectPath);
            } else {
                YYLog.error(TAG, "MergedVideoFilter_backup param is invalid:" + param.mEffectPath + ",just return!!!");
            }
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    public void updateParams() {
        // Each stored parameter is applied in map order; mOPType is a bit set where 0x10 takes the
        // message callback, 1 loads the effect path, 0x100 sets the event callback and 0x40 seeks
        // the effect animation.
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            MaskVideoFilterParameter param = (MaskVideoFilterParameter) entry.getValue();
            this.mOPType = param.mOPType;
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }

            if ((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 0x100) != 0) {
                setMaskVideoEventCallBack(param.mCallBack);
            }

            if ((mOPType & 0x40) != 0) {
                OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, param.mSeekTimeOffset);
            }
        }
    }

    /**
     * Turns a pixel rect in the video frame into normalized texture coordinates. Example: x=100,
     * y=0, w=200, h=300 in a 400x600 frame gives s from 0.25 to 0.75 and t from 0 to 0.5, stored
     * as (0.25,0), (0.75,0), (0.25,0.5), (0.75,0.5).
     */
    private void calculateTexCoord(int index, VideoConfigRect rect, int width, int height) {

        // The buffer array is sized from the rect count and resized when that count changes.
        if (mVideoTexCoordBuffers == null || mVideoTexCoordBuffers.length != mVideoConfigRects.length) {
            mVideoTexCoordBuffers = new FloatBuffer[mVideoConfigRects.length];
        }
        float[] clipTexCoordArr = mClipTexCoord;
        clipTexCoordArr[0] = (float) rect.x / width;
        clipTexCoordArr[1] = (float) rect.y / height;
        clipTexCoordArr[2] = (float) (rect.x + rect.width) / width;
        clipTexCoordArr[3] = clipTexCoordArr[1];
        clipTexCoordArr[4] = clipTexCoordArr[0];
        clipTexCoordArr[5] = (float) (rect.y + rect.height) / height;
        clipTexCoordArr[6] = clipTexCoordArr[2];
        clipTexCoordArr[7] = clipTexCoordArr[5];

        // Stored per slot so the render call that follows reads this slot's coordinates.
        mVideoTexCoordBuffers[index] = GLDataUtils.createFloatBuffer(clipTexCoordArr);
    }

    /**
     * Releases every crop framebuffer and nulls the array so initVideoConfigFrameBuffer allocates
     * a new set.
     */
    public void destroyConfigFrameBuffer() {
        if (mVideoFrameBuffers != null) {
            for (int i = 0; i < mVideoFrameBuffers.length; i++) {
                mVideoFrameBuffers[i].deInit();
            }
            mVideoFrameBuffers = null;
            GLErrorUtils.checkGlError("destroyConfigFrameBuffer end");
        }
    }

    /**
     * Every slot gets a framebuffer of the first rect's size. When the current set already has
     * that size and count, nothing is reallocated; otherwise the old set is released and rebuilt.
     */
    public void initVideoConfigFrameBuffer() {
        if (mVideoConfigRects == null || mVideoConfigRects.length == 0 || mVideoConfigRects[0] == null) {
            return;
        }
        int w = mVideoConfigRects[0].width;
        int h = mVideoConfigRects[0].height;

        if (mVideoFrameBuffers != null && mVideoFrameBuffers[0] != null) {
            if (mVideoFrameBuffers[0].getWidth() == w && mVideoFrameBuffers[0].getHeight() == h
                    && mVideoFrameBuffers.length == mVideoConfigRects.length) {
                return;
            }
            destroyConfigFrameBuffer();
        }

        mVideoFrameBuffers = new GLFrameBuffer[mVideoConfigRects.length];
        int i = 0;

        for (i = 0; i < mVideoConfigRects.length; i++) {
            mVideoFrameBuffers[i] = new GLFrameBuffer(w, h);
        }
        GLErrorUtils.checkGlError("initVideoConfigFrameBuffer end");
    }

    /**
     * Returns true at once while any decoder exists, without checking its mInited flag. Otherwise
     * it builds the extractor, the decoder and the output texture in that order and records the
     * outcome in mInited. On failure the wrapper is kept in the field.
     */
    private boolean initVideoPlayer(String videoPath) {
        mUseForPlayer = true;

        if (decodeVideoWrapper != null) {
            return true;
        }
        YYLog.info(TAG, "initVideoPlayer videoPath:" + videoPath);

        decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
        boolean isVideoExtractorInit = decodeVideoWrapper.initVideoExtractor(videoPath);
        boolean isVideoDecoderInit = decodeVideoWrapper.initVideoDecoder();
        decodeVideoWrapper.initVideoTexture();

        if (!(isVideoExtractorInit && isVideoDecoderInit)) {
            YYLog.error(TAG, "initVideoPlayer error:" + videoPath);
            decodeVideoWrapper.mInited.set(false);
            return false;
        }

        YYLog.info(TAG, "initVideoPlayer success:" + videoPath);
        decodeVideoWrapper.mInited.set(true);
        return true;
    }

    /**
     * Video stays hidden until the effect sends a start or seek message; restart clears the flag
     * again after the base restart.
     */
    private void openVideoEffect(final String path) {
        mNeedToRenderData = false;
        YYLog.info(TAG, "OpenMaskVideo:" + path);
        if (!TextUtils.isEmpty(mVideoPath)) {
            initVideoPlayer(mVideoPath);
        }
        restart();
    }

    /**
     * Seeks the decoder to timestamp milliseconds and backdates mVideoStartTime. Example:
     * timestamp 2000 at wall time 10000 sets the start to 8000, so at 10500 processMediaSample
     * targets 2500 ms of video.
     */
    private void startVideoWithTimeStamp(long timestamp) {
        if (!TextUtils.isEmpty(mVideoPath)) {
            initVideoPlayer(mVideoPath);
        }

        if (decodeVideoWrapper != null) {
            decodeVideoWrapper.seekToVideoFrame(timestamp);
        }
        mNeedToRenderData = true;
        mVideoStartTime = System.currentTimeMillis() - timestamp;
    }

    private void stopVideo() {
        mNeedToRenderData = false;
    }

    /**
     * Rebuilds the base output at the new size by re-running init; framebuffer reuse is switched
     * off around clear and init and switched back on afterwards.
     */
    private void updateTargetOutputSize(int targetWidth, int targetHeight) {
        if (targetWidth == mTargetOutputWidth && targetHeight == mTargetOutputHeight) {
            return;
        }
        //调用super.init，重置fbo
        setFrameBufferReuse(false);
        super.clear();
        init(mContext, targetWidth, targetHeight, false, mOFContext);
        setFrameBufferReuse(true);
    }

    /**
     * Per frame: hands audio to the frame data, advances the decoder to the current video time,
     * splits the decoded frame into crops, runs the effect on them and passes the sample on.
     */
    @Override
    public boolean processMediaSample(YYMediaSample mediaSample, Object mediaCodec) {
        mFrameData.audioFrameData = mediaSample.mAudioFrameData;
        mFrameData.audioFrameData.microphoneVolume = mediaSample.mRecordAudioVolume;
        boolean needRestart = false;

        // Frame data is prepared for the effect only once face data is present.
        if (mFrameData.faceFrameDataArr != null) {
            OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
        }

        if (mNeedToRenderData) {
            long presentationTimeMs = System.currentTimeMillis() - mVideoStartTime;
            long videoFramePts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
            int decodeTextureId = mOESTextureId;

            // Both sides are in milliseconds, since pts and duration are divided down from
            // microseconds. Past the end of the video the current picture is still used, and the
            // effect restarts after this frame is delivered.
            if ((presentationTimeMs > (decodeVideoWrapper.mVideoDuration / 1000))) {
                needRestart = true;
            } else {
                // Decodes until the decoded pts passes the target, so one call can skip frames to
                // catch up. Example: target 500 with the last frame at 466 decodes the frames at
                // 500 and 533. A -1 result stops the loop and leaves no video texture for this
                // frame.
                while (presentationTimeMs >= videoFramePts) {
                    decodeTextureId = decodeVideoWrapper.decodeVideoFrame();
                    if (decodeTextureId == -1) {
                        break;
                    }
                    videoFramePts = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
                }
                // A gap of more than one second between target and decoded pts is closed by a seek
                // instead of decoding frame by frame.
                if (Math.abs(presentationTimeMs - videoFramePts) > 1000) {
                    decodeTextureId = decodeVideoWrapper.seekToVideoFrame(presentationTimeMs);
                }
            }
            mOESTextureId = decodeTextureId;

            if (mOESTextureId != -1) {
                mediaSample.mExtraTextureId = mOESTextureId;
                mediaSample.mExtraTextureWidth = decodeVideoWrapper.mVideoWidth;
                mediaSample.mExtraTextureHeight = decodeVideoWrapper.mVideoHeight;
            }
        } else {
            mediaSample.mExtraTextureId = -1;
            mediaSample.mExtraTextureWidth = 0;
            mediaSample.mExtraTextureHeight = 0;
        }

        OrangeFilter.OF_Texture[] inputTextures = null;
        // The multi-input path needs the effect, the parsed rects, their framebuffers and a
        // decoded frame with a positive size; otherwise the camera texture alone is the one input.
        if (mIsUseEffect && mVideoConfigRects != null && mVideoFrameBuffers != null &&
                mediaSample.mExtraTextureId != -1 &&
                mediaSample.mExtraTextureWidth > 0 && mediaSample.mExtraTextureHeight > 0) {

            for (int i = 0; i < mVideoConfigRects.length; i++) {
                // The camera slot passes the sample's own texture at the filter's output size; it
                // is not drawn into a framebuffer.
                if (mCameraIndex == i) {
                    mInputTextureArr[i].format = GLES20.GL_RGBA;
                    mInputTextureArr[i].textureID = mediaSample.mTextureId;
                    mInputTextureArr[i].width = mOutputWidth;
                    mInputTextureArr[i].height = mOutputHeight;
                    mInputTextureArr[i].target = GLES20.GL_TEXTURE_2D;
                    continue;
                }
                mInputTextureArr[i].format = GLES20.GL_RGBA;
                mInputTextureArr[i].width = mVideoConfigRects[i].width;
                mInputTextureArr[i].height = mVideoConfigRects[i].height;
                mInputTextureArr[i].target = GLES20.GL_TEXTURE_2D;
                // Each other slot renders its crop of the OES frame into its framebuffer with
                // identity matrices, and that framebuffer's texture becomes the slot's input.
                mVideoFrameBuffers[i].bind();
                calculateTexCoord(i, mVideoConfigRects[i], mediaSample.mExtraTextureWidth, mediaSample.mExtraTextureHeight);
                mGLTextureRendererOES.render(mediaSample.mExtraTextureId, GLDataUtils.VERTEXCOORD_BUFFER,
                        2, mVideoTexCoordBuffers[i],
                        2, GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
                mVideoFrameBuffers[i].unbind();
                mInputTextureArr[i].textureID = mVideoFrameBuffers[i].getTextureId();
            }

            inputTextures = mInputTextureArr;
        } else {
            inputTextures = new OrangeFilter.OF_Texture[1];
            OrangeFilter.OF_Texture inputTexture = new OrangeFilter.OF_Texture();
            inputTextures[0] = inputTexture;
            inputTexture.format = GLES20.GL_RGBA;
            inputTexture.textureID = mediaSample.mTextureId;
            inputTexture.width = mOutputWidth;
            inputTexture.height = mOutputHeight;
            inputTexture.target = GLES20.GL_TEXTURE_2D;
        }


        if (mOutputTextureArr == null) {
            mOutputTextureArr = new OrangeFilter.OF_Texture[1];
            mOutputTextureArr[0] = new OrangeFilter.OF_Texture();
        }
        OrangeFilter.OF_Texture outputTexture = mOutputTextureArr[0];
        outputTexture.format = GLES20.GL_RGBA;
        // Output size follows the first input: the camera size when slot 0 is the camera or the
        // single-input path ran, otherwise the first crop's size.
        outputTexture.width = inputTextures[0].width;
        outputTexture.height = inputTextures[0].height;
        outputTexture.target = GLES20.GL_TEXTURE_2D;
        outputTexture.textureID = mTexture.getTextureId();

        OrangeFilter.applyFrame(mOFContext, mFilterId, inputTextures, mOutputTextureArr);
        super.drawToFrameBuffer(mediaSample);
        // The extra texture is cleared before delivery, so later stages receive only the filtered
        // picture.
        mediaSample.mExtraTextureId = -1;
        mediaSample.mWidth = mOutputWidth;
        mediaSample.mHeight = mOutputHeight;
        deliverToDownStream(mediaSample);

        // Restart waits until this frame is delivered, so the last video frame is still shown.
        if (needRestart) {
            restart();
        }
        return true;
    }

    /**
     * Stops the sound and destroys the decoder; restoreAction rebuilds the decoder through
     * openVideoEffect when an effect exists.
     */
    @Override
    public void clearAction() {
        if (mAudioFilePlayer != null) {
            mAudioFilePlayer.stop();
            mAudioFilePlayer.release();
            mAudioFilePlayer = null;
        }
        mNeedToRenderData = false;
        if (decodeVideoWrapper != null) {
            decodeVideoWrapper.destroy();
            decodeVideoWrapper = null;
        }
    }

    @Override
    public void restart() {
        super.restart();
        mNeedToRenderData = false;
    }

    /**
     * Reopens video only when the decoder is gone and an effect id exists; otherwise only the base
     * restore runs.
     */
    @Override
    public void restoreAction() {
        super.restoreAction();
        if (decodeVideoWrapper == null) {
            if (mFilterId == -1) {
                return;
            }
            openVideoEffect(mEffectPath);
        }
    }

    public void setMaskVideoEventCallBack(MaskVideoEventCallBack callBack) {
        mMaskVideoEventCallBack = callBack;
    }

    /**
     * Handles the effect's JSON message by id: 1 plays the named sound file from the effect
     * directory, 2 starts video from zero, 3 stops it, 4 starts at "timestamp" ms or stops when
     * that is negative, then calls onPrepared. Any parse or player error is printed and the
     * message is dropped.
     */
    @Override
    public void doOFCallbackMsg(int faceId, String msg) {
        try {
            JSONObject jsObj = new JSONObject(msg);
            int msgid = jsObj.getInt("id");
            if (msgid == GL_START_VIDEO) {
                String soundFile = jsObj.getString(FilterMessageFromOF.KEY_SOUND_FILE);
                int len = mEffectPath.lastIndexOf("/");
                if (len >= 0) {
                    String rootPath = mEffectPath.substring(0, len);

                    final String filePath = rootPath + "/" + soundFile;
                    if (mAudioFilePlayer == null) {
                        mAudioFilePlayer = new MediaPlayer();
                        mAudioFilePlayer.setOnPreparedListener(mPrepareListener);
                    }
                    // reset lets one player serve every id-1 message, replacing a sound still
                    // playing; playback starts in mPrepareListener.
                    mAudioFilePlayer.reset();
                    mAudioFilePlayer.setDataSource(filePath);
                    mAudioFilePlayer.prepareAsync();
                }
            } else if (msgid == GL_STOP_VIDEO) {
                startVideoWithTimeStamp(0);
            } else if (msgid == 3) {
                stopVideo();
            } else if (msgid == 4) {
                int timeStamp = jsObj.getInt("timestamp");

                if (timeStamp < 0) {
                    stopVideo();
                } else {
                    startVideoWithTimeStamp(timeStamp);
                }
                if (mMaskVideoEventCallBack != null) {
                    mMaskVideoEventCallBack.onPrepared();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads uiinfo.conf as one string with line breaks dropped and fills mCameraIndex, mVideoPath
     * and mVideoConfigRects. Example: cameraIndex 2 with rects A and B gives slots [A, camera, B];
     * cameraIndex 0 gives index -1 and slots [A, B].
     */
    private void parseUiInfoConf(String dir) {
        String uiInfoPath = dir + "/" + KEY_UIINFO_CONF;
        try {
            FileInputStream fin = new FileInputStream(uiInfoPath);
            InputStreamReader reader = new InputStreamReader(fin, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuffer buffer = new StringBuffer("");
            String str;
            try {
                while ((str = bufferedReader.readLine()) != null) {
                    buffer.append(str);
                }
                JSONObject filterObj = new JSONObject(buffer.toString());
                JSONObject videoConfigObj = filterObj.getJSONObject(KEY_VIDEO_CONFIG);
                JSONObject mergedVideoObj = videoConfigObj.getJSONObject(KEY_MERGED_VIDEO);
                JSONObject mergedVideoConfigObj = mergedVideoObj.getJSONObject(KEY_VIDEO_CONFIG);
                JSONArray rectArr = mergedVideoConfigObj.getJSONArray(KEY_RECT);

                // Converts the one-based config value to a slot index.
                mCameraIndex = videoConfigObj.getInt(KEY_CAMERA_INDEX) - 1;

                mVideoPath = dir + "/" + mergedVideoObj.getString(KEY_VIDEO_URL);

                // the camera picture takes one extra slot when a camera index is configured
                int realCount = mCameraIndex >= 0 ? rectArr.length() + 1 : rectArr.length();
                mVideoConfigRects = new VideoConfigRect[realCount];

                for (int i = 0; i < realCount; i++) {
                    if (i == mCameraIndex) {
                        JSONObject rectObj = rectArr.getJSONObject(0);
                        int videoEffectWidth = rectObj.getInt(KEY_WIDTH);
                        int videoEffectHeight = rectObj.getInt(KEY_HEIGHT);
                        // The camera slot covers the whole filter output rather than a crop of the
                        // video.
                        mVideoConfigRects[i] = new VideoConfigRect(0, 0, mOutputWidth, mOutputHeight);
                    } else {
                        // Slots after the camera slot read the rect one position earlier, because
                        // the camera takes no array entry.
                        JSONObject rectObj = rectArr.getJSONObject(mCameraIndex >= 0 && i > mCameraIndex ? i - 1 : i);
                        int left = rectObj.getInt(KEY_X);
                        int top = rectObj.getInt(KEY_Y);
                        int w = rectObj.getInt(KEY_WIDTH);
                        int h = rectObj.getInt(KEY_HEIGHT);
                        mVideoConfigRects[i] = new VideoConfigRect(left, top, w, h);
                    }
                    YYLog.info(TAG, "i:" + i + ", rect:(" + mVideoConfigRects[i].x + "," + mVideoConfigRects[i].y + "," + mVideoConfigRects[i].width + "," + mVideoConfigRects[i].height + ")");
                }
            } catch (Exception e) {
                YYLog.error(TAG, "parse filter config exception:" + e.getMessage());
            }
            // Allocates one input texture per slot and resizes the filter output to the first
            // slot. With cameraIndex 1, slot 0 is the camera at the output size, so the resize is
            // skipped.
            if (mVideoConfigRects.length > 0 && mVideoConfigRects[0] != null) {
                mInputTextureArr = new OrangeFilter.OF_Texture[mVideoConfigRects.length];
                for (int i = 0; i < mVideoConfigRects.length; i++) {
                    mInputTextureArr[i] = new OrangeFilter.OF_Texture();
                }

                mOutputTextureArr = new OrangeFilter.OF_Texture[1];
                mOutputTextureArr[0] = new OrangeFilter.OF_Texture();

                VideoConfigRect rect = mVideoConfigRects[0];
                updateTargetOutputSize(rect.width, rect.height);
            }

            fin.close();
            reader.close();
            bufferedReader.close();
        } catch (Exception e) {
            YYLog.error(TAG, "parse filter config exception:" + e.getMessage());
        }
    }

    /**
     * Pixel rectangle with its origin at x, y; for video slots it is in the decoded frame's
     * coordinates.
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
     * Called after each id-4 message has started or stopped the video.
     */
    public interface MaskVideoEventCallBack {
        void onPrepared();
    }
}
