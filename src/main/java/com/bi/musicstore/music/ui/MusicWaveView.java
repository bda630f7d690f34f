/*
 * Draws one page of the waveform bitmap, then a white overlay for the selected span and an orange
 * overlay for the played part of it, both tinting only the waveform's own pixels. MusicWaveLayout
 * drives it through setSelectArea and setCurProgress, each of which redraws, and frees its bitmap
 * through releaseBitmap.
 */
package com.bi.musicstore.music.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 音频分段波形绘制View
 */
public class MusicWaveView extends AppCompatImageView {
    private int mStartColor = Color.parseColor("#FFFF8425");
    private int mSelectedColor = Color.WHITE;

    private int mSelectBegin;
    private int mSelectEnd;
    private int mProgress = 0;

    private Paint mPlayedPaint;
    private Paint mSelectedPaint;
    private Bitmap mBitmap;

    public MusicWaveView(Context context) {
        this(context, null);
    }

    public MusicWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        initPaint();
    }

    private void initPaint() {
        mPlayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPlayedPaint.setStyle(Paint.Style.FILL);
        mPlayedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mPlayedPaint.setColor(mStartColor);

        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mSelectedPaint.setColor(mSelectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The offscreen layer is needed because SRC_ATOP paints only where the destination has
        // alpha. Inside the layer the destination is just this view's bitmap, so the overlays
        // colour the bars and leave the gaps transparent.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        super.onDraw(canvas);
        if (mSelectedPaint != null && mSelectEnd > mSelectBegin) {
            canvas.drawRect(mSelectBegin, 0, mSelectEnd, getHeight(), mSelectedPaint);
        }
        // The played part runs from the selection start to mProgress and is drawn after the
        // selection, so it covers it.
        if (mPlayedPaint != null && mProgress > mSelectBegin) {
            canvas.drawRect(mSelectBegin, 0, mProgress, getHeight(), mPlayedPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * Recycles the tracked bitmap at most once, even when it is shared, then clears the image so
     * no recycled bitmap is drawn.
     */
    public void releaseBitmap() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = null;
        setImageBitmap(null);
    }

    public void setCurProgress(int progress) {
        // A value outside the selection resets progress to 0, which hides the played overlay. With
        // selection 420 to 1080, progress 300 gives 0 and 700 stays 700.
        if (progress < mSelectBegin || progress > mSelectEnd) {
            mProgress = 0;
        } else if (progress >= 0) {
            mProgress = progress;
        }
        invalidate();
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
    }

    public void setSelectArea(int start, int end) {
        // Skips the redraw when the range is unchanged; the layout calls this on many pages for
        // each scroll change.
        if (mSelectBegin == start && mSelectEnd == end) {
            return;
        }
        mSelectBegin = start;
        mSelectEnd = end;
        invalidate();
    }
}
