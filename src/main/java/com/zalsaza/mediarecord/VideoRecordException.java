package com.zalsaza.mediarecord;

/** The recorder's failure to start its preview or a take; its message is shown to the user. */
public class VideoRecordException extends Exception {
    public VideoRecordException(String message) {
        super(message);
    }
}
