/*
 * Runs camera-frame detections on one worker thread per detection and later applies their cached
 * results to a filter's textures. Callers register a list of DetectInfo under a key with
 * updateVenusExpandDetect. computeVenusDetectInfo then creates or tears down the process API, the
 * HandlerThread handler and the per-type apply API, which are shared by every key that uses the
 * same info or type. processDetectData turns the frame format into a code and, for each registered
 * info that passes its frame and time gate, posts the frame to that info's handler. On the render
 * side, applyDetectResult moves any new data from each process API to the apply API for its type.
 * setCameraInfo has to run before processDetectData, because the camera fields are read from
 * mCameraInfoX.
 */
package com.zalsaza.aivenus;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import com.zalsaza.aivenus.factory.VenusDetectFactory;
import com.zalsaza.aivenus.interf.venus.IVenusApplyApi;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.aivenus.model.VenusDetectType;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.facedetection.DataDetectionCenter;
import com.zalsaza.gpuimagefilter.param.BaseFilterParameter;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * <p>
 * 基于Venus能力接口提供检测业务相关能力，该类中，调用检测结果相关类，为了共享而减少的检测次数
 * 使用者可以根据实际情况，通过设置检测间隔（帧数间隔/时间间隔），减少检测次数，节约性能
 */
public class VenusExpandDetectCenter {

    private static final String TAG = "VenusExpandDetectCenter";

    /**
     * initDetectProcessor appends the detect type and model path key to this prefix, so each
     * info's worker thread gets its own name.
     */
    private static final String HANDLER_THREAD_NAME = "VenusDetectThread";

    /**
     * 封装Handler
     */
    private static final int MESSAGE_PROCESS_DATA = 3001;
    /**
     * The process message carries a frame in its data bundle, while this one carries in msg.obj
     * the DetectInfo whose API should be released; the worker handler dispatches on these two
     * codes only.
     */
    private static final int MESSAGE_RELEASE_PROCESSOR = 3002;

    /**
     * msg传参的key
     */
    private static final String KEY_BYTE_DATA = "key_byte_data";
    /**
     * Each key is written in realProcessData and read back under the same name in
     * handleProcessMessage, so both sides must change together.
     */
    private static final String KEY_DATA_WIDTH = "key_data_width";
    private static final String KEY_DATA_HEIGHT = "key_data_height";
    private static final String KEY_DATA_FORMAT = "key_data_format";
    private static final String KEY_DETECT_MODE = "key_detect_mode";
    private static final String KEY_IS_CAMERA_FRONT = "key_is_camera_front";
    private static final String KEY_CAMERA_ORIENTATION = "key_camera_orientation";
    private static final String KEY_DETECT_INFO = "key_detect_info";


    /**
     * Shared instance built lazily by getInstance; volatile makes double-checked locking publish a
     * fully constructed object.
     */
    private static volatile VenusExpandDetectCenter mInstance;

    /**
     * A second, independent instance with its own maps and threads, built by getPictureInstance.
     */
    private static volatile VenusExpandDetectCenter mPictureInstance;

    // 相机信息
    private CameraInfoX mCameraInfoX = null;
    /**
     * Guards the replacement of mCameraInfoX in setCameraInfo.
     */
    private final Object mCameraInfoLock = new Object();

    // map记录所有的检测业务（key是滤镜id）
    private HashMap<Integer, List<VenusDetect.DetectInfo>> mVenusDetectInfo = new HashMap<>();

    // 有序队列维护检测业务（有可能有重复的检测业务，有序方便处理检测业务）
    private ConcurrentSkipListSet<VenusDetect.DetectInfo> mVenusDetectSet = new ConcurrentSkipListSet<>();

    /**
     * Frames counted since the last detection per info; a seeded 0 means nothing has been detected
     * yet, so the first frame passes.
     */
    private ConcurrentHashMap<VenusDetect.DetectInfo, Integer> mDetectIntervalFrameMap = new ConcurrentHashMap<>();
    /**
     * Elapsed-realtime stamp of each info's last detection; a seeded 0 means nothing has been
     * detected yet, so the first frame passes.
     */
    private ConcurrentHashMap<VenusDetect.DetectInfo, Long> mDetectIntervalTimeMap = new ConcurrentHashMap<>();

    /**
     * key：检测参数
     */
    private ConcurrentHashMap<VenusDetect.DetectInfo, IVenusProcessApi> mVenusDetectApiMap =
            new ConcurrentHashMap<>();

