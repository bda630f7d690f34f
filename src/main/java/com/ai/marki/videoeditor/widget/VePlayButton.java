package com.ai.marki.videoeditor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.marki.videoeditor.R;

/**
 * The editor preview's play button: shows the play mark while the video is paused and hides it
 * while it plays.
 */
public class VePlayButton extends AppCompatImageView {
    private boolean playing;

    public VePlayButton(Context context) {
        this(context, null);
    }

    public VePlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.video_editor_play_icon);
    }

    public void play() {
        playing = true;
        setVisibility(INVISIBLE);
    }

    public void pause() {
        playing = false;
        setVisibility(VISIBLE);
    }

    public boolean isPlaying() {
        return playing;
    }
}
