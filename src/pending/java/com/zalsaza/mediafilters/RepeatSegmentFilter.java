/*
 * Replaces each incoming sample's picture with a frame from a separate video file, so that a short
 * stretch of that video plays back and forth. updateParams reads the start time and path, opens
 * the decoder, copies FrameNums frames from the start point into RGBA buffers, then records the
 * timestamps of the following decoded frames as playback positions. processMediaSample looks each
 * sample's timestamp up in that map. A hit draws a stored frame; a miss repositions the decoder if
 * needed and draws its next frame. init must run before updateParams, and until the decoder is
 * ready, samples pass through untouched.
 */
package com.zalsaza.mediafilters;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.zalsaza.gpuimagefilter.filter.BaseFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.RepeatSegmentFilterParameter;
import com.zalsaza.gpuimagefilter.utils.DecodeVideoWrapper;
import com.zalsaza.toolbox.gles.render.GLTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RepeatSegmentFilter extends BaseFilter {
  public static final String TAG = "RepeatSegmentFilter";
  private long mEndPtsMs;
  private long mStartPtsMs;
  private String mVideoPath;
  // RGBA pixels of the decoded segment frames.
  private ArrayList<ByteBuffer> mSegmentFrames;
  /**
   * Maps a decoded frame time in milliseconds to its position in the looped playback, from 0 up to
   * FrameNums * 6 - 1; only exact timestamp matches hit.
   */
  private HashMap<Long, Integer> mFrameIndexMap;

  /**
   * Stays -1 until the first sample has been drawn from the video.
   */
  private long mPrevPtsMs = -1;

  private DecodeVideoWrapper decodeVideoWrapper = null;
  private GLTextureRenderer mGLTextureRenderer = null;
  private GLFrameBuffer mFrameBuffer = null;
  /**
   * Number of frames captured from the start point; the map covers three forward-and-back passes
   * over them.
   */
  private static final int FrameNums = 15;

  /**
   * Positions the decoder by the extractor's sample time. It seeks back when already past timeMs,
   * then decodes forward until it reaches timeMs or the sample time reads -1.
   */
  private void decodeUntilTimeStamp(long timeMs) {
    long curPtsMs = decodeVideoWrapper.getSampleTime() / 1000;
    if (curPtsMs > timeMs) {
      decodeVideoWrapper.seekToVideoFrame(timeMs);
      curPtsMs = decodeVideoWrapper.getSampleTime() / 1000;
    }

    while (decodeVideoWrapper.getSampleTime() != -1 && curPtsMs < timeMs) {
      decodeVideoWrapper.decodeVideoFrame();
      curPtsMs = decodeVideoWrapper.getSampleTime() / 1000;
    }
  }

  /**
   * Must follow initSegmentFrames, whose decoding left the decoder past the start, so the skip
   * seeks back. Up to 90 frames are mapped, about three seconds of 30 fps video, and mEndPtsMs
   * ends as the last mapped time; the loop also stops on a non-positive time.
   */
  private void initFrameIndexMap() {
    if (decodeVideoWrapper == null || !decodeVideoWrapper.mInited.get()) {
      return;
    }

    // 跳帧到起始点
    skipUntilTimeStamp(mStartPtsMs);
    decodeVideoWrapper.decodeVideoFrame();
    long curPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
    int frameIndex = 0;
    int maxFrameCount = FrameNums * 2 * 3;
    while (frameIndex < maxFrameCount && curPtsMs > 0) {
      mFrameIndexMap.put(curPtsMs, frameIndex);
      ++frameIndex;
      decodeVideoWrapper.decodeVideoFrame();
      mEndPtsMs = curPtsMs;
      curPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
    }
  }

  private void initSegmentFrames() {
    if (decodeVideoWrapper == null || !decodeVideoWrapper.mInited.get()) {
      return;
    }

    // 解码到起始点
    decodeUntilTimeStamp(mStartPtsMs);

    mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    GLFrameBuffer frameBuffer = new GLFrameBuffer(decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight);
    // 播放FrameNums个视频帧
    for (int i = 0; i < FrameNums; ++i) {
      // Four bytes per pixel for GL_RGBA with unsigned bytes; each frame gets a new direct buffer
      // because the list keeps it.
      ByteBuffer imagePixels = ByteBuffer.allocateDirect(decodeVideoWrapper.mVideoHeight * decodeVideoWrapper.mVideoWidth * 4);
      int textureId = decodeVideoWrapper.decodeVideoFrame();
      // A -1 texture ends capture early, leaving fewer than FrameNums buffers.
      if (textureId == -1) {
        break;
      }
      frameBuffer.bind();
      mGLTextureRenderer.render(textureId, GLDataUtils.VERTEXCOORD_BUFFER, 2, GLDataUtils.TEXTURECOORD_BUFFER, 2,
          GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
      // Waits for the render to complete before reading the pixels back from the bound
      // framebuffer.
      GLES20.glFinish();
      GLES20.glReadPixels(0, 0, decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, imagePixels);
      frameBuffer.unbind();
      mSegmentFrames.add(imagePixels);
    }
    frameBuffer.deInit();
  }

  /**
   * Returns true without reopening when a wrapper already exists, whatever its mInited state. A
   * new wrapper is marked ready only when both extractor and decoder initialized.
   */
  private boolean initVideoPlayer(String url) {
    if(url == null || url.isEmpty()) {
      return false;
    }
    mUseForPlayer = true;

    if (decodeVideoWrapper != null) {
      return true;
    }

    YYLog.info(TAG, "initVideoPlayer videoPath:" + url);
    decodeVideoWrapper = new DecodeVideoWrapper(mUseForPlayer);
    boolean videoExtractorStatus = decodeVideoWrapper.initVideoExtractor(url);
    boolean decoderStatus = decodeVideoWrapper.initVideoDecoder();
    decodeVideoWrapper.initVideoTexture();

    if (videoExtractorStatus && decoderStatus) {
      YYLog.info(TAG, "initVideoPlayer success:" + url);
      decodeVideoWrapper.mInited.set(true);
      return true;
    } else {
      YYLog.error(TAG, "initVideoPlayer error:" + url);
      decodeVideoWrapper.mInited.set(false);
      return false;
    }
  }

  /**
   * Works like decodeUntilTimeStamp but judges position by the last decoded frame's presentation
   * time instead of the extractor's sample time.
   */
  private void skipUntilTimeStamp(long timeMs) {
    long curPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
    if (curPtsMs > timeMs) {
      decodeVideoWrapper.seekToVideoFrame(timeMs);
      curPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
    }

    while (decodeVideoWrapper.getSampleTime() != -1 && curPtsMs < timeMs) {
      decodeVideoWrapper.decodeVideoFrame();
      curPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
    }
  }

  @Override
  public void init(Context cxt, int width, int height, boolean isPreview, int rotateDegree) {
    GLErrorUtils.checkGlError("init start");
    super.init(cxt, width, height, isPreview, rotateDegree);

    // create GLTextureRenderer.
    mGLTextureRenderer = new GLTextureRenderer();
    mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

    mSegmentFrames = new ArrayList<ByteBuffer>();
    mFrameIndexMap = new HashMap<Long, Integer>(0);
  }

  @Override
  public boolean processMediaSample(YYMediaSample sample, Object eglSharedCtx) {
    // Without a ready decoder, the sample is forwarded unchanged and false is returned.
    if (decodeVideoWrapper == null || !decodeVideoWrapper.mInited.get()) {
      deliverToDownStream(sample);
      return false;
    }

    Integer frameIndex = mFrameIndexMap.get(sample.mTimestampMs);
    int textureId;

    if (frameIndex == null) {
      long videoPtsMs = decodeVideoWrapper.mBufferInfo.presentationTimeUs / 1000;
      // Resyncs to the sample time on a zero timestamp, on the first sample, or when the decoder
      // is already ahead of the sample.
      if (sample.mTimestampMs == 0
          || mPrevPtsMs == -1
          || videoPtsMs > sample.mTimestampMs) {
        decodeUntilTimeStamp(sample.mTimestampMs);
      } else if (mPrevPtsMs <= mEndPtsMs && sample.mTimestampMs > mEndPtsMs) {
        decodeUntilTimeStamp(mStartPtsMs + 1);
      }
      textureId = decodeVideoWrapper.decodeVideoFrame();
      mGLTextureRenderer.setTextureTarget(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    } else {
      // Ping-pong order: even passes run forward, odd passes backward. For frameIndex 17, loopId
      // is 1 and index is 2, reversed to 12; for 31, loopId is 0 and index is 1.
      int loopId = frameIndex / FrameNums % 2;
      int index = frameIndex % FrameNums;
      if (loopId == 1) {
        index = FrameNums - 1 - index;
      }
      ByteBuffer fb = mSegmentFrames.get(index);
      // Uploads the stored RGBA pixels to a fresh 2D texture, which is deleted below once drawn.
      textureId = new GLTexture(fb, decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight,
          GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE).getTextureId();
      mGLTextureRenderer.setTextureTarget(GLES20.GL_TEXTURE_2D);
    }

    // The output framebuffer is rebuilt whenever the sample's size differs from it.
    if (mFrameBuffer == null || sample.mWidth != mFrameBuffer.getWidth()
        || sample.mHeight != mFrameBuffer.getHeight()) {
      mFrameBuffer = new GLFrameBuffer(sample.mWidth, sample.mHeight);
    }
    mFrameBuffer.bind();
    mGLTextureRenderer.render(textureId, GLDataUtils.VERTEXCOORD_BUFFER, 2, GLDataUtils.TEXTURECOORD_BUFFER, 2,
        GLDataUtils.MATRIX_4X4_IDENTITY, GLDataUtils.MATRIX_4X4_IDENTITY, false);
    mFrameBuffer.unbind();
    if (frameIndex != null) {
      GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }
    // The sample now carries the drawn video frame in place of its own texture.
    sample.mTextureId = mFrameBuffer.getTextureId();

    deliverToDownStream(sample);
    // Remembered so the next call can tell when playback leaves the segment.
    mPrevPtsMs = sample.mTimestampMs;

    return true;
  }

  @Override
  public void updateParams() {
    // Each config overwrites the previous one, so the last one iterated decides the start time and
    // path.
    for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
      RepeatSegmentFilterParameter param = (RepeatSegmentFilterParameter)entry.getValue();
      mStartPtsMs = param.mStartPtsMs;
      mVideoPath = param.mVideoPath;
    }

    if(!initVideoPlayer(mVideoPath)) {
      return;
    }

    if (mFrameBuffer == null) {
      mFrameBuffer = new GLFrameBuffer(decodeVideoWrapper.mVideoWidth, decodeVideoWrapper.mVideoHeight);
    }
    // Order matters: frames are captured from the start first, then the map is built by decoding
    // onward from the start again.
    mSegmentFrames.clear();
    mFrameIndexMap.clear();
    initSegmentFrames();
    initFrameIndexMap();
  }
}