    /**
     * One handler per live info, each on its own HandlerThread; a key being present here is what
     * marks the info as still registered during release.
     */
    private ConcurrentHashMap<VenusDetect.DetectInfo, Handler> mProcessHandler =
            new ConcurrentHashMap<>();

    /**
     * key:检测类型
     */
    private ConcurrentHashMap<VenusDetectType, IVenusApplyApi> mVenusApplyMap =
            new ConcurrentHashMap<>();

    // 由处理线程的Handler调用
    public static void forwardProcessMessage(VenusExpandDetectCenter center, Message message) {
        // Called from the worker thread, so the processData call it leads to runs off the caller's
        // thread.
        center.handleProcessMessage(message);
    }

    public static void forwardReleaseMessage(VenusExpandDetectCenter center, VenusDetect.DetectInfo info) {
        center.handleReleaseProcessMessage(info);
    }

    /**
     * The lock is the DataDetectionCenter class monitor, the same one getPictureInstance uses.
     */
    public static VenusExpandDetectCenter getInstance() {
        if (mInstance == null) {
            synchronized (com.zalsaza.facedetection.DataDetectionCenter.class) {
                if (mInstance == null) {
                    mInstance = new VenusExpandDetectCenter();
                }
            }
        }

        return mInstance;
    }


    /**
     * Returns null while no instance exists and context is null; context is only checked, never
     * stored.
     */
    public static VenusExpandDetectCenter getPictureInstance(Context context) {

        if (mPictureInstance == null) {
            synchronized (DataDetectionCenter.class) {
                if (mPictureInstance == null && context != null) {
                    mPictureInstance = new VenusExpandDetectCenter();
                }
            }
        }
        return mPictureInstance;
    }


    /**
     * On add, it makes sure the processor, handler and apply API exist and seeds the interval maps
     * only when they have no entry, so re-adding an info keeps its counters. On remove, it tears
     * an info down only if no list still in mVenusDetectInfo contains it, so the caller must
     * update that map first.
     */
    private void computeVenusDetectInfo(List<VenusDetect.DetectInfo> detectInfos, boolean isAdd) {
        if (detectInfos != null && detectInfos.size() > 0) {
            for (VenusDetect.DetectInfo info : detectInfos) {

                if (isAdd) {
                    initDetectProcessor(info);

                    mVenusDetectSet.add(info);

                    if (info.intervalTime > 0 && mDetectIntervalTimeMap.get(info) == null) {
                        mDetectIntervalTimeMap.put(info, 0L);
                    }

                    if (info.intervalFrame > 0 && mDetectIntervalFrameMap.get(info) == null) {
                        mDetectIntervalFrameMap.put(info, 0);
                    }
                } else {
                    if (needRemoveDetectProcessor(info)) {
                        mVenusDetectSet.remove(info);

                        // 发送消息：退出当前子线程，进行后续销毁操作
                        Handler handler = mProcessHandler.remove(info);
                        if (handler != null) {
                            // Queued frames are dropped and the release message is posted first;
                            // quitSafely still delivers that already-due message before the looper
                            // ends.
                            handler.removeMessages(MESSAGE_PROCESS_DATA);
                            Message message = Message.obtain();
                            message.what = MESSAGE_RELEASE_PROCESSOR;
                            message.obj = info;
                            handler.sendMessage(message);
                            handler.getLooper().quitSafely();
                        }

                        mDetectIntervalTimeMap.remove(info);
                        mDetectIntervalFrameMap.remove(info);
                    }
                    // Apply APIs are keyed by type, so one is dropped only when no registered list
                    // has any info of that type.
                    if (needRemoveApplyApi(info)) {
                        mVenusApplyMap.remove(info.detectType);
                    }
                }
            }
        }
    }

    private IVenusApplyApi getApplyApi(VenusDetectType type) {
        if (type == null) {
            return null;
        }
        return mVenusApplyMap.get(type);
    }

    private IVenusProcessApi getProcessApi(VenusDetect.DetectInfo info) {
        if (info == null) {
            return null;
        }
        return mVenusDetectApiMap.get(info);
    }

    private Handler getProcessHandler(VenusDetect.DetectInfo info) {
        if (info == null) {
            return null;
        }
        return mProcessHandler.get(info);
    }


    /**
     * Builds a new CameraInfoX from the argument, so later processDetectData calls read this
     * object rather than the caller's.
     */
    public void setCameraInfo(CameraInfoX cameraInfo) {
        synchronized (mCameraInfoLock) {
            mCameraInfoX = new CameraInfoX(cameraInfo);
        }
    }

