/*
 * Applies an OrangeFilter effect loaded from a file on top of each sample's texture, then passes
 * the sample on. updateParams loads or replaces the effect when op bit 1 is set and stores the
 * stop listener when bit 0x20 is set. processMediaSample runs the effect only after a load has
 * succeeded. For each frame it supplies face points, real or default, along with segmentation
 * data, seeks the animation to the sample timestamp, and notifies the listener when applyFrame
 * reports the animation has finished. destroy frees the effect handle.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;

import com.orangefilter.OrangeFilter;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.gpuimagefilter.param.ARGiftFilterParameter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Iterator;
import java.util.Map;

public class ARGiftFilter extends BaseFilter {
    private static final String TAG = "ARGiftFilter";
    /**
     * Created in init; its face array carries over from one frame to the next unless replaced.
     */
    private OrangeFilter.OF_FrameData mFrameData = null;

    private boolean mIsUseEffect = false;

    private OnOFEffectAnimationStopListener mOnOFEffectAnimationStopListener = null;
    private String mEffectPath = null;

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        // -1 means no effect; resetting the id here keeps a second destroy from freeing the handle
        // twice.
        if (mFilterId != -1) {
            OrangeFilter.destroyEffect(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public void init(Context context, int outputWidth, int outputHeight, boolean isOES, int mOFContext) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, outputWidth, outputHeight, isOES, mOFContext);
        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + outputWidth + " outputHeight=" + outputHeight);
        mFrameData = new OrangeFilter.OF_FrameData();
    }

    @Override
    public boolean processMediaSample(YYMediaSample yySample, Object lock) {
        GLErrorUtils.checkGlError("ARGiftFilter process() begin");
        if (mIsUseEffect) {
            // mFaceFrameDataArr must be non-null here. When it is empty and no default face is
            // wanted, mFrameData keeps the previous frame's faces.
            if(yySample.mFaceFrameDataArr.length > 0)
            {
                this.mFrameData.faceFrameDataArr = yySample.mFaceFrameDataArr;
            }
            else if(GlobalConfig.getInstance().isNeedDefaultFaceData())
            {
                // Builds one synthetic face. When width <= height, a square frame included, it
                // takes the portrait points; otherwise it takes the horizontal set.
                mFrameData.faceFrameDataArr = new OrangeFilter.OF_FaceFrameData[1];
                mFrameData.faceFrameDataArr[0] = new OrangeFilter.OF_FaceFrameData();
                if(yySample.mWidth <= yySample.mHeight)
                    mFrameData.faceFrameDataArr[0].facePoints = GlobalConfig.getInstance().getDefaultFacePoints();
                else
                    mFrameData.faceFrameDataArr[0].facePoints = GlobalConfig.getInstance().getDefaultFacePointsHorizontal();
            }
            mFrameData.segmentFrameData = yySample.mSegmentFrameData;
            // Frame data is prepared with the output size, not the sample's size.
            OrangeFilter.prepareFrameData(mOFContext, mOutputWidth, mOutputHeight, mFrameData);
            if(yySample.mTimestampMs > 0) {
                // A timestamp of 0 or less skips seeking, and the int cast wraps for timestamps
                // above Integer.MAX_VALUE milliseconds.
                OrangeFilter.seekEffectAnimation(mOFContext, mFilterId, (int) yySample.mTimestampMs);
            }
            int ret = OrangeFilter.applyFrame(mOFContext, mFilterId, CommonUtil.toInputArray(yySample),
                    CommonUtil.toOutputArray(mOutputWidth, mOutputHeight, this.mTexture.getTextureId()));

            if (3+4 == ret)//动效播放完成
            {
                // Fires on every frame that returns this code and passes the path of the loaded
                // effect.
                if (mOnOFEffectAnimationStopListener != null)
                    mOnOFEffectAnimationStopListener.onOFEffectAnimationStop(mEffectPath);
            }
            if (this.mFBOReuse) {
                swapTexture(yySample);
            } else
            {
                drawToFrameBuffer(yySample);
            }
        }

        GLErrorUtils.checkGlError("EffectFilter process() end");
        // The sample's size is set to the output size even when no effect ran.
        yySample.mWidth = mOutputWidth;
        yySample.mHeight = mOutputHeight;
        deliverToDownStream(yySample);
        return true;
    }

    @Override
    public void updateParams() {
        Iterator<Map.Entry<Integer, BaseFilterParameter>> iterator = mFilterInfo.mFilterConfigs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, BaseFilterParameter> entry = iterator.next();
            ARGiftFilterParameter param = (ARGiftFilterParameter) entry.getValue();
            // The op bits are kept in the inherited mOPType field. Bits 1 and 0x20 are tested
            // independently, so one entry can do both.
            mOPType = param.mOPType;
             if ((mOPType & 1) != 0) {
                 updateParams(param.mEffectPath);
            }
            // A null listener in the parameter clears the current one.
            if ((mOPType & 0x20) != 0)
                mOnOFEffectAnimationStopListener = param.mOnOFEffectAnimationStopListener;
        }
    }

    private void updateParams(String effectPath) {
        if (effectPath != null) {
            // A path without '/' returns early and leaves the effect state unchanged. For example,
            // "a/b/fx.json" gives resDir "a/b".
            int lastIndex = effectPath.lastIndexOf("/");
            if (lastIndex < 0)
                return;
            String resDir = effectPath.substring(0, lastIndex);
            // The first load creates a handle, and later loads update that same handle in place.
            if (-1 == mFilterId)
                mFilterId = OrangeFilter.createEffectFromFile(mOFContext, effectPath, resDir);
            else
                OrangeFilter.updateEffectFromFile(mOFContext, mFilterId, effectPath, resDir);

            // A handle of 0 or below counts as a failed load and turns the effect off.
            if (mFilterId <= 0) {
                mFilterId = -1;
                mIsUseEffect = false;
                return;
            }
            mEffectPath = effectPath;
            OrangeFilter.OF_EffectInfo effectInfo = new OrangeFilter.OF_EffectInfo();
            OrangeFilter.getEffectInfo(mOFContext, mFilterId, effectInfo);
            // Effects reporting version 4 or higher get mirror mode 2; older ones get mode 1.
            if (effectInfo.version >= 4)
                OrangeFilter.setEffectMirrorMode(mOFContext, mFilterId, 2);
            else
                OrangeFilter.setEffectMirrorMode(mOFContext, mFilterId, 1);
            registerOFCallbackMsg();
            mIsUseEffect = true;
        }
        else {
            // A null path turns the effect off but keeps its handle, which destroy still frees.
            mIsUseEffect = false;
        }
    }
}
