/*
 * Immutable SlyMessage that reports the result of adding, cancelling or batch-adding a favorite
 * for one music id.
 */
package com.bi.musicstore.music.ui;

import tv.athena.core.sly.SlyMessage;

public class MusicFavoriteEventArgs implements SlyMessage {

    public static final int ADD_FAVORITE_EVENT = 0;

    public static final int CANCEL_FAVORITE_EVENT = 1;

    public static final int BATCH_ADD_FAVORITE_EVENT = 2;

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_FAILURE = 1;

    public final int eventType;
    public final long musicId;
    /**
     * Holds CODE_SUCCESS or CODE_FAILURE, and message can carry the text that goes with it.
     */
    public final int code;
    public final String message;

    public MusicFavoriteEventArgs(int eventType, long musicId, int code, String message) {

        this.eventType = eventType;
        this.musicId = musicId;
        this.code = code;
        this.message = message;
    }
}
