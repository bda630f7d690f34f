/*
 * Applies an OrangeFilter effect to frames tagged with this filter's ID, using the frame texture
 * as input 0 and an uploaded bitmap as input 1. updateParams loads or updates the effect, caches
 * messages and UI settings, and uploads the bitmap. processMediaSample seeks the animation
 * relative to the first processed frame, re-initializes if the frame size changed, applies the
 * effect and hands the sample on. Frame-buffer reuse is on by default and is switched off only
 * while the filter re-initializes at a new size.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.graphics.Bitmap;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.ExternalTextureFilterParameter;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.gles.utils.GLTexture;
import com.zalsaza.toolbox.image.ImageStorageUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Map;

public class ExternalTextureFilter extends BaseFilter
{
    private static final String TAG = "ExternalTextureFilter";
    private boolean mIsUseEffect;
    private OrangeFilter.OF_FrameData mFrameData = null;
    /**
     * Stays null until a bitmap arrives under bit 0x20; until then, matching samples are not
     * processed.
     */
    OrangeFilter.OF_Texture[] mInputTexs = null;
    /**
     * Timestamp of the first processed sample, and -1 before that; animation time is measured from
     * it.
     */
    private long mStartPtsMs = -1;
    
    private GLTexture mImgTexture = null;

    public ExternalTextureFilter() {
        super();
        setFrameBufferReuse(true);
    }

    /**
     * Returns early when the size is unchanged. Otherwise it tears down the base GL resources and
     * runs init at the new size, which also creates a new mFrameData and mImgTexture. Reuse is off
     * during that rebuild and restored afterwards.
     */
    private void updateOutputSize(int outputWidth,int outputHeight) {
        if (outputWidth == mOutputWidth && outputHeight == mOutputHeight) {
            return;
        }
        mOutputWidth = outputWidth;
        mOutputHeight = outputHeight;
        mFrameData.width = mOutputWidth;
        mFrameData.height = mOutputHeight;
        // update the size myself, do not need reuse output fbo texture by upstream next.
        setFrameBufferReuse(false);
        super.destroy();
        init(mContext, mOutputWidth, mOutputHeight, false, mOFContext);
        setFrameBufferReuse(true);
    }
    
    
    /**
     * Text before the last slash becomes the resource directory, and a value with no slash leaves
     * mIsUseEffect as it was. The effect is created while mFilterId is not positive and updated in
     * place after that.
     */
    private void updateParamPath(ExternalTextureFilterParameter param) {
        if (param.mEffectDirectory != null) {
            YYLog.info(TAG, "updateParamPath mEffectPath:" + param.mEffectDirectory);
            int idx = param.mEffectDirectory.lastIndexOf("/");
            if (idx < 0) {
                YYLog.error(TAG,"ExternalTextureFilter param is invalid:" + param.mEffectDirectory + ",just return!!!");
                return;
            }
            String dir = param.mEffectDirectory.substring(0, idx);
            if (mFilterId <= 0) {
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext,
                        param.mEffectDirectory, dir);
                if (mFilterId <= 0) {
                    YYLog.error(TAG, "createEffectFromFile failed.just return");
                    mIsUseEffect = false;
                    return;
                }
                YYLog.info(TAG, "updateEffectFromFile OK. " + param.mEffectDirectory);
            }
            else{
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, param.mEffectDirectory, dir);
            }
            registerOFCallbackMsg();
            mIsUseEffect = true;
        } else {
            mIsUseEffect = false;
        }
    }

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        // With mInputTexs cleared, no sample is processed again until a new bitmap is supplied.
        mInputTexs = null;
        mFrameData = null;
        if(mImgTexture != null)
        {
            mImgTexture.deInit();
            mImgTexture = null;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }
    @Override
    public FilterInfo getFilterInfo() {
        return super.getFilterInfo();
    }


    @Override
    public String getFilterName() {
        return TAG;
    }


    @Override
    public void init(Context context,int width, int height, boolean isExternalInput, int ofContext)
    {
        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, isExternalInput, ofContext);
        GLErrorUtils.checkGlError("init end");
        mFrameData = new OrangeFilter.OF_FrameData();
        mImgTexture = new GLTexture();
    }

    @Override
    public boolean processMediaSample(YYMediaSample sample, Object param)
    {
        // Only samples whose mApplyFilterIDs include this filter's ID get the effect; all others
        // go straight downstream.
        if (mIsUseEffect && sample.mApplyFilterIDs.contains(mFilterInfo.mFilterID))
        {
            if (mStartPtsMs == -1) {
                mStartPtsMs = sample.mTimestampMs;
            }
            processSendMessage(sample.mTimestampMs);
            updateOutputSize(sample.mWidth, sample.mHeight);
            // Example: the first sample at 5000 ms and the current one at 5400 ms seek the
            // animation to 400.
            OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int)(sample.mTimestampMs-mStartPtsMs));
            if (mFrameData.faceFrameDataArr != null || mFrameData.audioFrameData != null) {
                OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            }
            // Without the bitmap input this returns false before applyFrame, which also skips
            // deliverToDownStream.
            if (mInputTexs == null) {
                return false;
            }
            mInputTexs[0] = CommonUtil.toOFTexture(sample.mTextureId, sample.mWidth, sample.mHeight);
            OrangeFilter.applyFrame(mOFContext, mFilterId, mInputTexs,
                    CommonUtil.toOutputArray(mOutputWidth, mOutputHeight, mTexture.getTextureId()));
            // With reuse on, the output texture is swapped into the sample instead of being drawn
            // into the frame buffer.
            if (mFBOReuse)
                super.swapTexture(sample);
            else
                super.drawToFrameBuffer(sample);
        }
        deliverToDownStream(sample);
        return true;
    }

    @Override
    public void setFilterInfo(FilterInfo info) {
        super.setFilterInfo(info);
    }

    @Override
    public void updateParams()
    {
        for (Map.Entry<Integer, BaseFilterParameter> entry : mFilterInfo.mFilterConfigs.entrySet())
        {
            ExternalTextureFilterParameter param = (ExternalTextureFilterParameter)entry.getValue();
            mOPType = param.mOPType;
            // Bits: 0x10 message callback, 1 effect path, 8 messages with private config used as
            // UI config, 0x20 bitmap input.
            if ((mOPType & 0x10) > 0) {
                mFilterMessageCallbackRef = param.mFilterMessageCallbackRef;
            }
            if ((mOPType & 1) > 0) {
                updateParamPath(param);
            }

            if ((mOPType & 8) > 0) {
                if (param.mFilterMessages.size() > 0) {
                    cacheFilterMessageInfo(param.mFilterMessages); //cache msg just used to show on time
                }
                setFilterUIConf(param.mPrivateConf);
            }
            if ((mOPType & 0x20) > 0) {
                if (param.mBitmap != null)
                {
                	Bitmap bp=param.mBitmap;
                    // A recycled bitmap returns from updateParams at once, so later entries in the
                    // map are not applied.
                    if (bp.isRecycled()) {
                        return;
                    }
                    // After the upload the filter recycles the bitmap itself, so the caller must
                    // not use it again.
                    mImgTexture.updateTexture(bp,true);
                    if (mInputTexs == null) {
                        mInputTexs = new OrangeFilter.OF_Texture[2];
                    }
                    if (!bp.isRecycled()) {
                        bp.recycle();
                    }
                    // Slot 1 records the image texture's id and size as they are at upload time.
                    mInputTexs[1] = CommonUtil.toOFTexture(mImgTexture.getTextureId(), mImgTexture.getWidth(), mImgTexture.getHeight());
                    // With mExportTexture set, the uploaded texture is also saved as a JPEG.
                    if (param.mExportTexture) {
                        YYLog.error(TAG,"save2DTextureToJPEG sdcard/pics/markTexture.jpg width = "+mImgTexture.getWidth()+" height "+mImgTexture.getHeight());
                        ImageStorageUtils.save2DTextureToJPEG(mImgTexture.getTextureId(), mImgTexture.getWidth(), mImgTexture.getHeight(), "markTexture");
                    }
	            }
            }
            YYLog.info(TAG, "updateParams mOPType:" + mOPType);
        }
    }
}
