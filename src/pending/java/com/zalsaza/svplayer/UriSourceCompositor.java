/*
 * Supplies the player with a composite of several clips. Video and audio are each a
 * MediaExtractorCompositor that holds one MediaExtractor per clip path. Clip lists arrive in one
 * of two ways: as ADD_VIDEO_INFOS messages on the internal Handler, or through a FilterMonitor
 * rule that parses a video JSON on filter config updates. Both routes go through
 * refreshMediaExtractors, which adds extractors for clips not yet present and trims time ranges by
 * transition durations. getVideoExtractor and getAudioExtractor must run first to create the
 * compositors; until then a refresh only records the paths. exportAudio later turns the same clip
 * list into one ffmpeg command that joins the clips' audio.
 */
package com.zalsaza.svplayer;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalsaza.gpuimagefilter.filter.FilterCenter;
import com.zalsaza.gpuimagefilter.filter.FilterMonitor;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.gpuimagefilter.param.SourceCompositorFilterParameter;
import com.zalsaza.gpuimagefilter.param.TransitionInfo;
import com.zalsaza.gpuimagefilter.utils.CommonUtil;
import com.zalsaza.gpuimagefilter.utils.FilterInfo;
import com.zalsaza.mediaprocess.AudioProcessInternal;
import com.zalsaza.toolbox.log.YYLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UriSourceCompositor extends UriSource {


    /**
     * Gates every YYLog call below except one in onFilterConfUpdate; as a constant true, all these
     * checks pass.
     */
    private static final Boolean ENABLE_LOG = true;

    public static Boolean isLogEnabled() {
        return ENABLE_LOG;
    }

    /**
     * Stays -1 until init runs; it is passed to FilterMonitor and FilterCenter so that filter
     * updates stay scoped to this session.
     */
    int mSessionID = -1;
    private FilterMonitor mFilterMonitor = null;
    private Handler mHandler = null;
    private Handler mFilterHandler = null;
    private MediaExtractorCompositor mVideoExtractorCompositor = null;
    private MediaExtractorCompositor mAudioExtractorCompositor = null;
    /**
     * The last list given to refreshMediaExtractors; exportAudio indexes it in step with the video
     * compositor's time ranges, so both must hold the clips in the same order.
     */
    private ArrayList<String> mVideoPaths = null;
    /**
     * The last video JSON applied by a config update; an identical JSON is skipped, but a null
     * JSON is never treated as already applied.
     */
    private String mCurrentJson = null;

    /**
     * ADD_VIDEO_INFOS and CONNECT_FILTER are handled by mHandler; ADD_RANGES and CONNECTED_FILTER
     * are sent out to the filter handler.
     */
    final static int ADD_RANGES = 0;
    final static int ADD_VIDEO_INFOS = 1;
    final static int CONNECT_FILTER = 2;
    final static int CONNECTED_FILTER = 3;

    public UriSourceCompositor(Context context, Uri uri, int sessionID) {
        super(context, uri);
        init(sessionID);
    }

    public UriSourceCompositor(Context context, Uri uri, Uri audioUri, int sessionID) {
        super(context, uri, audioUri);
        init(sessionID);
    }

    public UriSourceCompositor(Context context, Uri uri, Map<String, String> headers, int sessionID) {
        super(context, uri, headers);
        init(sessionID);
    }

    public UriSourceCompositor(Context context, Uri videoUri, Map<String, String> videoHeaders, Uri audioUri, Map<String, String> audioHeaders, int sessionID) {
        super(context, videoUri, videoHeaders, audioUri, audioHeaders);
        init(sessionID);
    }

    /**
     * The Handler built below takes the calling thread's looper, so a looper is prepared first on
     * threads that have none; without one the Handler constructor throws.
     */
    private void init(int sessionID) {
        mSessionID = sessionID;
        if (Looper.myLooper() == null)
            Looper.prepare();
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Every message is dropped until getVideoExtractor has created the video
                // compositor.
                MediaExtractorCompositor mediaExtractorCompositor = getVideoExtractorCompositor(UriSourceCompositor.this);
                if (mediaExtractorCompositor == null)
                    return false;
                    // The Bundle must carry "VIDEO_PATHS" and "TRANSITION_DURATIONS"; durations
                    // are matched to paths by index, and missing trailing entries leave those
                    // clips untrimmed.
                    if (msg.what == ADD_VIDEO_INFOS) {
                        Bundle bundle = (Bundle)msg.obj;
                        ArrayList<String> videoPaths = bundle.getStringArrayList("VIDEO_PATHS");
                        ArrayList<Integer> durations = bundle.getIntegerArrayList("TRANSITION_DURATIONS");
                        if (ENABLE_LOG) {
                            YYLog.info("SwitchSource","UriSourceCompositor begin ADD_VIDEO_INFOS videoPaths " + videoPaths + " durations " + durations);
                        }
                        if(!refreshMediaExtractors(videoPaths, durations, true))
                            return false;
                        // Ranges go out only after CONNECT_FILTER has stored a filter handler; the
                        // map is cloned shallowly, so later insertions don't change what was sent,
                        // but the TimeRange objects are shared.
                        if (getFilterHandler(UriSourceCompositor.this) != null && mediaExtractorCompositor.getTimeRanges() != null) {
                            Message message = Message.obtain(getFilterHandler(UriSourceCompositor.this), ADD_RANGES, mediaExtractorCompositor.getTimeRanges().clone());
                            getFilterHandler(UriSourceCompositor.this).sendMessage(message);
                            if (ENABLE_LOG) {
                                YYLog.info("SwitchSource","UriSourceCompositor send ADD_RANGES  " + mediaExtractorCompositor.getTimeRanges() );
                            }
                        }
                    } else if (msg.what == CONNECT_FILTER) {
                        // msg.obj must be a Handler; storing it enables ADD_RANGES, and the
                        // CONNECTED_FILTER reply acknowledges the link.
                        setFilterHandler(UriSourceCompositor.this, (Handler) msg.obj);
                        if (ENABLE_LOG) {
                            YYLog.info("SwitchSource","UriSourceCompositor CONNECT_FILTER filterHandler " + getFilterHandler(UriSourceCompositor.this));
                        }
                        if (getFilterHandler(UriSourceCompositor.this) != null) {
                            getFilterHandler(UriSourceCompositor.this).sendEmptyMessage(CONNECTED_FILTER);
                            if (ENABLE_LOG) {
                                YYLog.info("SwitchSource","UriSourceCompositor send CONNECTED_FILTER  " + mediaExtractorCompositor.getTimeRanges() );
                            }
                        }
                    }
                    // Returning false lets the Handler fall through to its own handleMessage,
                    // which does nothing for a plain Handler.
                    return false;
                }

        });
        // The monitor is given mHandler's looper and this session id; the rule below is registered
        // under filter type 23.
        mFilterMonitor = new FilterMonitor(mHandler.getLooper(), mSessionID);
        // The rule keeps the latest FilterInfo seen by onAdd for getFilterInfo, and clear resets
        // it; onAdd and onModify push parameters through updateParameters, while onRemove only
        // logs.
        getFilterMonitor().addFilterRule(23, new FilterMonitor.MonitorRuleInterface() {
            FilterInfo mFilterInfo = null;

            @Override
            public void onAdd(FilterInfo mFilterInfo) {
                // The parameter shadows the field of the same name, so only the this.-qualified
                // side is the stored field.
                if (this.mFilterInfo != mFilterInfo) {
                    this.mFilterInfo = mFilterInfo;
                }
                if (ENABLE_LOG) {
                    YYLog.info("SwitchSource","UriSourceCompositor onAdd " + mFilterInfo.mFilterID);
                }
                applyFilterInfo(UriSourceCompositor.this, mFilterInfo);
            }

            @Override
            public void onRemove(Integer mParamID) {
                if (ENABLE_LOG) {
                    YYLog.info("SwitchSource","UriSourceCompositor onRemove mParamID  filterID " + mParamID);
                }
            }

            @Override
            public void onModify(FilterInfo mFilterInfo) {
                if (ENABLE_LOG) {
                    YYLog.info("SwitchSource","UriSourceCompositor onModify " + mFilterInfo.mFilterID);
                }
                applyFilterInfo(UriSourceCompositor.this, mFilterInfo);
            }

            @Override
            public void onFilterConfUpdate(Integer id, Object catagory, BaseFilterParameter param) {
                // Id 32 carries the JSON in catagory, while id 1024 reads it from the parameter
                // and also receives the resulting time ranges; both derive paths, transition
                // durations, clip rects and output size from that one JSON.
                if(id == 32) {
                    String videoJson = (String)catagory;
                    if (videoJson == null || !videoJson.equals(getCurrentJson(UriSourceCompositor.this))) {
                        YYLog.info("SwitchSource","UriSourceCompositor onFilterConfUpdate json " + videoJson);
                        ArrayList<String> videoPaths = CommonUtil.parserVideoJson(videoJson);
                        ArrayList<TransitionInfo>  infoList = TransitionInfo.parserVideoJson(videoJson);
                        ArrayList<Integer> durations = TransitionInfo.getTransitionDurations(infoList);
                        ArrayList<RectF> mRectFs = CommonUtil.parserClipRects(videoJson);
                        // The result is ignored; if parsing yields no path list, refresh returns
                        // false and changes nothing, yet the JSON is still stored as current
                        // below.
                        refreshMediaExtractors(videoPaths, durations, true);
                        if (getVideoExtractorCompositor(UriSourceCompositor.this) != null) {
                            Point size = CommonUtil.parserOutSize(videoJson);
                            getVideoExtractorCompositor(UriSourceCompositor.this).updateClipSize(size);
                            getVideoExtractorCompositor(UriSourceCompositor.this).updateClipRects(mRectFs);
                        }
                        SourceCompositorFilterParameter filterParameter = (SourceCompositorFilterParameter)param;
                        // Gives the parameter the handler that processes ADD_VIDEO_INFOS and
                        // CONNECT_FILTER.
                        filterParameter.setHandler(getHandler(UriSourceCompositor.this));
                        setCurrentJson(UriSourceCompositor.this, videoJson);
                    }
                } else if (id == 1024) {
                    SourceCompositorFilterParameter param1 = (SourceCompositorFilterParameter)param;
                    String videoJson = param1.mVideoInfoJson;
                    if (videoJson == null || !videoJson.equals(getCurrentJson(UriSourceCompositor.this))) {
                        ArrayList<String> videoPaths = CommonUtil.parserVideoJson(videoJson);
                        ArrayList<TransitionInfo>  infoList = TransitionInfo.parserVideoJson(videoJson);
                        ArrayList<Integer> durations = TransitionInfo.getTransitionDurations(infoList);
                        ArrayList<RectF> mRectFs = CommonUtil.parserClipRects(videoJson);
                        refreshMediaExtractors(videoPaths, durations, true);
                        if (getVideoExtractorCompositor(UriSourceCompositor.this) != null) {
                            Point size = CommonUtil.parserOutSize(videoJson);
                            getVideoExtractorCompositor(UriSourceCompositor.this).updateClipSize(size);
                            getVideoExtractorCompositor(UriSourceCompositor.this).updateClipRects(mRectFs);
                            // This is the compositor's live map, not a clone as in the ADD_RANGES
                            // message, so later trims are visible through the parameter.
                            param1.mTimeRanges = getVideoExtractorCompositor(UriSourceCompositor.this).getTimeRanges();
                        }
                        param1.setHandler(getHandler(UriSourceCompositor.this));
                        setCurrentJson(UriSourceCompositor.this, videoJson);
                    }
                }
            }

            @Override
            public void clear() {
                mFilterInfo = null;
            }

            @Override
            public FilterInfo getFilterInfo() {
                return mFilterInfo;
            }
        });

    }

    /**
     * Static accessors that take the instance, used by the anonymous Handler callback and monitor
     * rule above.
     */
    public static MediaExtractorCompositor getVideoExtractorCompositor(UriSourceCompositor uriSourceCompositor) {
        return uriSourceCompositor.mVideoExtractorCompositor;
    }

    public static String getCurrentJson(UriSourceCompositor uriSourceCompositor) {
        return uriSourceCompositor.mCurrentJson;
    }

    public static void setCurrentJson(UriSourceCompositor uriSourceCompositor, String currentJson) {
        uriSourceCompositor.mCurrentJson = currentJson;
    }

    public static Handler getHandler(UriSourceCompositor uriSourceCompositor) {
        return uriSourceCompositor.mHandler;
    }

    public static Handler getFilterHandler(UriSourceCompositor uriSourceCompositor) {
        return uriSourceCompositor.mFilterHandler;
    }

    public static void setFilterHandler(UriSourceCompositor uriSourceCompositor, Handler filterHandler) {
        uriSourceCompositor.mFilterHandler = filterHandler;
    }

    public static void applyFilterInfo(UriSourceCompositor uriSourceCompositor, FilterInfo filterInfo) {
        uriSourceCompositor.updateParameters(filterInfo);
    }


    public FilterMonitor getFilterMonitor() {
        return mFilterMonitor;
    }

    /**
     * -1 means no list has been received yet, which keeps it distinct from an empty list (0).
     */
    public int getCompositorSize() {
        if (mVideoPaths == null)
            return -1;
        return mVideoPaths.size();
    }

    /**
     * The path list is stored even when neither compositor exists. Each path is inserted into
     * whichever compositors exist, and only URIs not yet present get new extractors. A clip is
     * then trimmed when durations has an entry at its index: with paths [a, b, c] and durations
     * [500], only a is trimmed. An IOException skips the remaining paths but still returns true;
     * only null paths return false.
     */
    public boolean refreshMediaExtractors(ArrayList<String> videoPaths, ArrayList<Integer> durations, boolean forceUpdate) {
        if (videoPaths == null)
            return false;
        mVideoPaths = videoPaths;
        try {
            for (int i = 0; i < videoPaths.size(); ++i) {
                String path = videoPaths.get(i);
                if (mVideoExtractorCompositor != null) {
                    insertMediaExtractor(Uri.parse(path), mVideoExtractorCompositor);
                    if(durations != null && i < durations.size()) {
                        Integer duration = durations.get(i);
                        refreshTimeRangeByTransitionDuration(duration, path, mVideoExtractorCompositor);
                    }
                }
                if (mAudioExtractorCompositor != null) {
                    insertMediaExtractor(Uri.parse(path), mAudioExtractorCompositor);
                    if(durations != null && i < durations.size()) {
                        Integer duration = durations.get(i);
                        refreshTimeRangeByTransitionDuration(duration, path, mAudioExtractorCompositor);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the new extractor, or null when the compositor is null or already holds this URI
     * string, so repeated refreshes never duplicate a clip.
     */
    private MediaExtractor insertMediaExtractor(Uri uri, MediaExtractorCompositor extractorCompositor) throws IOException {
        if (ENABLE_LOG) {
            YYLog.info("SwitchSource","UriSourceCompositor insertMediaExtractor uri " + uri.toString());
        }
        if (extractorCompositor != null && !extractorCompositor.contain(uri.toString())) {
            MediaExtractor oriVideoExtractor = new MediaExtractor(3);
            // Every clip uses this source's context and mHeaders, whatever its URI.
            oriVideoExtractor.setDataSource(this.mContext, uri, this.mHeaders);
            extractorCompositor.addCompositorExtractor(uri.toString(), oriVideoExtractor);
            return oriVideoExtractor;
        }
        return null;
    }

    // Shortens the clip's time range by the transition duration unless that was already applied.
    private void refreshTimeRangeByTransitionDuration(Integer duration, String path, MediaExtractorCompositor mediaExtractorCompositor) {
        if (mediaExtractorCompositor != null) {
            TimeRange timeRange = mediaExtractorCompositor.getTimeRange(path);
            if (timeRange != null) {
                long dura = mediaExtractorCompositor.getDuration(path);
                // Worked case: physical duration 10000 and transition 500; a current duration of
                // 10000 gives 10500, which differs, so mEndDts moves back by 500, while a current
                // duration of 9500 gives 10000 and is left alone.
                if ((dura + duration) != mediaExtractorCompositor.getPhysicDuration(path)) {
                    timeRange.mEndDts -= duration;
                    mediaExtractorCompositor.setTimeRange(path, timeRange);
                }
            }
        }
    }

    /**
     * Each parameter is cast to SourceCompositorFilterParameter; its paths are added to both
     * compositors, and then it is sent to FilterCenter under this filter id, its parameter id and
     * this session.
     */
    private void updateParameters(FilterInfo filterInfo) {
        if (filterInfo != null) {
            List<BaseFilterParameter> filterParameters = filterInfo.getFilterParameters();
            if (ENABLE_LOG) {
                YYLog.info("SwitchSource","UriSourceCompositor updateParamters params begin size  " + filterParameters.size() + " mHandler " + mHandler +  " filterID " + filterInfo.mFilterID);
            }
            for (BaseFilterParameter baseFilterParameter : filterParameters) {
                SourceCompositorFilterParameter parameter = (SourceCompositorFilterParameter) baseFilterParameter;
                // A null entry is skipped before any field access.
                if (parameter == null)
                    continue;
                try {
                    ArrayList<String> videoPaths = parameter.mVideoPaths;
                    if (videoPaths != null) {
                        for (String path : videoPaths) {
                            if (ENABLE_LOG) {
                                YYLog.info("SwitchSource","UriSourceCompositor updateParamters params begin path  " + path);
                            }
                            // A compositor that is still null makes insertMediaExtractor return
                            // null, so a path may reach only one of the two compositors.
                            insertMediaExtractor(Uri.parse(path), mVideoExtractorCompositor);
                            insertMediaExtractor(Uri.parse(path), mAudioExtractorCompositor);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs even when inserting paths threw, so the parameter is still updated and
                // forwarded.
                parameter.setHandler(mHandler);
                // The current path is this source's own URI, not one taken from the parameter's
                // list.
                parameter.setCurVideoPath(mUri.toString());
                FilterCenter.getInstance().updateFilterParameter(filterInfo.mFilterID, parameter.mParameterID, parameter, mSessionID);
                if (ENABLE_LOG) {
                    YYLog.info("SwitchSource","UriSourceCompositor updateParamters end params hashcode " + parameter.hashCode() + " " + baseFilterParameter.hashCode() + " size " + filterParameters.size() + " mHandler " + mHandler +  " filterID " + filterInfo.mFilterID);
                }
            }
        }
    }

    /**
     * Unregisters from filter monitoring and empties both handlers' queues. After this,
     * getCompositorSize returns -1 and the static getters return null, and queued ADD_RANGES or
     * CONNECTED_FILTER messages are discarded.
     */
    public void destroy() {
        if (mFilterMonitor != null) {
            mFilterMonitor.destroy();
            mFilterMonitor = null;
        }
        if (mFilterHandler != null) {
            mFilterHandler.removeCallbacksAndMessages(null);
            mFilterHandler = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mCurrentJson = null;
        if (mFilterHandler != null) {
            mFilterHandler.removeCallbacksAndMessages(null);
            mFilterHandler = null;
        }
        if (mVideoPaths != null) {
            mVideoPaths = null;
        }

        mVideoExtractorCompositor = null;
        mAudioExtractorCompositor = null;
    }

    @Override
    public MediaExtractor getVideoExtractor() throws IOException {
        if (mVideoExtractorCompositor != null) {
            mVideoExtractorCompositor.release();
            mVideoExtractorCompositor = null;
        }
        mVideoExtractorCompositor = new MediaExtractorCompositor(0);
        insertMediaExtractor(mUri, mVideoExtractorCompositor);
        // The source URI is made the current clip so that playback starts from it.
        mVideoExtractorCompositor.makeCurrent(mUri.toString());
        return mVideoExtractorCompositor;
    }

    @Override
    public MediaExtractor getAudioExtractor() throws IOException {
        // Mirrors getVideoExtractor for audio: any previous compositor is released and replaced by
        // a type-1 compositor holding only the source URI.
        if (mAudioExtractorCompositor != null) {
            mAudioExtractorCompositor.release();
            mAudioExtractorCompositor = null;
        }
        mAudioExtractorCompositor = new MediaExtractorCompositor(1);
        insertMediaExtractor(mUri, mAudioExtractorCompositor);
        mAudioExtractorCompositor.makeCurrent(mUri.toString());
        return mAudioExtractorCompositor;
    }

    /**
     * Requires both compositors and returns true once the command has been issued, whatever its
     * result. tempDir is dstPath up to and including its last '/', so "/a/b/out.m4a" gives
     * "/a/b/"; a path without '/' makes substring throw.
     */
    public boolean exportAudio(String dstPath) {
        if (mVideoExtractorCompositor != null && mAudioExtractorCompositor != null) {
            LinkedHashMap<String, TimeRange> timeRanges = mVideoExtractorCompositor.getTimeRanges();
            String tempDir = dstPath.substring(0, dstPath.lastIndexOf('/')) + "/";
            AudioProcessInternal audioProcess = new AudioProcessInternal();
            String inputs = "ffmpeg -y -vn ";
            String filter = " -filter_complex '";
            int index = 0;
            // Every clip except the last is cut to its duration into a temporary wav, then all are concatenated.
            for (String path : timeRanges.keySet()) {
                // Map order and mVideoPaths order must match, since index picks both the duration
                // and the source file; getDuration is divided by 1000000 to give seconds, so
                // 2500000 becomes 2.5.
                if (index < timeRanges.size() - 1) {
                    double durationSec = mVideoExtractorCompositor.getDuration(path) / 1000.0 / 1000.0;
                    String tempAudioPath = tempDir + "tTempA" + index + ".wav";
                    audioProcess.clipAudio(mVideoPaths.get(index), tempAudioPath, 0.0, durationSec);
                    inputs = inputs + " -i \"" + tempAudioPath + "\"";
                    filter = filter + "[" + index + ":0]";
                    index++;
                }
            }
            // For three clips this gives inputs tTempA0.wav, tTempA1.wav and the third path, with
            // the filter [0:0][1:0][2:a] concat=n=3:v=0:a=1[out]; the last clip's audio is used
            // untrimmed.
            String inputCmd = inputs + " -i \"" + mVideoPaths.get(index) + "\"";
            // The concat count comes from mVideoPaths while the loop follows the time-range map,
            // so both must be the same size.
            String filterCmd = filter + "[" + index + ":a] concat=n=" + mVideoPaths.size() + ":v=0:a=1[out]' -map '[out]' \"" + dstPath + "\"";
            audioProcess.executeCmd(inputCmd + filterCmd);
            return true;
        }
        return false;
    }
}
