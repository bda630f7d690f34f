/*
 * A SlyMessage carrying one prepare state, normally one of the four PREPARE_STATE constants
 * numbered 1 to 4. The state is fixed when the object is constructed.
 */
package com.bi.musicstore.music;

import tv.athena.core.sly.SlyMessage;

public class MusicPrepareEventArgs implements SlyMessage {

    public static final int PREPARE_STATE_NORMAL = 1;

    public static final int PREPARE_STATE_PREPARING = 2;

    public static final int PREPARE_STATE_PREPARED = 3;

    public static final int PREPARE_STATE_ERROR = 4;

    public final int mPrepareState;

    public MusicPrepareEventArgs(int prepareState) {
        mPrepareState = prepareState;
    }
}