    /**
     * Runs on the info's worker thread; if the process API was already removed, the frame is
     * silently discarded.
     */
    private void handleProcessMessage(Message msg) {
        Bundle bundle = msg.getData();

        byte[] cameraData = bundle.getByteArray(KEY_BYTE_DATA);
        int width = bundle.getInt(KEY_DATA_WIDTH);
        int height = bundle.getInt(KEY_DATA_HEIGHT);
        int format = bundle.getInt(KEY_DATA_FORMAT);
        int mode = bundle.getInt(KEY_DETECT_MODE);
        boolean isFront = bundle.getBoolean(KEY_IS_CAMERA_FRONT);
        int orientation = bundle.getInt(KEY_CAMERA_ORIENTATION);
        VenusDetect.DetectInfo info = bundle.getParcelable(KEY_DETECT_INFO);

        IVenusProcessApi processApi = getProcessApi(info);
        if (processApi != null) {
            processApi.processData(cameraData, width, height, format, mode, isFront, orientation);
        }
    }

    // 释放handler关联的资源
    private void handleReleaseProcessMessage(VenusDetect.DetectInfo info) {
        IVenusProcessApi processApi;
        // initDetectProcessor is synchronized on the same instance, so an info cannot be
        // re-registered between this check and the removal.
        synchronized (this) {
            // An info added again already has a new handler and keeps using this API.
            if (mProcessHandler.containsKey(info)) {
                return;
            }
            processApi = mVenusDetectApiMap.remove(info);
        }
        // deInit runs outside the lock, on the worker thread, after its queued frames were
        // dropped.
        if (processApi != null) {
            processApi.deInit();
        }
    }

    /**
     * Gets or creates the info's process API through the factory. When the factory returns null it
     * only logs, so no handler is made and realProcessData skips the info. The apply API is keyed
     * by the type the process API reports about itself, which is the same key applyDetectResult
     * uses, but the factory is asked with the registering info.
     */
    private synchronized void initDetectProcessor(VenusDetect.DetectInfo detectInfo) {
        // 1.检测处理相关
        IVenusProcessApi venusProcessApi = mVenusDetectApiMap.get(detectInfo);

        if (venusProcessApi == null) {
            venusProcessApi = VenusDetectFactory.getInstance().getVenusProcessApi(detectInfo);
            if (venusProcessApi != null) {
                mVenusDetectApiMap.put(detectInfo, venusProcessApi);
            } else {
                YYLog.i(TAG, "initDetectProcessor venusDetectionApi null detectInfo = " + detectInfo);
            }
        }

        if (venusProcessApi != null) {
            // 1.1 线程相关
            Handler handler = mProcessHandler.get(detectInfo);
            // A handler is created once per info and reused until the info is torn down or release
            // runs.
            if (handler == null) {
                // 每次创建新的处理线程
                HandlerThread thread = new HandlerThread(HANDLER_THREAD_NAME
                        + "_" + detectInfo.detectType + "_" + detectInfo.venusModelPathKey);
                thread.start();

                // The handler is bound to the new thread's looper, so both message kinds are
                // handled on that thread.
                handler = new android.os.Handler(thread.getLooper()) {

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case MESSAGE_PROCESS_DATA: {
                                forwardProcessMessage(VenusExpandDetectCenter.this, msg);
                                break;
                            }
                            case MESSAGE_RELEASE_PROCESSOR: {
                                forwardReleaseMessage(VenusExpandDetectCenter.this, (VenusDetect.DetectInfo) msg.obj);
                                break;
                            }
                        }
                    }
                };
                mProcessHandler.put(detectInfo, handler);
            }

