/*
 * Tracks completion of a batch. Callers set expectedCount and listener, and each finished item
 * raises finishedCount through the static helpers. checkComplete calls onComplete when the two
 * counts are equal.
 */
package com.ai.marki.videoeditor.orangefilter;

public class PlayinfoUtil {
    public String sourceKey;
    public String sourceValue;
    public int expectedCount;
    public int finishedCount;

    public PlayinfoUtil(String sourceK, String sourceV) {
        sourceKey = sourceK;
        sourceValue = sourceV;
    }

    public OnPlayInfoListener listener;

    public static int getFinishedCount(PlayinfoUtil util) {
        return util.finishedCount;
    }

    public static void setFinishedCount(PlayinfoUtil util, int count) {
        util.finishedCount = count;
    }

    public static void notifyCheckComplete(PlayinfoUtil util) {
        util.checkComplete();
    }

    public void reset() {

    }

    public final void checkComplete() {
        // Equality is required: with expectedCount 3 it fires only when the third finish is
        // counted, and with both at 0 a call fires at once.
        if (expectedCount == finishedCount) {
            listener.onComplete();
        }
    }

    public interface OnPlayInfoListener {
        void onComplete();
    }

}
