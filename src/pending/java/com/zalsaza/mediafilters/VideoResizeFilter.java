/*
 * Rescales each video frame's GPU texture to a configured output size and passes the sample
 * downstream. Frames already at that size go through untouched; others are drawn into an offscreen
 * framebuffer, and the sample is then pointed at that framebuffer's texture. The framebuffer is
 * rebuilt whenever the output size changes, through setOutputSize or updateParams. init must run
 * before frames arrive to create the renderer, and an output size must already be set so the
 * framebuffer exists.
 */
package com.zalsaza.mediafilters;

import android.content.Context;

import com.zalsaza.gpuimagefilter.filter.BaseFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.VideoResizeFilterParameter;
import com.zalsaza.toolbox.gles.render.GLMvpTextureRenderer;
import com.zalsaza.toolbox.gles.utils.GLDataUtils;
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer;
import com.zalsaza.toolbox.video.VideoModeUtils;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;
import java.util.Set;

public class VideoResizeFilter extends BaseFilter {
    private static final String TAG = "VideoResizeFilter";

    protected GLFrameBuffer mFrameBuffer;
    protected GLMvpTextureRenderer mMvpTextureRenderer = null;

    private VideoModeUtils.RenderRect calcTextureRenderRect(int textureW, int textureH, int outputW, int outputH) {
        // Final view port
        int vx, vy, vw, vh;
        float textury_ratio = textureH / (float) (textureW);
        float render_target_ratio = outputH / (float) (outputW);

        if (textury_ratio < render_target_ratio) {
            // full height
            vy = 0;
            vh = textureH;
            vw = vh * outputW / outputH;
            vx = (textureW - vw) / 2;
        } else {
            // full width
            vx = 0;
            vw = textureW;
            vh = vw * outputH / outputW;
            vy = (textureH - vh) / 2;
        }
        VideoModeUtils.RenderRect result = new VideoModeUtils.RenderRect(textureW, textureH);
        result.x = vx;
        result.y = vy;
        result.width = vw;
        result.height = vh;
        return result;
    }

    @Override
    public void init(Context context, int width, int height, boolean isEncoder, int eglversion) {
        super.init(context, width, height, isEncoder, eglversion);
        mMvpTextureRenderer = new GLMvpTextureRenderer();
    }

    @Override
    public boolean processMediaSample(YYMediaSample ymrSample, Object callbackObj) {
        // For example, a 1280x720 sample with a 1280x720 output skips rendering, while a 1920x1080
        // sample is drawn into the 1280x720 framebuffer.
        if (ymrSample.mWidth == mOutputWidth && ymrSample.mHeight == mOutputHeight) {
            super.deliverToDownStream(ymrSample);
            return true;
        }

        // Binding first sends the draw into the offscreen texture rather than the current target.
        mFrameBuffer.bind();

        mMvpTextureRenderer.setVideoMode(VideoModeUtils.VideoMode.AspectFill);
        mMvpTextureRenderer.render(ymrSample.mTextureId,
                GLDataUtils.MATRIX_4X4_IDENTITY,
                ymrSample.mWidth,
                ymrSample.mHeight,
                mOutputWidth,
                mOutputHeight);

        // The sample is changed in place, so downstream sees the new size and the framebuffer's
        // texture in place of the original one. The same framebuffer is drawn every frame, so its
        // texture holds only the latest frame.
        ymrSample.mWidth = mOutputWidth;
        ymrSample.mHeight = mOutputHeight;
        ymrSample.mTextureId = mFrameBuffer.getTextureId();
        ymrSample.mFrameBufferId = mFrameBuffer.getFrameBufferId();

        mFrameBuffer.unbind();

        super.deliverToDownStream(ymrSample);

        return true;
    }

    @Override
    public void setOutputSize(int width, int height) {
        super.setOutputSize(width, height);
        // A new framebuffer is sized to the updated output dimensions.
        mFrameBuffer = new GLFrameBuffer(mOutputWidth, mOutputHeight);
    }

    @Override
    public void updateParams() {
        Set<Map.Entry<Integer, BaseFilterParameter>> valueSet = mFilterInfo.mFilterConfigs.entrySet();
        for (Map.Entry<Integer, BaseFilterParameter> entry : valueSet) {
            // Every config entry is cast to the resize parameter, so any other parameter type
            // throws. With several entries, the last one iterated sets the size.
            VideoResizeFilterParameter vrParam = (VideoResizeFilterParameter) entry.getValue();
            mOutputWidth = vrParam.width;
            mOutputHeight = vrParam.height;
            mFrameBuffer = new GLFrameBuffer(mOutputWidth, mOutputHeight);
        }
    }
}
