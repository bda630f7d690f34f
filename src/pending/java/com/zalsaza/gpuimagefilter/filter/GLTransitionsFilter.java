/*
 * Blends each clip into the next over a transition window in a multi-clip video timeline.
 * processMediaSample maps a sample's timestamp to a clip index, computeTransitionPercent turns
 * time past the previous clip's end into progress from 0 to 1, and a second decoder fed by a
 * MediaExtractorCompositor supplies frames from beyond that clip's end as an OES texture.
 * convertOesTex crops that texture into a 2D framebuffer, and then either a GLSL render or an OF
 * effect mixes it with the current frame. Between windows, a background seek keeps the decoder
 * near the next clip end, and mReleaseLock serialises it with decoder teardown. init must run
 * before parseParam and onRangesReceived, which build the maps and the decoder that destroy later
 * releases.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orangefilter.OrangeFilter;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.gpuimagefilter.param.GLTransitionsFilterParameter;
import com.zalsaza.gpuimagefilter.param.SourceCompositorFilterParameter;
import com.zalsaza.gpuimagefilter.param.TransitionInfo;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.gpuimagefilter.utils.GLTransitionRender;
import com.zalsaza.gpuimagefilter.utils.TransitionVideoDecoder;
import com.zalsaza.svplayer.MediaExtractor;
import com.zalsaza.svplayer.MediaExtractorCompositor;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.toolbox.gles.render.GLClipRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.video.VideoModeUtils;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads inherited state (mTimeRanges, mVideoPaths, mCurVideoIndex, mFrameBuffers, mOFContext,
 * mTexture) and adds the decoder, extractor and render maps needed for transitions.
 */
public class GLTransitionsFilter extends SourceCompositorFilter {
    private static final boolean ENABLE_LOG = false;
    /**
     * GLSL that copies the external OES texture sample at vTextureCoord straight into
     * gl_FragColor.
     */
    private static final String FRAGMENT_SHADER_OES = "#extension GL_OES_EGL_image_external : require\nprecision lowp float; \nvarying mediump vec2 vTextureCoord; \nuniform samplerExternalOES sTexture;void main() \n{ \n  gl_FragColor = texture2D(sTexture, vTextureCoord); \n}";
    /**
     * Per-clip crop rectangles in normalised 0..1 units; entry i-1 crops the decoded frame for the
     * transition into clip i.
     */
    private ArrayList<RectF> mClipRects;
    /**
     * Entry i describes the transition that follows clip i; it is replaced in parseParam only when
     * checkTransitions accepts the new list.
     */
    private List<TransitionInfo> mTransitionInfos = null;   // 生成的转场列表
    private LinkedHashMap<String, TimeRange> mTransitionRanges = null;  // 转场时间轴
    private MediaExtractorCompositor mVideoExtractorCompositor = null;   // 视频提取器
    private TransitionVideoDecoder mTransitionVideoDecoder;     // 解码视频包装
    private Runnable mSeekRunnable = null;              // seek 线程
    private LinkedHashMap<String, GLTransitionRender> mTransitionRenders = null;    // gl 转场效果列表
    private LinkedHashMap<String, Integer> mOFRenders = null;        // of 转场效果列表
    /**
     * Written by the seek thread under mReleaseLock and reset to -1 once the render path has read
     * it.
     */
    private int mSeekTex = -1;      // 向前寻找到的纹理
    /**
     * Fallback texture for frames whose OES conversion fails, so the transition keeps showing the
     * last good frame.
     */
    private int mLastTexId = -1;    // 转场时上一次的纹理缓存
    /**
     * Created in init; held by the seek thread, the decoding block in processMediaSample, destroy
     * and initDecodeVideoWrapper whenever they touch mTransitionVideoDecoder.
     */
    private Object mReleaseLock; // 释放资源的锁
    /**
     * Decides how seekAsync positions the decoder: at 0 or 1 it seeks with seekToFrame, and from 2
     * onward it only decodes forward.
     */
    private int mSeekCount = 0;     // 记录已有的 seek 次数

    int mVideoWidth = -1;
    int mVideoHeight = -1;
    /**
     * Set once by initVideoMatrix to the decoder's own matrix array, so it sees every in-place
     * change made to that array.
     */
    public float[] mMatrix = null;
    /**
     * Value of the global mUseNativeWindow flag saved before initMediaExtractorCompositor forces
     * it to true; destroy writes it back.
     */
    private boolean mOrigNativeWindow;
    GLClipRenderer mOESGLUtil = null;
    private OrangeFilter.OF_FrameData mFrameData = null;
    private boolean mAvoidSeek = false;     // from switch source, if presetSize exist avoid repeat seek
    /**
     * True while a transition window is active, so onTransitionEnd fires once on the first sample
     * after the window.
     */
    private boolean mTransitionBegin = false;

