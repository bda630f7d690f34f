/*
 * A RelativeLayout that inflates its own layout and shows a music cover with a play icon, a
 * loading spinner, and tape and disk images. These change with the play state. The constructors
 * read the disk offset and the layout's type from XML attributes. onFinishInflate looks up the
 * child views, and changeState is ignored until it has run. Each changeState call stops the disk
 * animations and hides the disk, then sets visibility for the given state. It reloads the cover
 * through Glide only when the URL differs from the last one. In PLAY state the disk slides in from
 * the left and then spins until the next call.
 */
package com.bi.musicstore.music.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bumptech.glide.Glide;

/**
 * @Describe 封面容器，封面/播放图
 */
public class MusicCoverContainerLayout extends RelativeLayout {

    private ImageView musicCover;
    private ImageView musicPlay;
    private ProgressBar mProgressBar;

    private ImageView mCoverTapeImage;
    private ImageView mCnverDiskImage;

    private String mCoverUrl;
    private int musicType;//默认为音乐库  2为热点堂

    /**
     * Pixel distance left of its resting place where the disk starts its slide-in. It is read from
     * the child_left_offset attribute, with 15 px as the default.
     */
    private int diskLeftOffset = 0;

    /**
     * Set only by onFinishInflate. Until then the child view fields are null, so changeState
     * returns early.
     */
    private boolean inflateFinished;

    private static final int MUSIC_TYPE_STORE = 1;
    private static final int MUSIC_TYPE_TOPIC = 2;

    public MusicCoverContainerLayout(Context context) {
        this(context, null);
    }

    public MusicCoverContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicCoverContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * musicUse is checked per call against the topic value and is separate from the musicType
     * field. A topic item in PLAY state shows the spinner in place of the play icon and gets no
     * disk animation.
     */
    public void changeState(String url, int musicUse, IMusicStoreClient.PlayState state) {

        if (!inflateFinished) {
            return;
        }

        // Cancelling first keeps repeated PLAY calls from stacking animators. The disk then stays
        // hidden unless this call is PLAY. The tape is hidden here only when the layout itself is
        // the store type.
        cancelDiskAnim();
        if (musicType == MUSIC_TYPE_STORE) {
            mCoverTapeImage.setVisibility(View.INVISIBLE);
        }
        mCnverDiskImage.setVisibility(View.INVISIBLE);

        if (musicUse == MUSIC_TYPE_TOPIC && IMusicStoreClient.PlayState.PLAY == state) {
            musicPlay.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setIndeterminate(false);
            mProgressBar.setIndeterminate(true); //重置进度动画
        } else {
            if (IMusicStoreClient.PlayState.NORMAL == state) {
                musicPlay.setVisibility(View.VISIBLE);
                // Image level 0 here and level 1 during play select which state the icon's
                // drawable shows.
                musicPlay.setImageLevel(0);
                mProgressBar.setVisibility(View.GONE);
            } else if (IMusicStoreClient.PlayState.PLAY == state) {
                musicPlay.setVisibility(View.VISIBLE);
                mCoverTapeImage.setVisibility(View.VISIBLE);
                mCnverDiskImage.setVisibility(View.VISIBLE);
                musicPlay.setImageLevel(1);
                mProgressBar.setVisibility(View.GONE);
                diskAnimToRight();
            } else if (IMusicStoreClient.PlayState.STOP == state) {
                musicPlay.setVisibility(View.VISIBLE);
                musicPlay.setImageLevel(0);
                mProgressBar.setVisibility(View.GONE);
            } else {
                musicPlay.setVisibility(View.VISIBLE);
                musicPlay.setImageLevel(0);
                mProgressBar.setVisibility(View.GONE);
            }
        }

        // An empty or null URL shows the default cover and clears mCoverUrl.
        if (TextUtils.isEmpty(url)) {
            mCoverUrl = null;
            musicCover.setImageResource(R.drawable.video_shoot_music_cover_big);
            return;
        }
        // Skipping an unchanged URL avoids restarting the Glide load on every state change.
        // Because an empty URL clears mCoverUrl, the next real URL always loads.
        if (!url.equals(mCoverUrl)) {
            mCoverUrl = url;
            //加载时显示占位图
            Glide.with(musicCover).load(url).placeholder(R.drawable.video_shoot_music_cover_big).into(musicCover);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        musicCover = findViewById(R.id.music_cover);
        musicPlay = findViewById(R.id.musicPlay);
        mProgressBar = findViewById(R.id.loading_progress);
        mCoverTapeImage = findViewById(R.id.music_cover_tape);
        mCnverDiskImage = findViewById(R.id.music_cover_disk);

        inflateFinished = true;
    }

    private void init(Context context, AttributeSet attrs) {
        inflateFinished = false;
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_music_conver_container, this);
        // When attrs is null, as in the one-argument constructor, both default values below apply.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MusicCoverContainerLayout, 0, 0);
        try {
            diskLeftOffset = typedArray.getDimensionPixelSize(R.styleable.MusicCoverContainerLayout_child_left_offset, 15);
            musicType = typedArray.getInt(R.styleable.MusicCoverContainerLayout_musicType, MUSIC_TYPE_STORE);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * diskAnimator holds the slide-in. diskRoteAnimator holds the spin and is set only when the
     * slide ends.
     */
    private Animator diskAnimator;
    private Animator diskRoteAnimator;

    /**
     * Cancelling a running slide also fires its end listener, which starts a spin and stores it in
     * diskRoteAnimator. The spin must therefore be cancelled after the slide, or it would keep
     * running.
     */
    private void cancelDiskAnim() {
        if (null != diskAnimator) {
            diskAnimator.cancel();
            diskAnimator = null;
        }

        if (null != diskRoteAnimator) {
            diskRoteAnimator.cancel();
            diskRoteAnimator = null;
        }
    }

    private void diskAnimToRight() {
        // With the default 15 px offset, translationX runs from -15 to 0 over 580 ms, moving the
        // disk right into place.
        ValueAnimator animator = ValueAnimator.ofInt(-diskLeftOffset, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                mCnverDiskImage.setTranslationX(value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //自转
                ObjectAnimator animator = ObjectAnimator.ofFloat(mCnverDiskImage, "rotation", 0f, 360f);
                animator.setInterpolator(new LinearInterpolator());
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setDuration(1980);
                animator.start();
                diskRoteAnimator = animator;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(580);
        animator.start();
        diskAnimator = animator;
    }
}
