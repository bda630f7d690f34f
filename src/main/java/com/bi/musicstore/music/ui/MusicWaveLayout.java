/*
 * Shows a music track's waveform as a horizontally scrolling strip of page images, with a
 * fixed-width selection window whose scroll offset maps to a start time in milliseconds. Callers
 * first set the duration, cut length, page width and wave height, then call setBeatData, which
 * splits the PCM strength list into pages and builds one MusicWaveView bitmap per page. Each
 * scroll change recomputes the selected span on the page under the offset and the next one, and
 * reports the live position. Once no finger is down, a final report follows 100 ms after scrolling
 * settles. start, stop and resume run a ValueAnimator that paints playback progress across those
 * pages, and one Handler carries every delayed task.
 */
package com.bi.musicstore.music.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bi.musicstore.R;
import com.bi.musicstore.music.repo.PcmInfo;

import java.util.List;

import tv.athena.klog.api.KLog;

/**
 * 波形图布局
 */
public class MusicWaveLayout extends HorizontalScrollView {
    private final static String TAG = "MusicWaveLayout";

    /**
     * 一屏展示的音乐时间 单位（秒）
     */
    private float onePageMusicTime = 20.0f;


    /**
     * 当前选中的音乐时间 单位（秒）
     */
    private float cutMusicTime = 15.0f;
    /**
     * 裁剪选中区域的宽度
     */
    private int cutMusicPlayLength;

    /**
     * 完整整段音乐长度 单位 毫秒
     */
    private int maxDuration;

    /**
     * 波形图高度 px
     */
    private int waveHeight;

    /**
     * container 的宽度 未设置时和屏幕等宽
     */
    private int waveWidth;

    /**
     * Inset in px before the first page and after the last one, applied as those pages' margins
     * and subtracted from waveWidth to get the selection window width.
     */
    private int waveStartMargin;
    private int waveEndMargin;


    /**
     * 每页波形数据条数
     */
    private int pageLength;

    /**
     * 音乐开始播放的位置播放进度
     */
    private int startPosition;

    /**
     * 整首音频选取占总长度
     */
    private float totalWidth;

    /**
     * 单页音乐波形图展示长度
     */
    private int onePageWidth;

    /**
     * Horizontal row holding one MusicWaveView per page in time order; child index equals page
     * index in all selection and progress math.
     */
    private LinearLayout mClipContainer;

    private Paint mWaveLinePaint;

    /**
     * Gets onMusicScrolling on every scroll change and onMusicScrollDone once scrolling or
     * playback settles; may be null.
     */
    private OnMusicScrollListener onMusicScrollListener;


    /**
     * True between ACTION_DOWN and ACTION_UP, so scroll changes during a drag do not schedule the
     * final position report.
     */
    private boolean isTouched;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view. The debounce and scorollToByTime share it, so removing its callbacks cancels both.
     */
    private Handler musicHandler;

    /**
     * Converts the scroll offset to a time by its share of the strip width: offset 1500 on a 2700
     * px strip of a 45000 ms track gives 25000 ms. Returns early until setBeatData has set
     * totalWidth, so nothing is reported before pages exist.
     */
    private void callMuiscPosition() {
        if (totalWidth == 0)
            return;
        KLog.i(TAG, "callMuiscPosition...");
        int currentPosition = (int) (startPosition / totalWidth * maxDuration);
        if (onMusicScrollListener != null) {
            onMusicScrollListener.onMusicScrollDone(currentPosition, startPosition);
        }
    }

