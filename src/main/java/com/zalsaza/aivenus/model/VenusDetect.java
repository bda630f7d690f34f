package com.zalsaza.aivenus.model;

/**
 * A detection the media SDK runs on the preview frames of an effect, as the camera hands it in
 * the effect's configuration: which detection, the model files it loads, how often it runs and
 * where its results go.
 */
public class VenusDetect {

    /**
     * Gets each result of a detection as the text the detector made of it (JSON).
     */
    public interface MessageCallback {
        void onEvent(DetectInfo info, String message);
    }

    public static class DetectInfo {
        public VenusDetectType detectType;

        /** The key the detector's model files are kept under. */
        public String venusModelPathKey;

        /** The model file, then its configuration file. */
        public String[] modelPaths;

        /** Milliseconds between two detections; 0 runs one on every frame. */
        public long intervalTime;

        public MessageCallback venusMsgCb;
    }
}
