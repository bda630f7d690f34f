/*
 * Wraps an OrangeFilter native face-lifting filter, created by the name "FaceLiftingFilter", as a
 * stage in the BaseFilter chain. init must run first: it creates the native filter and the
 * frame-data holder that processMediaSample fills on each frame. A frame is rendered from the
 * sample texture into mTexture only when the sample carries face data, and every sample is then
 * passed on downstream. updateParams pushes integer-keyed float intensities from the filter
 * configs to the native filter, and destroy releases that filter.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.opengl.GLES20;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.ThinFaceLiftFilterParameter;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;

public class OFThinFaceLiftFilter extends BaseFilter {

    /**模块名称*/
    private static final String TAG = "OFThinFaceFilter";

    /**滤镜组用于渲染的帧数据*/
    private OrangeFilter.OF_FrameData mFrameData = null;

    /**
     * Holds the intensity map of the config most recently visited by updateParams.
     */
    public Map<Integer, Float> mIntensityParamMap = null;

    /**
     * @brief 构造函数
     */
    public OFThinFaceLiftFilter(){
        super();

        /**设置是否需要复用fbo*/
        setFrameBufferReuse(true);
    }

    /**
     * @brief 销毁滤镜
     */
    @Override
    public void destroy(){
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();

        // A value of -1 marks that no native filter is held, and resetting it here keeps a second
        // destroy from freeing the same id again.
        if(mFilterId != -1) {
            OrangeFilter.destroyFilter(mOFContext, mFilterId);
            mFilterId = -1;
        }

        GLErrorUtils.checkGlError("destroy end");

        YYLog.info(TAG, "destroy");
    }

    /**
     * @brief 获取滤镜名称
     */
    @Override
    public String getFilterName(){
        return TAG;
    }

    /**
     * @brief 滤镜初始化
     */
    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean bufferLoop, int textureType){
        GLErrorUtils.checkGlError("init start");
        super.init(context, outputWidth, outputHeight, bufferLoop, textureType);

        /**创建一个变脸滤镜*/
        mFilterId = OrangeFilter.createFilter(mOFContext, "FaceLiftingFilter");

        /**检查错误*/
        GLErrorUtils.checkGlError("init end");

        YYLog.info(TAG, "init outputWidth="+outputWidth+" outputHeight="+outputHeight);

        // This one object is reused for every frame, and processMediaSample dereferences it, so
        // init must precede any sample.
        mFrameData = new OrangeFilter.OF_FrameData();
    }

    /**
     * @brief 处理输入数据
     */
    @Override
    public boolean processMediaSample(YYMediaSample sample, Object otherSamples){
        boolean hasFaceData = false;
        /**设置面部数据*/
        mFrameData.faceFrameDataArr = sample.mFaceFrameDataArr;
        // With no face array, the warp is skipped and the sample goes downstream with its texture
        // untouched.
        if(sample.mFaceFrameDataArr != null) {
            hasFaceData = true;
        }

        /**准备帧数据*/
        if(hasFaceData) {

            // This fills mFrameData for the current output size before applyFilter reads it.
            OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);

            /**应用滤镜*/
            OrangeFilter.applyFilter(mOFContext, mFilterId, sample.mTextureId, GLES20.GL_TEXTURE_2D, mTexture.getTextureId(), GLES20.GL_TEXTURE_2D, 0, 0, mOutputWidth, mOutputHeight, hasFaceData ? mFrameData : null);

            // The constructor turns reuse on, so swapTexture is the default path;
            // drawToFrameBuffer runs only if reuse is turned off later.
            if(mFBOReuse) {
                super.swapTexture(sample);
            }else{
                /**申请FrameBuffer*/
                super.drawToFrameBuffer(sample);
            }

        }
        // This runs on both paths, so no frame is dropped when faces are absent.
        deliverToDownStream(sample);

        return true;
    }

    /**
     * @brief 更新滤镜参数
     */
    @Override
    public void updateParams() {

        /** 获取参数配置表 */
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet()) {
            // Every config value must be a ThinFaceLiftFilterParameter, or the cast throws
            // ClassCastException.
            mIntensityParamMap = ((ThinFaceLiftFilterParameter) entry.getValue()).mIntensityParamMap;
            if (mIntensityParamMap != null && !mIntensityParamMap.isEmpty()) {
                for (Map.Entry<Integer, Float> config : mIntensityParamMap.entrySet()) {
                    // Each key is passed as a native parameter id with its float value; if two
                    // configs share a key, the value from the later config is sent last.
                    OrangeFilter.setFilterParamf(mOFContext, mFilterId, config.getKey(), config.getValue());
                }
            }
        }
    }
}