    /**
     * Debounces the final report: each call drops any pending task and reschedules it 100 ms
     * later, so during a fling it fires once, 100 ms after the last scroll change.
     */
    private void postcallMuiscPosition() {
        musicHandler.removeCallbacksAndMessages(null);
        musicHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callMuiscPosition();
            }
        }, 100);
    }

    public MusicWaveLayout(Context context) {
        this(context, null);
    }

    public MusicWaveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run first because it creates the container and paint; the sizes read by
     * initAttrs only take effect when setBeatData builds the pages.
     */
    public MusicWaveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        initAttrs(context, attrs);
    }

    /**
     * A missing or zero wave_width falls back to the display width in px; wave_height defaults to
     * 0 and can be replaced through setWaveHeight.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MusicWaveLayout, 0, 0);
        waveHeight = typedArray
                .getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_height, 0);
        waveWidth = typedArray
                .getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_width, 0);
        if (waveWidth == 0) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            waveWidth = displayMetrics.widthPixels;
        }
        this.waveStartMargin = typedArray
                .getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_start_margin, 0);
        this.waveEndMargin = typedArray
                .getDimensionPixelOffset(R.styleable.MusicWaveLayout_wave_end_margin, 0);
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        musicHandler = new Handler();
        mClipContainer = new LinearLayout(context);
        mClipContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container wraps its content, so the scroll range is the sum of the page widths plus
        // the two margins.
        addView(mClipContainer, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mWaveLinePaint = new Paint();
        mWaveLinePaint.setAntiAlias(false);
        mWaveLinePaint.setColor(Color.parseColor("#3f3f3f"));
    }


    /**
     * Frees every page bitmap and drops the pages, so after reattaching, setBeatData must run
     * again before there is anything to draw. With placeholder data all pages share one bitmap;
     * the isRecycled check in releaseBitmap keeps it from being recycled twice.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KLog.i(TAG, "Detached From Window!");
        for (int index = 0; index < mClipContainer.getChildCount(); index++) {
            MusicWaveView musicWaveView = getChild(index);
            musicWaveView.releaseBitmap();
        }
        mClipContainer.removeAllViews();
    }

    private MusicWaveView getChild(int i) {
        return (MusicWaveView) mClipContainer.getChildAt(i);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        onScrollChangedInner(l, t, oldl, oldt);

    }

    /**
     * Maps scroll offset l to a selection cutMusicPlayLength px wide that may cross a page
     * boundary. With 1080 px pages and a 900 px window, l = 1500 gives page 1 with local start 420
     * and end 1320. Page 1 then selects 420 to 1080, page 2 selects 0 to 240, and every other page
     * is cleared.
     */
    private void onScrollChangedInner(int l, int t, int oldl, int oldt) {
        int deltaX = l;
        startPosition = l;
        int startPageIndex = deltaX / onePageWidth;
        int startPageStartPos = deltaX % onePageWidth;
        int startPageEndPos = startPageStartPos + cutMusicPlayLength;
        //处理前一页
        for (int index = 0; index < mClipContainer.getChildCount(); index++) {
            if (index < startPageIndex || index > startPageIndex + 1) {
                //处理前一页
                MusicWaveView preChild = getChild(index);
                // A range with equal ends draws no selection, so this clears every page outside
                // the window.
                preChild.setSelectArea(onePageWidth, onePageWidth);
            }
        }
        //处理当前页
        if (startPageIndex < mClipContainer.getChildCount()) {
            // The window runs past this page's right edge, so this page is selected to its end and
            // the rest goes to the next page.
            if (startPageEndPos > onePageWidth) {
                //处理当前一页
                getChild(startPageIndex).setSelectArea(startPageStartPos, onePageWidth);
            } else {
                getChild(startPageIndex).setSelectArea(startPageStartPos, startPageEndPos);
            }
        }
        //处理后一页
        if (startPageIndex + 1 < mClipContainer.getChildCount()) {
            int start = 0;
            // Negative when the window ends inside the current page; clamping to 0 leaves the next
            // page's range empty.
            int end = Math.max(startPageEndPos - onePageWidth, 0);
            getChild(startPageIndex + 1).setSelectArea(start, end);
        }
        if (onMusicScrollListener != null) {
            int currentPosition = (int) (startPosition / totalWidth * maxDuration);
            onMusicScrollListener.onMusicScrolling(currentPosition);
        }
        // During a drag only the live position is reported; ACTION_UP schedules the final one.
        if (!isTouched) {
            postcallMuiscPosition();
        }
    }

    /**
     * Page count and widths come from maxDuration, onePageMusicTime, onePageWidth and waveHeight,
     * so their setters must run first. For example, 45000 ms at 18 s per page is 2.5 pages, so 3
     * pages are built. With 500 entries each page takes 200; with 1080 px pages totalWidth is 2700
     * and the last page is 540 px wide. Null or empty data builds the same pages with a tiled
     * placeholder image.
     */
    public void setBeatData(@Nullable List<PcmInfo> pcmInfos) {
        boolean inValid = pcmInfos == null || pcmInfos.isEmpty();
        float totalTime = (maxDuration / 1000f / onePageMusicTime);
        int totalPage = (int) Math.ceil(totalTime);
        //计算音频波形 分页长度
        if (!inValid) {
            pageLength = (int) (pcmInfos.size() / totalTime);
        }
        totalWidth = onePageWidth * totalTime;
        Bitmap defaultBitmap = null;
        int total = 0;
        for (int pageIndex = 0; pageIndex < totalPage; pageIndex++) {
            // Full pages are onePageWidth wide; the last one gets the fractional remainder of
            // totalWidth, cut to whole px.
            int curPageWidth = (int) (pageIndex == totalPage - 1 ? totalWidth - onePageWidth * pageIndex : onePageWidth);
            MusicWaveView child = new MusicWaveView(getContext());
            if (inValid) {
                child.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // One placeholder bitmap, sized to the first page, is shared by every page;
                // CENTER_CROP lets it fill pages of other widths.
                if (defaultBitmap == null) {
                    defaultBitmap = createDefaultDrawable(curPageWidth);
                }
                child.setImageBitmap(defaultBitmap);
            } else {
                int start = pageIndex * pageLength;
                int end = Math.min(start + pageLength, pcmInfos.size());
                List<PcmInfo> onePageInfoList = pcmInfos.subList(start, end);
                Bitmap curPageBitmap = createPageBitmap(curPageWidth, onePageInfoList);
                child.setImageBitmap(curPageBitmap);
            }
            total += curPageWidth;
            mClipContainer.addView(child, curPageWidth, waveHeight);
        }
        // Replaced by the sum of the truncated page widths, so offset-to-time conversions use the
        // strip's real pixel length.
        totalWidth = total;
        if (mClipContainer.getChildCount() > 0) {
            ((LinearLayout.LayoutParams) getChild(0).getLayoutParams()).leftMargin = waveStartMargin;
            ((LinearLayout.LayoutParams) getChild(mClipContainer.getChildCount() - 1).getLayoutParams()).rightMargin = waveEndMargin;
        }
        // getChildAt returns null when no page was built, as with a zero duration; otherwise the
        // window starts selected at the very beginning.
        MusicWaveView firstChild = getChild(0);
        if (firstChild != null) {
            firstChild.setSelectArea(0, cutMusicPlayLength);
        }
    }

    /**
     * Draws one vertical bar per entry, side by side, each onePageWidth / pageLength px wide (1080
     * / 200 = 5.4 px), so a full page's entries span one page. Bar height is strengthRatio percent
     * of waveHeight, centred vertically: a ratio of 50 on a 100 px view gives a bar from y 25 to
     * 75. Zero-height bars are skipped, and both sides are at least 1 px because
     * Bitmap.createBitmap rejects zero sizes.
     */
    private Bitmap createPageBitmap(int curPageWidth, List<PcmInfo> onePageInfoList) {
        RectF rectF = new RectF(0, 0, 0, 0);
        //线宽度
        float lineWidth = (float) onePageWidth / pageLength;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, curPageWidth),
                Math.max(1, waveHeight), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        float startX = 0;
        for (int index = 0; index < onePageInfoList.size(); index++) {
            PcmInfo pcmInfo = onePageInfoList.get(index);
            float endX = startX + lineWidth;
            float curHeight = pcmInfo.strengthRatio * waveHeight / 100;
            float startY = ((float) waveHeight - curHeight) / 2;
            float endY = startY + curHeight;
            if (curHeight > 0) {
                rectF.left = startX;
                rectF.top = startY;
                rectF.right = endX;
                rectF.bottom = endY;
                canvas.drawRect(rectF, mWaveLinePaint);
            }
            startX = endX;
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Tiles the placeholder drawable, which must be a BitmapDrawable for the cast, across the
     * given width. The loop draws width / tileWidth + 1 tiles. With width 540 and a 100 px tile
     * that is six tiles, the last squeezed into 500 to 540 because the whole source tile is mapped
     * onto the clipped destination.
     */
    private Bitmap createDefaultDrawable(int width) {
        BitmapDrawable drawable = (BitmapDrawable) AppCompatResources.getDrawable(getContext(), R.drawable.music_pcm_default);
        Bitmap defaultBitmap = drawable.getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(width,
                waveHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Rect srcRect = new Rect(0, 0, defaultBitmap.getWidth(), defaultBitmap.getHeight());
        RectF dstRectF = new RectF(0, 0, width, waveHeight);
        int count = (int) (width / (double) defaultBitmap.getWidth());
        for (int index = 0; index <= count; index++) {
            dstRectF.left = index * defaultBitmap.getWidth();
            dstRectF.right = Math.min(dstRectF.left + defaultBitmap.getWidth(), width);
            canvas.drawBitmap(defaultBitmap, srcRect, dstRectF, mWaveLinePaint);
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }


    /**
     * The event still reaches HorizontalScrollView for scrolling and flinging. On release the
     * final report is scheduled, and any fling that follows keeps pushing it back through
     * onScrollChangedInner.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            postcallMuiscPosition();
            isTouched = false;
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isTouched = true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Drops pending reports and delayed scrolls; a running playback animation is left alone.
     */
    public void onDeatroy() {
        musicHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Animates a strip offset in px from the start position to endPosition; null when idle.
     */
    private ValueAnimator valueAnimator;
    /**
     * Offset, elapsed time and full duration saved by stop(true), read by start to finish the
     * interrupted run, and zeroed by resume.
     */
    private float stopPosition;
    private float endPosition;
    private long curPlayTime;
    private long totalPlayTime;
    /**
     * Set by stop before cancel, so the onAnimationEnd that cancel triggers is not treated as a
     * finished run.
     */
    private boolean cancelAnim;

    /**
     * Plays the selection from strip offset left. A fresh run ends one window width later and
     * lasts the shorter of the cut length and the track. A run continuing a saved pause keeps the
     * earlier endPosition and plays only the remaining time.
     */
    public void start(int left) {
        // Nothing is played before a duration is set or when left lies beyond the strip.
        if (maxDuration <= 0 || left >= totalWidth) {
            return;
        }
        // Cancels any running animation without saving its position, leaving state saved by an
        // earlier stop(true) intact.
        stop(false);
        if (curPlayTime > 0 && endPosition > left) {

        } else {
            // Starting at 0 on a strip narrower than the window stops at the strip's end:
            // totalWidth 600 with a 900 px window gives 600.
            endPosition = left == 0 && totalWidth < cutMusicPlayLength ? totalWidth + left : left + cutMusicPlayLength;
        }
        valueAnimator = ValueAnimator.ofFloat(left, endPosition);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Splits the offset into page index and position inside that page; offsets past
                // the last page are ignored.
                int index = (int) (animatedValue / onePageWidth);
                Log.i(TAG, "Index: "+index+" Progress: "+animatedValue);
                if (index >= mClipContainer.getChildCount()) {
                    return;
                }
                int progress = (int) (animatedValue % onePageWidth);
                // Within the first window width of a new page, the previous page is marked played
                // up to its right edge. For example, 1200 with 1080 px pages sets page 1 to 120
                // and page 0 to 1080.
                if (progress < cutMusicPlayLength && index > 0) {
                    getChild(index - 1).setCurProgress(onePageWidth);
                }
                getChild(index).setCurProgress(progress);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clears progress on every page before the first frame, so no played overlay is
                // left from an earlier run.
                int childCount = mClipContainer.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    MusicWaveView child = getChild(index);
                    child.setCurProgress(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calling cancel also lands here. Only a natural finish clears the animator and
                // reports the time of the current scroll offset.
                if (!cancelAnim) {
                    valueAnimator = null;
                    callMuiscPosition();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        long duration = 0;

        // Resuming plays only the unplayed rest: 15000 ms total with 6000 ms played leaves 9000
        // ms. Otherwise the run lasts the shorter of cutMusicTime and the track, so a 15 s cut on
        // a 10000 ms track gives 10000 ms.
        if (curPlayTime > 0 && curPlayTime < totalPlayTime) {
            duration = totalPlayTime - curPlayTime;
        } else
            duration = maxDuration > cutMusicTime * 1000 ? (long) (cutMusicTime * 1000) : maxDuration;
        cancelAnim = false;
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    /**
     * Cancels playback; with keepPosition true it first saves the offset, elapsed time and total
     * time for resume. The handler is cleared in every case, dropping any pending report or
     * delayed scroll.
     */
    public void stop(boolean keepPosition) {
        if (valueAnimator != null && valueAnimator.isRunning()) {
            cancelAnim = true;
            if (keepPosition) {
                stopPosition = (float) valueAnimator.getAnimatedValue();
                curPlayTime = valueAnimator.getCurrentPlayTime();
                totalPlayTime = valueAnimator.getDuration();
            }
            KLog.i(TAG, "stop : " + keepPosition + ", stopPosition : " + stopPosition + ", curPlayTime : " + curPlayTime + ", totalPlayTime : " + totalPlayTime);
            valueAnimator.cancel();
            valueAnimator = null;
        }
        musicHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Continues only from a saved offset above 0, so a pause at offset 0, or stop(false), leaves
     * nothing to resume. start reads the saved times, which is why they are zeroed only after the
     * call.
     */
    public void resume() {
        if (stopPosition > 0) {
            start((int) (stopPosition));
            KLog.i(TAG, "resume stopPosition [" + stopPosition + "], endPosition [" + endPosition + "], curPlayTime [" + curPlayTime + "], totalPlayTime [" + totalPlayTime + "]");
            stopPosition = 0;
            curPlayTime = 0;
            totalPlayTime = 0;
        }
    }

    /**
     * Converts a time in ms to a strip offset, the reverse of callMuiscPosition: 25000 ms of 45000
     * on a 2700 px strip gives 1500. The move runs 380 ms later and replaces any pending task. If
     * less than a window width of strip remains past that offset, the view does not scroll; the
     * selection is recomputed as if at offset 0.
     */
    public void scorollToByTime(int curTime) {
        float curScrollPos = (float) curTime / 1f / maxDuration * totalWidth;
        int endPos = (int) curScrollPos;
        musicHandler.removeCallbacksAndMessages(null);
        musicHandler.postDelayed(() -> {
            if (totalWidth - endPos < cutMusicPlayLength) {
                onScrollChangedInner(0, 0, 0, 0);
                return;
            }
            scrollTo(endPos, 0);
        }, 380);
    }

    public void setMusicDurtion(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnMusicScrollListener(OnMusicScrollListener onMusicScrollListener) {
        this.onMusicScrollListener = onMusicScrollListener;
    }

    /**
     * Values of 0 or below are ignored. The window is the wave width minus both margins, and a
     * page holds proportionally more time. Width 1080 with 90 px margins gives a 900 px window, so
     * a 15 s cut makes a page 15 × 1080 / 900 = 18 s. Must run before setBeatData.
     */
    public void setCutMusicDuring(int curCutDuring) {
        KLog.i(TAG, "setCutMusicDuring [" + curCutDuring + "]");
        if (curCutDuring > 0) {
            cutMusicTime = curCutDuring;
            cutMusicPlayLength = waveWidth - waveStartMargin - waveEndMargin;
            onePageMusicTime = cutMusicTime * waveWidth / cutMusicPlayLength;
        }
    }

    public void setOnePageWidth(int oneScreenWidth) {
        onePageWidth = oneScreenWidth;
    }

    /**
     * Used as the bitmap and child height, so it only affects pages built by a later setBeatData.
     */
    public void setWaveHeight(int waveViewHeight){
        waveHeight = waveViewHeight;
    }
}
