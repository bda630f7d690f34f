package com.zalsaza.svplayer;

/**
 * The SDK's player. Its decoding is native in the SDK; here it is the host's media player, which
 * decodes the given file through the platform codecs.
 */
public class MediaPlayer extends android.media.MediaPlayer {

    /** An error of the SDK player: what and extra as the host player reports them. */
    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }
}
