/*
 * Wraps a native OrangeFilter lookup-table filter as a pipeline stage. init creates the native
 * filter and keeps its id, and destroy releases it. processMediaSample renders the sample's
 * texture through the table into mTexture, then swaps or draws it and passes the sample
 * downstream. updateParams pushes table-path and intensity changes to the native filter, caching
 * the last values so unchanged settings cost no native call.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.content.Context;
import android.opengl.GLES31;

import com.orangefilter.OrangeFilter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.LookupTableFilterParameter;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.Iterator;
import java.util.Map;

public class OFLookupTableFilter extends BaseFilter {
    private static final String TAG = "OFLookupTableFilter";

    /**
     * Starts null, so the first non-null path always loads a table.
     */
    private String mLastPathParam = null;
    /**
     * Starts at 0, so an intensity of 0 on the first update is never sent to the native filter.
     */
    private float mLastIntensityParam = 0.0f;

    public OFLookupTableFilter() {
        super();
        setFrameBufferReuse(true);
    }

    @Override
    public void init(Context context, int width, int height, boolean isOES, int rotateAttribute) {
        GLErrorUtils.checkGlError("init start");
        super.init(context, width, height, isOES, rotateAttribute);

        // The returned id addresses every later apply and parameter call on this filter.
        mFilterId = OrangeFilter.createFilter(mOFContext, "LookUpTableFilter");

        GLErrorUtils.checkGlError("init end");
        YYLog.info(TAG, "init outputWidth=" + width + " outputHeight=" + height);
    }

    @Override
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();

        // The -1 sentinel makes a repeated destroy skip the native release.
        if (mFilterId != -1) {
            OrangeFilter.destroyFilter(mOFContext, mFilterId);
            mFilterId = -1;
        }
        GLErrorUtils.checkGlError("destroy end");
        YYLog.info(TAG, "destroy");
    }

    @Override
    public String getFilterName() {
        return TAG;
    }

    @Override
    public boolean processMediaSample(YYMediaSample data, Object filterParam) {

        // 执行查找表滤镜，结果写入 mTexture
        OrangeFilter.applyFilter(mOFContext, mFilterId, data.mTextureId, GLES31.GL_TEXTURE_2D, mTexture.getTextureId(), GLES31.GL_TEXTURE_2D,
                0, 0, mOutputWidth, mOutputHeight, null);

        if (mFBOReuse) {
            super.swapTexture(data);
        } else {
            super.drawToFrameBuffer(data);
        }

        deliverToDownStream(data);
        return true;
    }

    @Override
    public void updateParams() {
        Iterator<Map.Entry<Integer, BaseFilterParameter>> iterator = mFilterInfo.mFilterConfigs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, BaseFilterParameter> entry = iterator.next();
            // Every config entry must be a LookupTableFilterParameter, or this cast throws
            // ClassCastException.
            LookupTableFilterParameter param = (LookupTableFilterParameter)entry.getValue();
            String pathParam = param.mPathParam;
            // A null path keeps the current table, and an equal path skips reloading it.
            if (pathParam != null) {
                if (!pathParam.equals(mLastPathParam)) {
                    mLastPathParam = pathParam;
                    OrangeFilter.setLookupTable(mOFContext, mFilterId, pathParam);
                    YYLog.info(TAG, "updateParams setLookupTable: " + pathParam);
                }
            }
            float intensityParam = param.mIntensityParam;
            if (mLastIntensityParam != intensityParam) {
                if (intensityParam < 0) {
                    intensityParam = 0;
                }
                mLastIntensityParam = intensityParam;

                OrangeFilter.OF_Paramf paramInfo = new OrangeFilter.OF_Paramf();
                OrangeFilter.getFilterParamfData(mOFContext, mFilterId, 0, paramInfo);
                // Maps intensity onto the native parameter range, for example min 0, max 100 and
                // intensity 0.3 give 30. Only negatives are clamped, so intensity above 1 goes
                // past max.
                float value = paramInfo.minVal + (paramInfo.maxVal - paramInfo.minVal) * intensityParam;
                OrangeFilter.setFilterParamf(mOFContext, mFilterId, 0, value);
                YYLog.info(TAG, "updateParams intensityParam: " + intensityParam);
            }
        }
    }
}