            // 2.检测结果相关
            VenusDetect.DetectInfo detectInfo1 = venusProcessApi.getDetectInfo();
            if (detectInfo1 == null) {
                YYLog.i(TAG, "venusDetectionApi detectType is null" + venusProcessApi.getClass());
                return;
            }
            // Several infos of the same reported type share this single apply API.
            IVenusApplyApi venusCheckApi = mVenusApplyMap.get(detectInfo1.detectType);
            if (venusCheckApi == null) {
                venusCheckApi = VenusDetectFactory.getInstance().getVenusApplyApi(detectInfo);
                if (venusCheckApi != null) {
                    mVenusApplyMap.put(detectInfo1.detectType, venusCheckApi);
                } else {
                    YYLog.i(TAG, "initDetectProcessor applyApi null detectInfo = " + detectInfo);
                }
            }
        }
    }

    /**
     * 检测是否达到了检测间隔，是否需要检测
     *
     * @param detectInfo
     * @return
     */
    private boolean needDetectInterval(VenusDetect.DetectInfo detectInfo) {
        // Each call counts a frame, so it must run exactly once per frame per info. With
        // intervalFrame 2, the counter sequence 0, 1, 2, 3 lets frames 1, 4 and 7 through, which
        // means two frames are skipped between detections. With intervalTime 100, after a
        // detection stamped at 1000, a frame at 1050 fails and one at 1100 passes. Both gates must
        // pass before anything resets, so a frame counted while the time gate is closed keeps the
        // frame gate open.
        boolean needDetectInterval = true;
        boolean needDetectTime = true;
        long currentTime = SystemClock.elapsedRealtime();

        // 1.检测时间间隔
        if (detectInfo.intervalTime > 0) {
            Long detectTime = mDetectIntervalTimeMap.get(detectInfo);

            if (detectTime != null && detectTime != 0 && (currentTime - detectTime) < detectInfo.intervalTime) {
                needDetectTime = false;
            }
        }

        // 2.检测帧率间隔
        if (detectInfo.intervalFrame > 0) {
            Integer detectFrame = mDetectIntervalFrameMap.get(detectInfo);

            if (detectFrame != null) {
                if (detectFrame > 0 &&
                        detectFrame <= detectInfo.intervalFrame) {
                    needDetectInterval = false;
                }
                // The count grows even when the frame is skipped, which is how the gate opens
                // again once it exceeds intervalFrame.
                mDetectIntervalFrameMap.put(detectInfo, detectFrame + 1);
            }
        }

        // 3.设置新的检测帧率
        if (needDetectInterval && needDetectTime) {
            // Restarting at 1 (not 0) makes the next intervalFrame frames fail the detectFrame > 0
            // check.
            if (detectInfo.intervalFrame > 0) {
                mDetectIntervalFrameMap.put(detectInfo, 1);
            }

            if (detectInfo.intervalTime > 0) {
                mDetectIntervalTimeMap.put(detectInfo, currentTime);
            }
        }

        YYLog.d(TAG, "needDetectFrame = " + needDetectInterval +
                ",needDetectTime=" + needDetectTime +
                ",map = " + mDetectIntervalFrameMap.get(detectInfo) + "," + mDetectIntervalTimeMap.get(detectInfo));

        return needDetectTime && needDetectInterval;
    }

    /**
     * Types are compared by reference across every registered list.
     */
    private boolean needRemoveApplyApi(VenusDetect.DetectInfo info) {
        Collection<List<VenusDetect.DetectInfo>> lists = mVenusDetectInfo.values();
        for (List<VenusDetect.DetectInfo> list : lists) {
            for (VenusDetect.DetectInfo detectInfo : list) {
                if (detectInfo.detectType == info.detectType) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Matching uses the list's contains, so infos that are equal but distinct objects still count
     * as in use.
     */
    private boolean needRemoveDetectProcessor(VenusDetect.DetectInfo info) {
        Collection<List<VenusDetect.DetectInfo>> lists = mVenusDetectInfo.values();
        for (List<VenusDetect.DetectInfo> list : lists) {
            if (list.contains(info)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Visits the infos in the skip-list set's sort order. The same array reference is placed in
     * every info's bundle.
     */
    private void realProcessData(byte[] cameraData, int width, int height, int format,
                                 int mode, boolean isFront, int orientation) {
        for (VenusDetect.DetectInfo detectInfo : mVenusDetectSet) {
            if (needDetectInterval(detectInfo)) {
                IVenusProcessApi processApi = getProcessApi(detectInfo);
                Handler handler = getProcessHandler(detectInfo);

                if (processApi != null && handler != null) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray(KEY_BYTE_DATA, cameraData);
                    bundle.putInt(KEY_DATA_WIDTH, width);
                    bundle.putInt(KEY_DATA_HEIGHT, height);
                    bundle.putInt(KEY_DATA_FORMAT, format);
                    bundle.putInt(KEY_DETECT_MODE, mode);
                    bundle.putBoolean(KEY_IS_CAMERA_FRONT, isFront);
                    bundle.putInt(KEY_CAMERA_ORIENTATION, orientation);
                    bundle.putParcelable(KEY_DETECT_INFO, detectInfo);
                    message.setData(bundle);
                    message.what = MESSAGE_PROCESS_DATA;

                    // Only the latest frame stays queued, so a busy worker skips stale frames
                    // instead of building a backlog.
                    handler.removeMessages(MESSAGE_PROCESS_DATA);
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * 检查Venus检测结果，取决于Venus是否有新的检测结果数据提供
     *
     * @param textureX
     * @param textureY
     * @param mPFFilterId
     * @param singleChannelOutTextureId
     */
    public void applyDetectResult(int textureX, int textureY, int mPFFilterId, int singleChannelOutTextureId) {
        // The filter id is the same key that was passed to updateVenusExpandDetect.
        List<VenusDetect.DetectInfo> detectInfos = mVenusDetectInfo.get(mPFFilterId);
        if (detectInfos != null && detectInfos.size() > 0) {
            for (VenusDetect.DetectInfo detectInfo : detectInfos) {
                IVenusProcessApi processApi = getProcessApi(detectInfo);
                if (processApi != null) {
                    VenusDetect.DetectInfo detectApiInfo = processApi.getDetectInfo();
                    IVenusApplyApi checkApi = getApplyApi(detectApiInfo != null ? detectApiInfo.detectType : null);

                    // Data is passed on only when the process API reports something new, and
                    // consumeCacheData takes it, so each result is applied once.
                    if (checkApi != null && processApi.hasNewData()) {
                        // 只有检测于上次结果不同的结果才会应用
                        checkApi.checkVenusData(detectInfo.detectType, processApi.consumeCacheData(),
                                textureX, textureY, mPFFilterId, singleChannelOutTextureId);
                    }
                }
            }
        }
    }

    public void processDetectData(byte[] cameraData, CameraDataUtils.CameraDataFormat format, int width, int height) {
        if (cameraData == null || cameraData.length == 0) {
            return;
        }

        // NV21 maps to 9, Gray8 to 11 and YUV_888_Skip1 to 4; any other or null format falls back
        // to 9. Mode is always passed as 0.
        int dataFormat = 9;
        if (format == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
            dataFormat = 9;
        } else if (format == CameraDataUtils.CameraDataFormat.CameraDataGray8) {
            dataFormat = 11;
        } else if (format == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
            dataFormat = 4;
        }

        realProcessData(cameraData,
                width,
                height,
                dataFormat,
                0,
                mCameraInfoX.mCameraFacingFront,
                mCameraInfoX.mCameraOrientation);
    }


    /**
     * Registrations are cleared first so no new work is queued for them. Each worker is then
     * stopped and joined before deInit runs, so no detection is still using an API while it is
     * released. The APIs are released here directly, not through the release message.
     */
    public void release() {
        // 1.停止检测数据
        mVenusDetectInfo.clear();
        mVenusDetectSet.clear();

        // 2.释放HandleThread
        Iterator<Handler> iterator = mProcessHandler.values().iterator();
        while (iterator.hasNext()) {
            Handler next = iterator.next();
            next.removeMessages(MESSAGE_PROCESS_DATA);
            next.getLooper().quitSafely();
            try {
                // Blocks the caller until the worker finishes any message it is already handling;
                // an interrupt restores the flag and moves on to the next handler.
                next.getLooper().getThread().join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        mProcessHandler.clear();

        // 3.释放检测APi及其关联资源
        Iterator<IVenusProcessApi> iterator1 = mVenusDetectApiMap.values().iterator();
        while (iterator1.hasNext()) {
            iterator1.next().deInit();
        }
        mVenusDetectApiMap.clear();

        // 4.释放检测结果APi
        mVenusApplyMap.clear();

        mDetectIntervalFrameMap.clear();
        mDetectIntervalTimeMap.clear();
    }

    /**
     * Example: key 5 holds [A, B] and is added again with [B, C]. B and C are set up first, and B
     * keeps its handler and counters. Then [A, B] is processed for removal, and only A, which no
     * list contains anymore, is torn down. Running the add before the removal is what keeps the
     * shared B alive.
     */
    public void updateVenusExpandDetect(int key, BaseFilterParameter parameter, boolean isAdd) {
        // With no detects in the parameter nothing changes, so a removal call that carries an
        // empty list leaves the key registered.
        if (parameter.mVenusDetects == null || parameter.mVenusDetects.isEmpty()) {
            return;
        }
        // Adding replaces any list already stored under key and releases the infos only that list
        // used. On removal the key leaves
        // mVenusDetectInfo before computing, so that list no longer counts as using its infos. An
        // unknown key yields null, which computeVenusDetectInfo ignores.
        if (isAdd) {
            List<VenusDetect.DetectInfo> oldDetects = mVenusDetectInfo.put(key, parameter.mVenusDetects);
            computeVenusDetectInfo(parameter.mVenusDetects, true);
            computeVenusDetectInfo(oldDetects, false);
        } else {
            computeVenusDetectInfo(mVenusDetectInfo.remove(key), false);
        }
    }
}
