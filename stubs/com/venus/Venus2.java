// Stand-in for the Venus face-detection engine (com.venus.Venus2, a vendor SDK with a native core
// that cannot be had). A face instance is made only when its model files exist; detection fills
// in no faces (the frame's result is left empty), and rotating an empty result does nothing.
// destroyFace frees an instance; faceCount tells how many are not yet freed (tests read it).
package com.venus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class Venus2 {
    private Venus2() {}

    public static class VN2_Image {
        public int width;
        public int height;
        public int pix_fmt;
        public int ori_fmt;
        public int mode_fmt;
        public byte[] data;
    }

    public static class VN2_FaceFrameData {
        public float[] faceRect = new float[4];
        public float[] faceLandmarks = new float[0];
        public float faceScore;
    }

    public static class VN2_FaceFrameDataArr {
        public int facesNum;
        public VN2_FaceFrameData[] facesArr = new VN2_FaceFrameData[0];
    }

    public static class VN2_GestureFrameData {
        public int type;
        public float x0;
        public float y0;
        public float x1;
        public float y1;
    }

    public static class VN2_GestureFrameDataArr {
        public int count;
        public VN2_GestureFrameData[] arr = new VN2_GestureFrameData[0];
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Integer> FACE_POINTS = new HashMap<>();

    /** An instance id, or -1 when a model file is missing. */
    public static synchronized int createFace(String[] modelPaths) {
        if (modelPaths == null || modelPaths.length == 0) {
            return -1;
        }
        for (String path : modelPaths) {
            if (path == null || !new File(path).isFile()) {
                return -1;
            }
        }
        int id = NEXT_ID.getAndIncrement();
        FACE_POINTS.put(id, 106);
        return id;
    }

    public static synchronized void destroyFace(int id) {
        FACE_POINTS.remove(id);
    }

    public static synchronized int faceCount() {
        return FACE_POINTS.size();
    }

    public static synchronized void allowFaceAction(int id, boolean allow) {
    }

    public static synchronized void setFacePoints(int id, int points) {
        if (FACE_POINTS.containsKey(id)) {
            FACE_POINTS.put(id, points);
        }
    }

    public static synchronized void applyFaceCpu(int id, VN2_Image image, VN2_FaceFrameDataArr result) {
        result.facesNum = 0;
    }

    public static synchronized void processFaceResultRotate(int id, VN2_FaceFrameDataArr result, int rotate) {
    }
}