    /**
     * Returns progress in [0,1] through the transition into the current clip, or -1 outside a
     * window. curPath is the previous clip's key, and its mEndDts (µs) divided by 1000 gives the
     * window start in ms. Example: end 5,000,000 µs, duration 500, timestamp 5300 ms gives 300 /
     * 500 = 0.6.
     */
    private float computeTransitionPercent(long timeStampMs, String curPath) {
        // Clip 0 has no transition before it, so any index below 1 returns -1.
        if (curPath == null || mTimeRanges == null || mTimeRanges.get(curPath) == null || mCurVideoIndex < 1) {
            return -1;
        }
        long transitionStamp = timeStampMs - mTimeRanges.get(curPath).mEndDts / 1000;
        // A clip index beyond the transition list has no incoming transition.
        if (mCurVideoIndex - 1 >= mTransitionInfos.size()) {
            return -1;
        }
        TransitionInfo transitionInfo = mTransitionInfos.get(mCurVideoIndex - 1);
        if (transitionInfo == null) {
            YYLog.error("SwitchSource", "GLTransitionsFilter computeTransitionPercent error transitionInfo  " + transitionInfo);
            return -1;
        }
        float duration = transitionInfo.duration;
        // Both edges are inclusive, so a stamp exactly at the end still yields 1.0.
        if (transitionStamp >= 0 && duration > 0 && transitionStamp <= duration) {
            mTransitionBegin = true;
            float percent = transitionStamp / duration;
            // 接近结束时做补偿，边界值纠正
            if (percent > 0.9 && percent <= 1) {
                percent = (float) Math.round((percent + 0.02) * 100) / 100.0f;
                percent = Math.min(1.0f, percent);
            }
            return percent;
        }
        // Only the first sample past the window with mTransitionBegin set reaches onTransitionEnd,
        // because the flag is cleared here.
        if (transitionStamp > duration && mTransitionBegin && null != mTransitionVideoDecoder) {
            mTransitionBegin = false;
            onTransitionEnd();
        }
        return -1;
    }

