/*
 * Passes every media sample downstream unchanged while running a connection handshake with a
 * source through Android Handler messages. Filter configs supply the source handler, the current
 * video path and the video list, and the position of the current video in that list is found from
 * them. On each sample the filter either takes time ranges already held by a parameter, or creates
 * a receive handler and sends it to the source as CONNECT_FILTER. A CONNECTED_FILTER reply marks
 * the filter connected and sends the video paths back as ADD_VIDEO_INFOS, and ADD_RANGES messages
 * replace the stored ranges with continuous ones.
 */
package com.zalsaza.gpuimagefilter.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.SourceCompositorFilterParameter;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.toolbox.gles.utils.GLErrorUtils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SourceCompositorFilter extends BaseFilter {
    protected static final String TAG = "GLTransitionsFilter";
    private static final boolean ENABLE_LOG = false;

    public ArrayList<String> mVideoPaths = null;
    protected String mCurVideoPath = null;
    protected int mCurVideoIndex = -1;
    private Handler mSourceHandler = null;

    protected LinkedHashMap<String,TimeRange> mTimeRanges = null;
    protected Handler mReceiveHandler = null;

    /**
     * Message codes shared with the source: this class sends CONNECT_FILTER and ADD_VIDEO_INFOS
     * and handles ADD_RANGES and CONNECTED_FILTER.
     */
    static final int ADD_RANGES = 0;
    static final int ADD_VIDEO_INFOS = 1;
    static final int CONNECT_FILTER = 2;
    static final int CONNECTED_FILTER = 3;

    /**
     * Set when ranges are taken from a parameter or when CONNECTED_FILTER arrives; sendFilterData
     * does nothing until it is true.
     */
    protected boolean mConnected = false;

    private void sendFilterData() {
        // A null or empty path list is never sent, and nothing is sent before the connection is
        // made.
        if ((getSourceHandler() != null) && (mVideoPaths != null) && (!mVideoPaths.isEmpty()) && mConnected) {
            Bundle infoBundle = new Bundle();
            fillDataBundle(infoBundle);
            getSourceHandler().sendMessage(getSourceHandler().obtainMessage(ADD_VIDEO_INFOS, infoBundle));
        }
    }

    public void createConnectionWithSource() {
        // Skipped only when a source handler exists and the filter is already connected.
        if ((getSourceHandler() == null) || (!mConnected)) {
            YYLog.info("SwitchSource", "SourceCompositorFilter processMediaSample mSourceHandler "
                    + getSourceHandler() + " mCurVideoIndex "
                    + mCurVideoIndex + " mCurVideoPath " + mCurVideoPath);
            // Refreshes the parameters first, so the source handler and paths read below are
            // current.
            updateParams();

            for(Map.Entry<Integer,BaseFilterParameter> entry: mFilterInfo.mFilterConfigs.entrySet()){
                SourceCompositorFilterParameter param = (SourceCompositorFilterParameter)entry.getValue();
                // Shortcut that needs no message round trip: the first parameter with ranges,
                // while none are stored, connects the filter, and the return skips creating the
                // receive handler.
                if ((!mConnected) && (param.mTimeRanges != null) && (mTimeRanges == null)){
                    onRangesReceived(param.mTimeRanges);
                    mConnected = true;
                    return;
                }
            }
        }

        // Created at most once; the CONNECT_FILTER message carries it as its object, so the source
        // has somewhere to send its replies.
        if (mReceiveHandler == null && getSourceHandler() != null) {
            mReceiveHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return SourceCompositorFilter.this.handleMessage(msg);
                }
            });
            getSourceHandler().sendMessage(getSourceHandler().obtainMessage(CONNECT_FILTER, mReceiveHandler));
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void destroy() {
        GLErrorUtils.checkGlError("destroy start");
        super.destroy();
        GLErrorUtils.checkGlError("destroy end");

        // Dropping the queued messages keeps a late reply from reaching the filter after its state
        // is cleared below.
        if (null != mReceiveHandler) {
            mReceiveHandler.removeCallbacksAndMessages(null);
            mReceiveHandler = null;
        }

        if (null != mSourceHandler) {
            mSourceHandler.removeCallbacksAndMessages(null);
            mSourceHandler = null;
        }

        mCurVideoIndex = -1;
        if (mVideoPaths != null) {
            mVideoPaths.clear();
        }
        mVideoPaths = null;

        if(mTimeRanges != null) {
            mTimeRanges.clear();
            mTimeRanges = null;
        }
    }

    public void fillDataBundle(Bundle infoBundle) {
        infoBundle.putStringArrayList("VIDEO_PATHS", this.mVideoPaths);
    }

    public Handler getSourceHandler() {
        return mSourceHandler;
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case ADD_RANGES:
                // The map is cleared only after onRangesReceived has used it.
                final LinkedHashMap<String,TimeRange> rangeInfos = (LinkedHashMap<String,TimeRange>) msg.obj;
                onRangesReceived(rangeInfos);
                rangeInfos.clear();
                break;
            case CONNECTED_FILTER:
                mConnected = true;
                sendFilterData();
                break;
        }
        // Always reports the message as not handled, including the codes it acts on.
        return false;
    }

    @Override
    public void init(Context context, int textureWidth, int textureHeight, boolean is16Float, int type) {
        super.init(context,textureWidth,textureHeight,is16Float,type);
    }

    public void onRangesReceived(LinkedHashMap<String,TimeRange> timeRanges) {
        mTimeRanges = CommonUtil.toContinuousRanges(timeRanges);
        updateParams();
    }

    public void parseParam(SourceCompositorFilterParameter param){
        if(param != null) {
            mOPType = param.mOPType;
            if (param.getHandler() != null) {
                // The handler is taken from the parameter and then removed from it, so parsing the
                // same parameter again keeps the earlier handler.
                mSourceHandler = param.getHandler();
                param.setHandler(null);
            }

            if (param.getCurVideoPath() != null) {
                mCurVideoPath = param.getCurVideoPath();
            }

            if (param.mVideoPaths != null) {
                mVideoPaths = param.mVideoPaths;
            }

            if (mVideoPaths != null && mCurVideoPath != null) {
                // Matches on the last path segment, including its slash: "/sdcard/a/clip2.mp4"
                // gives "/clip2.mp4", and with the list ["/x/clip1.mp4", "/y/clip2.mp4"] the index
                // becomes 1. If several paths match, the last one wins; if none match, the index
                // keeps its earlier value.
                String videoEndPath = mCurVideoPath.substring(mCurVideoPath.lastIndexOf("/"));
                int index = 0;
                for (String videoPath : mVideoPaths) {
                    if (videoPath.endsWith(videoEndPath)) {
                        mCurVideoIndex = index;
                    }
                    index++;
                }
            }
        }
    }
    @Override
    public boolean processMediaSample(YYMediaSample sample, Object userdata) {
        createConnectionWithSource();
        // Both branches do the same thing: deliver the sample and return true.
        if ((mVideoPaths != null) && (getSourceHandler() != null)) {
            deliverToDownStream(sample);
            return  true;
        } else {
            deliverToDownStream(sample);
            return true;
        }
    }

    @Override
    public void updateParams() {
        // Every config is cast to SourceCompositorFilterParameter; later configs overwrite any
        // fields that earlier ones set to non-null values.
        for(Map.Entry<Integer,BaseFilterParameter> entry: mFilterInfo.mFilterConfigs.entrySet()){
            SourceCompositorFilterParameter param = (SourceCompositorFilterParameter)entry.getValue();
            parseParam(param);
        }
    }
}