    /**
     * Copies the decoder's OES frame into the decoder's 2D framebuffer, cropped by the previous
     * clip's rect, and returns that framebuffer's texture id, or -1 on bad input. It reallocates
     * mFrameBuffers[0] whenever it reallocates the decoder framebuffer, so drawGLTransitions later
     * renders into a target of the same size.
     */
    private int convertOesTex(int oesTid, int width, int height, long currentStamp, float percent) {
        if (oesTid == -1) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter convertOesTex error oesTextureId " + oesTid);
            return -1;
        } else if (null == mTransitionVideoDecoder) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter convertOesTex error mTransitionVideoDecoder == null" );
            return -1;
        }

        initVideoMatrix();
        GLErrorUtils.checkGlError("convertOesTex start");
        // 转换 oes 纹理
        int texId = oesTid;
        int curVideoIndex = mCurVideoIndex;
        // Without a usable rect for the previous clip, the whole frame is drawn at the decoder's
        // native size instead of the requested size.
        if (curVideoIndex - 1 < 0 || mClipRects.get(curVideoIndex - 1) == null
                || mClipRects.get(curVideoIndex - 1).right <= 0 || mClipRects.get(curVideoIndex - 1).top <= 0) {
            final int preRenderWidth = mTransitionVideoDecoder.mVideoWidth;
            final int preRenderHeight = mTransitionVideoDecoder.mVideoHeight;
            if (mTransitionVideoDecoder.mVideoFrameBuffer.getWidth() != preRenderWidth
                    || mTransitionVideoDecoder.mVideoFrameBuffer.getHeight() != preRenderHeight) {
                mTransitionVideoDecoder.mVideoFrameBuffer = new GLFrameBuffer(preRenderWidth, preRenderHeight);
                mFrameBuffers[0] = new GLFrameBuffer(preRenderWidth, preRenderHeight);
            }

            mOESGLUtil.updateClipRect(0f, 1f, 0f, 1f);
            width = preRenderWidth;
            height = preRenderHeight;
        } else {
            float bottom = mClipRects.get(curVideoIndex - 1).bottom;
            float top = mClipRects.get(curVideoIndex - 1).top;
            float left = mClipRects.get(curVideoIndex - 1).left;
            float right = mClipRects.get(curVideoIndex - 1).right;
            // The vertical edges are mirrored with 1 - y before use, so bottom - top below is the
            // crop height.
            top = 1.0f - top;
            bottom = 1.0f - bottom;
            int preRenderTransrateWidth = (int) (mTransitionVideoDecoder.mVideoWidth * (right - left)); // 之前的分辨率
            int preRenderTransrateHeight = (int) (mTransitionVideoDecoder.mVideoHeight * (bottom - top));
            // Compares height/width of the output with the cropped source. Example: a 720x1280
            // output gives 1.78, while a full 1920x1080 crop gives 0.56; the gap exceeds 0.01, so
            // the current clip's rect is used when enough rects follow.
            float roundBefor = (float) height / (float) width;
            float roundNow = (float) preRenderTransrateHeight / (float) preRenderTransrateWidth;
            if (Math.abs(roundBefor - roundNow) > 0.01 && (curVideoIndex + 1 < mClipRects.size() - 1)) {
                bottom = mClipRects.get(curVideoIndex).bottom;
                top = mClipRects.get(curVideoIndex).top;
                left = mClipRects.get(curVideoIndex).left;
                right = mClipRects.get(curVideoIndex).right;
                top = 1.0f - top;
                bottom = 1.0f - bottom;
            }
            mOESGLUtil.updateClipRect(top, bottom, left, right);
            // 保证 OES 输入原始宽高的纹理
            if (mTransitionVideoDecoder.mVideoFrameBuffer.getWidth() != width
                    || mTransitionVideoDecoder.mVideoFrameBuffer.getHeight() != height) {
                mTransitionVideoDecoder.mVideoFrameBuffer = new GLFrameBuffer(width, height);
                mFrameBuffers[0] = new GLFrameBuffer(width, height);
            }
        }
        mTransitionVideoDecoder.mVideoFrameBuffer.bind();
        // 执行 OES 转 2D 操作
        mOESGLUtil.setVideoMode(VideoModeUtils.VideoMode.ScacleToFill);
        mOESGLUtil.render(oesTid, mTransitionVideoDecoder.mMatrix, mTransitionVideoDecoder.mVideoWidth, mTransitionVideoDecoder.mVideoHeight, width, height);
        // Resets the decoder's matrix to identity in place after drawing; mMatrix aliases this
        // array and changes with it.
        System.arraycopy(GLDataUtils.MATRIX_4X4_IDENTITY, 0, mTransitionVideoDecoder.mMatrix, 0, mTransitionVideoDecoder.mMatrix.length);
        mTransitionVideoDecoder.mVideoFrameBuffer.unbind();
        texId = mTransitionVideoDecoder.mVideoFrameBuffer.getTextureId();
        GLErrorUtils.checkGlError("convertOesTex end");
        return texId;
    }

    // 执行 glsl shader 转场效果
    private void drawGLTransitions(String curPath, YYMediaSample source, int leftTex, float percent) {
        // The render is looked up before the null checks; a missing name just yields null and the
        // method returns.
        GLTransitionRender render = mTransitionRenders.get(curPath);
        if (curPath == null || curPath.isEmpty() || source == null || render == null) {
            YYLog.error("SwitchSource", "GLTransitionsFilter drawGLTransitions input error ");
            return;
        }
        mFrameBuffers[0].bind();
        GLErrorUtils.checkGlError("drawTransitions start" + " percent " + percent + " sample.mTextureId " + source.mTextureId + " tex " + leftTex);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0].getFrameBufferId());

        // Uses the encode size when it is set (non-zero), otherwise the sample's own size.
        int width, height;
        if (source.mEncodeWidth == 0) {
            width = source.mWidth;
        } else {
            width = source.mEncodeWidth;
        }

        if (source.mEncodeHeight == 0) {
            height = source.mHeight;
        } else {
            height = source.mEncodeHeight;
        }

        render.render(leftTex, source.mTextureId, percent, width, height);

        // Repoints the sample at the blended result so later filters read the transition output
        // instead of the original frame.
        source.mTextureId = mFrameBuffers[0].getTextureId();
        source.mFrameBufferId = mFrameBuffers[0].getFrameBufferId();
        GLErrorUtils.checkGlError("drawTransitions end");
        mFrameBuffers[0].unbind();
    }

    /**
     * Runs an OF effect as the transition. keyTimeMs is the time in ms since the previous clip
     * ended, and the effect animation is seeked to it each frame, so progress follows the timeline
     * rather than the frame count.
     */
    public void drawOFTransitions(String curPath, YYMediaSample source, int leftTex,int keyTimeMs) {
        if (curPath == null || curPath.isEmpty() || source == null || !mOFRenders.containsKey(curPath)) {
            YYLog.error("SwitchSource", "GLTransitionsFilter drawOFTransitions input error ");
            return;
        }

        int[] leftTextures;
        leftTextures = new int[]{leftTex};
        int curEffect = mOFRenders.get(curPath);
        OrangeFilter.seekEffectAnimation(mOFContext, curEffect, keyTimeMs);

        // One frame-data object is reused for every call, and its audio, face and segment fields
        // are overwritten each frame.
        if (mFrameData == null) {
            mFrameData = new OrangeFilter.OF_FrameData();
        }
        mFrameData.audioFrameData= source.mAudioFrameData;
        mFrameData.faceFrameDataArr = source.mFaceFrameDataArr;
        mFrameData.segmentFrameData = source.mSegmentFrameData;
        OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);

        int width, height;
        if (source.mEncodeWidth == 0) {
            width = source.mWidth;
        } else {
            width = source.mEncodeWidth;
        }

        if (source.mEncodeHeight == 0) {
            height = source.mHeight;
        } else {
            height = source.mEncodeHeight;
        }
        // The effect writes into mTexture at the sample's encode or native size, and the base
        // class then draws that into the sample's framebuffer.
        OrangeFilter.applyFrame(mOFContext, curEffect, CommonUtil.toInputArray(leftTextures, source),
                CommonUtil.toOutputArray(width, height, mTexture.getTextureId()));
        super.drawToFrameBuffer(source);
    }

    /**
     * 伪 seek, 自己解码找到正确的帧
     */
    private void seekAsync(final long timeStamp) {
        if (mAvoidSeek || mSeekRunnable != null) {
            return; // 不执行与 switchSource 相同的 seek 操作
        }
        mSeekRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (mReleaseLock) {
                    if (mTransitionVideoDecoder != null && !mTransitionVideoDecoder.isEndOfOutputStream()) {
                        if (mSeekCount > 1) {
                            // Forward mode: decodes frames until the decoder is within 20 ms of
                            // the target or reaches end of stream, and keeps the last texture.
                            while (timeStamp - mTransitionVideoDecoder.mBufferInfo.presentationTimeUs > 20 * 1000) {
                                if (mTransitionVideoDecoder.isEndOfOutputStream()) {
                                    break;
                                }
                                mSeekTex = mTransitionVideoDecoder.decodeFrame();
                            }
                        } else {
                            // Seek mode: if the extractor lands more than 100 ms after the target,
                            // it steps back 500 ms at a time and seeks again. Example: target 8.0
                            // s landing at 8.3 s retries at 7.5 s.
                            mSeekTex = mTransitionVideoDecoder.seekToFrame(timeStamp, 0);
                            long rewindTime = timeStamp;
                            while (mVideoExtractorCompositor.getSampleTime() - timeStamp > 100 * 1000) {
                                rewindTime -= 500 * 1000;
                                mSeekTex = mTransitionVideoDecoder.seekToFrame(rewindTime, 0);
                            }
                            mSeekCount++;
                        }
                    }
                    // Cleared inside the lock so the next seekAsync call can schedule another
                    // seek.
                    mSeekRunnable = null;
                }
            }
        };
        new Thread(mSeekRunnable).start();
    }

    // 检查 GL_SHADER 和 OF 转场效果是否合法
    public boolean checkTransitions(List<TransitionInfo> transitionInfos) {
        if (transitionInfos == null || transitionInfos.isEmpty()) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter checkTransitions transitionInfos null");
            return false;
        }
        for (TransitionInfo transitionInfo : transitionInfos) {
            if (transitionInfo.name != null
                    && !transitionInfo.name.isEmpty()
                    && transitionInfo.duration > 0) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(16)
    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");

        // Taken under the lock so a running seek thread finishes before its decoder is destroyed.
        synchronized (mReleaseLock) {
            if (mTransitionVideoDecoder != null) {
                mTransitionVideoDecoder.destroy();
                mTransitionVideoDecoder = null;
            }
        }

        if (mTransitionInfos != null) {
            mTransitionInfos.clear();
        }
        mTransitionInfos = null;

        if (mOESGLUtil != null) {
            mOESGLUtil.deInit();
            mOESGLUtil = null;
        }

        if (mTransitionRenders != null) {
            for (GLTransitionRender render : mTransitionRenders.values()) {
                render.destroy();
            }
            mTransitionRenders.clear();
        }
        mTransitionRenders = null;

        // Frees each OF effect handle created by refreshOFFilters.
        for (Integer renderHandler : mOFRenders.values()) {
            OrangeFilter.destroyEffect(mOFContext, renderHandler);
        }
        if (mOFRenders != null) {
            mOFRenders.clear();
        }
        mOFRenders = null;
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info("GLTransitionsFilter", "GLTransitionsFilter destroy");
        if (mSeekRunnable != null) {
            mSeekRunnable = null;
        }
        // Restores the native-window flag saved by initMediaExtractorCompositor.
        GlobalConfig.getInstance().getRecordConstant().mUseNativeWindow = mOrigNativeWindow;
        if (mTransitionRanges != null) {
            mTransitionRanges.clear();
            mTransitionRanges = null;
        }

        if (mVideoExtractorCompositor != null) {
            mVideoExtractorCompositor = null;
        }
    }

    @Override
    public void fillDataBundle(Bundle data) {
        super.fillDataBundle(data);
        ArrayList<Integer> transitionDurations = getTransitionDurations();
        data.putIntegerArrayList("TRANSITION_DURATIONS", transitionDurations);
        return;
    }

    /**
     * Keeps the text from the last '/' onward, the slash included, so "/a/b.mp4" gives "/b.mp4".
     * This matches the map keys looked up in mTimeRanges. A url must contain '/', or substring
     * receives -1 and throws.
     */
    public String getKeyFromUrl(String url) {
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * Sums the first position durations multiplied by 1000 to shift times onto the decoder's
     * timeline, which includes earlier transition segments. Example: durations 500 and 800 with
     * position 2 give 1,300,000; position 0 gives 0.
     */
    public long getTransitionDurationUntil(int position) {
        long result = 0;

        for (int i = 0; i < position; i++) {
            result += mTransitionInfos.get(i).duration * 1000;
        }
        return result;
    }

    public ArrayList<Integer> getTransitionDurations() {
        if (mTransitionInfos == null || mTransitionInfos.isEmpty()) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter getTransitionDurations mTransitionInfos null");
            return null;
        }
        ArrayList<Integer> durationList = new ArrayList<Integer>();
        for (TransitionInfo trans : mTransitionInfos) {
            // The same multiplication by 1000 as getTransitionDurationUntil, so values share its
            // unit.
            durationList.add(trans.duration * 1000);
        }
        return durationList;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false, whatever the base class returned.
        super.handleMessage(msg);
        return false;
    }

    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean isGLThread, int maxTextures) {
        GLErrorUtils.checkGlError("GLTransitionsFilter init start");
        super.init(context, outputWidth, outputHeight, isGLThread, maxTextures);

        // Renderer for the decoder's external OES textures, used by convertOesTex to crop and
        // scale into 2D.
        mOESGLUtil = new GLClipRenderer();
        mOESGLUtil.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        GLErrorUtils.checkGlError("GLTransitionsFilter init end");
        // The maps and the lock are created here, so parseParam, destroy and seekAsync depend on
        // init having run first.
        mTransitionRenders = new LinkedHashMap<String, GLTransitionRender>();
        mOFRenders = new LinkedHashMap<String, Integer>();
        mReleaseLock = new Object();
    }

    /**
     * True when the transition at this index names a registered GLSL render, otherwise the OF path
     * is used. The index must lie within mTransitionInfos.
     */
    public boolean isGlTransitionRender(int currentRenderIndex) {
        if (mTransitionInfos != null && mTransitionInfos.get(currentRenderIndex) != null) {
            String offTransition = mTransitionInfos.get(currentRenderIndex).name;
            if (mTransitionRenders.get(offTransition) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRangesReceived(LinkedHashMap<String, TimeRange> mTimeRange) {
        super.onRangesReceived(mTimeRange);
        // Starts at clip 0 if no clip has been chosen yet, then builds the decoder for the current
        // clip's tail.
        if (mCurVideoIndex == -1) {
            mCurVideoIndex = 0;
            mCurVideoPath = mVideoPaths.get(mCurVideoIndex);
        }
        initDecodeVideoWrapper(mVideoPaths.get(mCurVideoIndex), mTimeRange);
    }

    @Override
    public synchronized void parseParam(SourceCompositorFilterParameter param) {
        super.parseParam(param);
        // A null param passes this cast, which is why the null check follows it.
        GLTransitionsFilterParameter glParam = (GLTransitionsFilterParameter) param;
        if (glParam == null) {
            return;
        }

        // 解析 glParam 的转场效果
        if (glParam.mOFEffectsJson != null && !glParam.mOFEffectsJson.isEmpty()) {
            JsonParser parser = new JsonParser();
            // Expects an object whose "of_functions" array holds strings, each itself a JSON
            // object with "name" and "path".
            JsonObject root = parser.parse(glParam.mOFEffectsJson).getAsJsonObject();
            JsonArray funcArray = root.getAsJsonArray("of_functions");
            for (int i = 0; i < funcArray.size(); i++) {
                JsonParser sub_parser = new JsonParser();
                JsonObject sub_object = sub_parser.parse(funcArray.get(i).getAsString()).getAsJsonObject();
                refreshOFFilters(sub_object.get("name").getAsString(), sub_object.get("path").getAsString());
            }
        }

        // 根据传递的 transition name 和 duration 决定是否启用转场设置
        if (glParam.mTransitionInfos != null && checkTransitions(glParam.mTransitionInfos)) {
            mTransitionInfos = glParam.mTransitionInfos;
        }

        if (glParam.mClipRects != null) {
            mClipRects = glParam.mClipRects;
            // A compositor that already exists gets the new rects at once; a new one receives them
            // when it is built.
            if (mVideoExtractorCompositor != null) {
                mVideoExtractorCompositor.updateClipRects(mClipRects);
                mVideoExtractorCompositor.updateClipSize(glParam.mClipSize);
            }
        }

        // 解析 glParam 的 GL transition json 文件
        if (mTransitionRenders != null && !glParam.mTransitionFucsJson.isEmpty()) {
            JsonParser parser = new JsonParser();
            JsonObject root = parser.parse(glParam.mTransitionFucsJson).getAsJsonObject();
            JsonArray funcArray = root.getAsJsonArray("gl_functions");
            for (int i = 0; i < funcArray.size(); i++) {
                GLTransitionRender render = new GLTransitionRender();
                if (!funcArray.get(i).isJsonNull()) {
                    render.parseTransitionJSON(funcArray.get(i).getAsString());
                    mTransitionRenders.put(render.getName(), render);
                }
            }
        } else {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter parseParam mTransitionInfos null");
        }

        return;
    }

    @Override
    public boolean processMediaSample(YYMediaSample source, Object textureAttachment) {
        if (mTransitionInfos == null || mTransitionInfos.isEmpty()) {
            return super.processMediaSample(source, textureAttachment);
        }
        createConnectionWithSource();
        // A sample with a preset encode size suppresses seekAsync.
        mAvoidSeek = (source.mEncodeWidth != 0 && source.mEncodeHeight != 0);
        refreshVideoIndexFromPTS(source.mTimestampMs);
        long currentStamp = source.mTimestampMs * 1000;
        // 当前视频没有有效转场时直接交给基类处理
        if (mCurVideoIndex >= 0
                && mCurVideoIndex <= mTransitionInfos.size() - 1
                && mTransitionInfos.get(mCurVideoIndex) != null
                && (mTransitionInfos.get(mCurVideoIndex).name.isEmpty() || mTransitionInfos.get(mCurVideoIndex).duration == 0)
                && (mCurVideoIndex < 1 || mTransitionInfos.get(mCurVideoIndex - 1) == null
                    || mTransitionInfos.get(mCurVideoIndex - 1).name.isEmpty() || mTransitionInfos.get(mCurVideoIndex - 1).duration == 0)) {
            return super.processMediaSample(source, textureAttachment);
        }

        // Key of the previous clip, whose end time starts the current window.
        String curPath = (mCurVideoIndex >= 1) ? getKeyFromUrl(mVideoPaths.get(mCurVideoIndex - 1)) : null;
        float transitionPercent = computeTransitionPercent(source.mTimestampMs, curPath);
        // 执行有 timerange 范围内所有转场特效
        if (transitionPercent >= 0 && transitionPercent <= 1) {
            if (mTransitionVideoDecoder != null) {
                int currentTexId = -1;                      // 当前帧缓存中的纹理
                long presentationTimeUs = -1;               // 当前解码的时间戳/us
                synchronized (mReleaseLock) {
                if (mTransitionVideoDecoder.mBufferInfo != null) {
                    presentationTimeUs = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs;
                    // Converts the sample time to the decoder's timeline by adding the durations
                    // of the transitions before the previous clip.
                    currentStamp += getTransitionDurationUntil(mCurVideoIndex - 1);
                    // Decodes forward when no seek result is waiting or the decoder is 200 ms or
                    // more away; otherwise it uses the texture the seek thread found.
                    if (mSeekTex == -1 || Math.abs(presentationTimeUs - currentStamp) >= 200 * 1000) {
                        while (currentStamp > presentationTimeUs) {
                            currentTexId = mTransitionVideoDecoder.decodeVideoFrame();
                            // Stops when no frame is produced, leaving currentTexId at -1 so
                            // convertOesTex fails and mLastTexId is used.
                            if (currentTexId == -1) {
                                break;
                            }
                            mTransitionVideoDecoder.updateTexImage();
                            presentationTimeUs  = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs; // 当前解码到的时间戳
                        }
                    } else {
                        currentTexId = mSeekTex;
                        if (currentTexId == -1) {
                            currentTexId = mTransitionVideoDecoder.decodeVideoFrame();
                        }
                        if (currentTexId != -1) {
                            mTransitionVideoDecoder.updateTexImage();
                        }
                    }
                }
                // Resets the seek result so the next frame decodes normally rather than reusing a
                // stale texture.
                mSeekTex = -1;
                }

                // Flipping is only ever switched on here, so it stays on for later samples.
                if (source.mShouldUpsideDown) {
                    mOESGLUtil.setFlipY(true);
                }

                // 选择正确的载体分辨率，转换纹理
                int renderWidth, renderHeight;
                if (source.mEncodeWidth == 0) {
                    renderWidth = source.mWidth;
                } else {
                    renderWidth = source.mEncodeWidth;
                }

                if (source.mEncodeHeight == 0) {
                    renderHeight = source.mHeight;
                } else {
                    renderHeight = source.mEncodeHeight;
                }

                // 转换 oes 纹理到 2d 贴图
                int alterTid = convertOesTex(currentTexId, renderWidth, renderHeight, source.mTimestampMs, transitionPercent);
                if (alterTid == -1) {
                    // Falls back to the previous frame's texture when conversion returns -1.
                    alterTid = mLastTexId; // cycle record texid
                }
                // The previous clip's transition is used, since the window starts at that clip's
                // end.
                TransitionInfo currentTransition = mTransitionInfos.get(mCurVideoIndex - 1);
                if (alterTid == -1 || currentTransition == null) {
                    YYLog.error("SwitchSource", "GLTransitionsFilter drawTransitions invalid texture ! timeStamp " + String.valueOf(currentStamp));
                    return false;
                }

                if (isGlTransitionRender(mCurVideoIndex - 1)) {
                    // 执行基于 transitionImage 的 gl_transition 转场定义
                    drawGLTransitions(currentTransition.name, source, alterTid, transitionPercent);
                } else {
                    // 执行 OF Effect 的视频转场定义
                    drawOFTransitions(currentTransition.name, source, alterTid, (int) (source.mTimestampMs - mTimeRanges.get(curPath).mEndDts / 1000));
                }

                mLastTexId = alterTid;
            }
        } else {
            // 执行伪 Seek 操作： 在处于两个视频结束的位置执行
            if (null != mTransitionVideoDecoder
                    && null != mTransitionVideoDecoder.mBufferInfo
                    && null != mTimeRanges
                    && mCurVideoIndex >= 0 && mVideoExtractorCompositor != null
                    && currentStamp != 0 && mCurVideoIndex <= mTransitionRanges.size() - 1
                    && mVideoPaths != null) {
                // 视频源结束时间加上之前的转场时长
                long presentationTimeUs = mTransitionVideoDecoder.mBufferInfo.presentationTimeUs; // 当前解码到的时间戳
                // Target is the current clip's end on the decoder timeline, where the next
                // transition's tail begins. Example: end 5,000,000 µs with 500,000 µs of earlier
                // transitions gives 5,500,000.
                curPath = getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
                long totalTime = mTimeRanges.get(curPath).mEndDts + getTransitionDurationUntil(mCurVideoIndex);
                long delta = totalTime - presentationTimeUs;
                // Seeks when the decoder is more than 20 ms behind or more than 200 ms off.
                // Example: a decoder at 5.45 s is 50 ms behind and seeks, at 5.8 s is 300 ms ahead
                // and seeks, and at 5.6 s does not.
                if (delta > 20 * 1000 || Math.abs(delta) > 200 * 1000) {
                    seekAsync(totalTime);
                    mTransitionVideoDecoder.updateTexImage();
                }
            }
        }
        // Samples outside a window are delivered unchanged; samples inside carry the blended
        // texture.
        deliverToDownStream(source);
        return true;
    }

    // 转场结束时重置 seek 计数
    private void onTransitionEnd() {
        if (mTransitionVideoDecoder != null && mCurVideoIndex <= mTransitionRanges.size() - 1) {
            String curPath = getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
            mSeekCount = 0;
        }
    }

    /**
     * Called from refreshVideoIndexFromPTS before mCurVideoIndex is updated to des.
     */
    private void onVideoChanged(int origin, int des) {
        mSeekCount = 0;
        // 前向视频时，沿用上一个已经解码数据，只有后退视频时才需要执行 seek 操作
        if (des < origin && mTransitionVideoDecoder != null) {
            // Seeks to the destination clip's end on the decoder timeline. End-of-input is cleared
            // first so the decoder reads again after a rewind.
            String curPath = getKeyFromUrl(mVideoPaths.get(des));
            long seekTime = mTimeRanges.get(curPath).mEndDts + getTransitionDurationUntil(des);
            mTransitionVideoDecoder.setEndOfInputStream(false);
            seekAsync(seekTime);
        }
    }

    /**
     * Builds a decoder for the current clip's transition tail. It returns false for the last clip,
     * which has no transition after it, for a path the decoder already serves, and for a clip with
     * no time range.
     */
    private boolean initDecodeVideoWrapper(String curPath, LinkedHashMap<String, TimeRange> mTimeRange) {
        if (mVideoPaths == null || mCurVideoIndex >= mVideoPaths.size() - 1 || mCurVideoIndex < 0 || mTimeRanges == null || curPath == null) {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter initDecodeVideoWrapper error:" + curPath + " mCurVideoIndex " + mCurVideoIndex + " mVideoPaths " + mVideoPaths + " mTimeRanges " + mTimeRanges);
            return false;
        } else if (mTransitionVideoDecoder != null && curPath.equals(mTransitionVideoDecoder.getPath())) {
            return false;
        }
        String keyName = getKeyFromUrl(mVideoPaths.get(mCurVideoIndex));
        TimeRange decodeTimeRange = mTimeRanges.get(keyName);
        if (decodeTimeRange == null) {
            return false;
        }
        // The decoder of the previous path is destroyed as destroy() does; that also releases the
        // extractor it was given, so a new one is built for the new decoder.
        synchronized (mReleaseLock) {
            if (mTransitionVideoDecoder != null) {
                mTransitionVideoDecoder.destroy();
                mVideoExtractorCompositor = null;
            }
            mTransitionVideoDecoder = new TransitionVideoDecoder();
        }
        initMediaExtractorCompositor(mTimeRange);
        boolean extractorInit = false;
        boolean videoDecoderInit = false;
        if (mVideoExtractorCompositor != null) {
            if (true == mTransitionVideoDecoder.setVideoExtractor(mVideoExtractorCompositor)) {
                extractorInit = true;
            }
        }

        videoDecoderInit = mTransitionVideoDecoder.initVideoDecoder();
        mTransitionVideoDecoder.disableInnerCacheCodec(true);
        mTransitionVideoDecoder.initVideoTexture();

        // mInited is set only when both the extractor and the decoder were set up.
        if (extractorInit && videoDecoderInit) {
            mTransitionVideoDecoder.mInited.set(true);
        } else {
            YYLog.error("GLTransitionsFilter", "GLTransitionsFilter initDecodeVideoWrapper error:" + curPath + " extractorInit " + extractorInit + " videoDecoderInit " + videoDecoderInit);
            mTransitionVideoDecoder.mInited.set(false);
            return false;
        }

        initVideoMatrix();
        return true;
    }

    // 初始化 TransitionVideoDecoder 中 Video 的矩阵控制
    private void initVideoMatrix() {
        if (mVideoWidth == -1) {
            mVideoWidth = mTransitionVideoDecoder.mVideoWidth;
        }
        if (mVideoHeight == -1) {
            mVideoHeight = mTransitionVideoDecoder.mVideoHeight;
        }
        if (mMatrix == null) {
            mMatrix = mTransitionVideoDecoder.mMatrix;
        }
    }

    // 插入解码器
    private MediaExtractor insertMediaExtractor(String path, MediaExtractorCompositor mediaExtractorCompositor) throws IOException {
        if (mediaExtractorCompositor == null) {
            return null;
        }
        if (mediaExtractorCompositor.contain(path)) {
            return null;
        }
        MediaExtractor videoExtractor = new MediaExtractor(3);
        videoExtractor.setDataSource(path);
        mediaExtractorCompositor.addCompositorExtractor(path, videoExtractor);
        return videoExtractor;
    }

    // 初始化 MediaExtractorCompositor
    private void initMediaExtractorCompositor(LinkedHashMap<String, TimeRange> mTimeRange) {
        if (mTimeRange == null || mTimeRange.isEmpty()) {
            return;
        }
        if (mTransitionInfos == null || mTransitionInfos.isEmpty()) {
            return;
        }
        int index = 0;
        if (mVideoExtractorCompositor == null) {
            mVideoExtractorCompositor = new MediaExtractorCompositor(0);
            mVideoExtractorCompositor.updateClipRects(mClipRects);
        }
        if (mTimeRange.size() >= 1) { // 只要有转场使用
            mOrigNativeWindow = GlobalConfig.getInstance().getRecordConstant().mUseNativeWindow;
            GlobalConfig.getInstance().getRecordConstant().mUseNativeWindow = true;
        }
        try {
            mTransitionRanges = new LinkedHashMap<String, TimeRange>();
            for (Map.Entry<String, TimeRange> entry : mTimeRange.entrySet()) {
                // index is not incremented on this branch, so this entry and every later one are
                // skipped.
                if (index == mTransitionInfos.size() - 1) {
                    continue;
                }
                String path = entry.getKey();
                TimeRange timeRange = new TimeRange();
                // The window starts at the clip's end and lasts the transition's duration
                // multiplied by 1000. Example: end 5,000,000 with duration 500 gives [5,000,000,
                // 5,500,000].
                timeRange.mStartDts = entry.getValue().mEndDts;
                timeRange.mEndDts = entry.getValue().mEndDts + mTransitionInfos.get(index).duration * 1000;
                mTransitionRanges.put(path, timeRange);
                // Pairs the range entry with mVideoPaths at the same position, so the map order
                // must match the path order.
                insertMediaExtractor(mVideoPaths.get(index), mVideoExtractorCompositor);
                mVideoExtractorCompositor.setTimeRange(mVideoPaths.get(index), timeRange);
                ++index;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mVideoExtractorCompositor.makeCurrent(mCurVideoPath);
    }

    // 根据时间戳刷新当前视频序号，返回对应的 key
    private String refreshVideoIndexFromPTS(long timeStampMs) {
        if (mTimeRanges == null || mTimeRanges.isEmpty()) {
            return null;
        }
        // A zero timestamp is ignored unless the current clip is already 0.
        if (mCurVideoIndex != 0 && timeStampMs == 0) {
            return null;
        }
        int index = 0;
        for (Map.Entry<String, TimeRange> entry : mTimeRanges.entrySet()) {
            String curPath = entry.getKey();
            long duration = entry.getValue().mEndDts / 1000;
            if (timeStampMs < duration) {
                if (index != mCurVideoIndex) {
                    onVideoChanged(mCurVideoIndex, index);
                }
                mCurVideoIndex = index;
                return curPath;
            }
            ++index;
        }
        return null;
    }

    // 获取 OF Effect 列表
    private int refreshOFFilters(String curPath, String config) {
        if (config == null || mOFRenders == null) {
            return -1;
        }
        int ofEffectID = -1;
        int c_index = config.lastIndexOf("/");
        if (c_index < 0) {
            YYLog.error("GLTransitionsFilter", "DecodedVideoFilter_backup param is invalid:" + config + ",just return!!!");
            return ofEffectID;
        }
        String resourcePath = config.substring(0, c_index);
        // A new name creates an effect, and an id of 0 or below counts as failure. A known name is
        // updated in place and the method returns -1, since ofEffectID is only set on creation.
        if (!mOFRenders.containsKey(curPath)) {
            ofEffectID = OrangeFilter.createEffectFromFile(mOFContext, config, resourcePath);
            if (ofEffectID <= 0) {
                YYLog.error("GLTransitionsFilter", "createEffectFromFile failed." + "just return");
                return -1;
            }
            mOFRenders.put(curPath, ofEffectID);
        } else {
            OrangeFilter.updateEffectFromFile(mOFContext, mOFRenders.get(curPath), config, resourcePath);
        }
        return ofEffectID;
    }
}
