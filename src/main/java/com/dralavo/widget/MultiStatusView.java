/*
 * Shows one of three full-area placeholder panels (empty, loading or error) inside a FrameLayout.
 * Each panel is an inflated LinearLayout holding a text plus an image or progress bar. Every
 * constructor goes through initViews, which inflates the layout, binds the nine child views,
 * applies XML attributes when any are given and then shows the panel matching status. The status
 * field is the shared state: setStatus stores it, and for each of the three known values
 * updateVisibility makes one panel VISIBLE and the other two GONE. Panel position goes through
 * applyGravity, which replaces that panel's FrameLayout params with a gravity and margins built
 * from pixel offsets.
 */
package com.dralavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.yy.commonui.R;

/**
 * 状态定义
 * <ul>
 * <li>加载中-{@link #STATUS_LOADING}</li>
 * <li>加载错误-{@link #STATUS_ERROR}</li>
 * <li>空-{@link #STATUS_EMPTY}</li>
 * </ul>
 */
public class MultiStatusView extends FrameLayout {

    /**
     * setupAttributes reads the status attribute with getInt and hands the number straight to
     * setStatus, so the attribute's values must be these same numbers; updateVisibility switches
     * on them as well.
     */
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;

    /**
     * 当前展示的状态
     * <ul>
     * <li>加载中-{@link #STATUS_LOADING}</li>
     * <li>加载错误-{@link #STATUS_ERROR}</li>
     * <li>空-{@link #STATUS_EMPTY}</li>
     * </ul>
     */
    private int status = STATUS_EMPTY;

    /**
     * Bound by id in initViews from the inflated layout; mEmptyLayout is the container that gets
     * shown or hidden, and the text and image sit inside it.
     */
    protected TextView mEmptyTextView;
    protected ImageView mEmptyImageView;
    protected LinearLayout mEmptyLayout;

    /**
     * The loading panel's views, bound the same way; the progress bar's mode is switched by the
     * loading drawable setters below.
     */
    protected TextView mLoadingTextView;
    protected ProgressBar mLoadingProgressBar;
    protected LinearLayout mLoadingLayout;

    /**
     * The error panel's views, bound the same way and only visible while status is STATUS_ERROR.
     */
    protected TextView mErrorTextView;
    protected ImageView mErrorImageView;
    protected LinearLayout mErrorLayout;

    /**
     * Creating the view in code passes null attributes, so setupAttributes is skipped and the
     * panels keep what the layout declares, starting on the empty panel.
     */
    public MultiStatusView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public MultiStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * defStyleAttr reaches only the FrameLayout constructor; setupAttributes calls
     * obtainStyledAttributes without it, so values supplied through that default style attribute
     * are not read for the panels.
     */
    public MultiStatusView(@NonNull Context context, @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Must run after initViews has bound the child views, since every branch writes to them. Each
     * attribute is applied only when set, so unset ones keep the inflated layout's values; the
     * TypedArray is recycled at the end.
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MultiStatusView);
        int index;
        // setStatus already updates visibility here; initViews calls updateVisibility again
        // afterwards with the same status, which changes nothing.
        if (a.hasValue(R.styleable.MultiStatusView_status)) {
            index = a.getInt(R.styleable.MultiStatusView_status, STATUS_EMPTY);
            setStatus(index);
        }
        CharSequence text = a.getText(R.styleable.MultiStatusView_emptyText);
        if (text != null) {
            mEmptyTextView.setText(text);
        }
        if (a.hasValue(R.styleable.MultiStatusView_emptyTextColor)) {
            mEmptyTextView.setTextColor(a.getColor(R.styleable.MultiStatusView_emptyTextColor,
                    mEmptyTextView.getCurrentTextColor()));
        }
        if (a.hasValue(R.styleable.MultiStatusView_emptyTextSize)) {
            // getDimensionPixelSize already converts sp or dp to whole pixels, so the size is
            // applied as COMPLEX_UNIT_PX to avoid scaling it a second time; the fallback is the
            // current size truncated, e.g. 42.5 px becomes 42.
            mEmptyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimensionPixelSize(R.styleable.MultiStatusView_emptyTextSize,
                            (int) mEmptyTextView.getTextSize()));
        }
        Drawable drawable = a.getDrawable(R.styleable.MultiStatusView_emptyDrawable);
        if (drawable != null) {
            mEmptyImageView.setImageDrawable(drawable);
        }
        // The gap between image and text is the text view's top margin, so the cast requires that
        // view's layout params to be MarginLayoutParams.
        if (a.hasValue(R.styleable.MultiStatusView_emptyDrawablePadding)) {
            MarginLayoutParams params =
                    (MarginLayoutParams)mEmptyTextView.getLayoutParams();
            params.topMargin =
                    (int)a.getDimension(R.styleable.MultiStatusView_emptyDrawablePadding, 0);
        }
        // Any one of the three attributes triggers the call, with gravity defaulting to CENTER and
        // missing offsets to 0; e.g. only emptyOffsetY of 16px gives CENTER with leftMargin 0 and
        // topMargin 16.
        if (a.hasValue(R.styleable.MultiStatusView_emptyGravity) ||
                a.hasValue(R.styleable.MultiStatusView_emptyOffsetX) ||
                a.hasValue(R.styleable.MultiStatusView_emptyOffsetY)) {
            index = a.getInt(R.styleable.MultiStatusView_emptyGravity, Gravity.CENTER);
            float offsetX = a.getDimension(R.styleable.MultiStatusView_emptyOffsetX, 0);
            float offsetY = a.getDimension(R.styleable.MultiStatusView_emptyOffsetY, 0);
            setEmptyViewGravity(index, offsetX, offsetY);
        }
        text = a.getText(R.styleable.MultiStatusView_loadingText);
        if (text != null) {
            mLoadingTextView.setText(text);
        }
        if (a.hasValue(R.styleable.MultiStatusView_loadingTextColor)) {
            mLoadingTextView.setTextColor(a.getColor(R.styleable.MultiStatusView_loadingTextColor,
                    mLoadingTextView.getCurrentTextColor()));
        }
        if (a.hasValue(R.styleable.MultiStatusView_loadingTextSize)) {
            mLoadingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimensionPixelSize(R.styleable.MultiStatusView_loadingTextSize,
                            (int) mLoadingTextView.getTextSize()));
        }
        if (a.hasValue(R.styleable.MultiStatusView_loadingGravity) ||
                a.hasValue(R.styleable.MultiStatusView_loadingOffsetX) ||
                a.hasValue(R.styleable.MultiStatusView_loadingOffsetY)) {
            index = a.getInt(R.styleable.MultiStatusView_loadingGravity, Gravity.CENTER);
            float offsetX = a.getDimension(R.styleable.MultiStatusView_loadingOffsetX, 0);
            float offsetY = a.getDimension(R.styleable.MultiStatusView_loadingOffsetY, 0);
            setLoadingViewGravity(index, offsetX, offsetY);
        }
        // These two drawables are set without touching the indeterminate flag, unlike
        // setLoadingIndeterminateDrawable and setLoadingProgressDrawable, so the bar stays in
        // whatever mode the layout gave it.
        drawable = a.getDrawable(R.styleable.MultiStatusView_loadingIndeterminateDrawable);
        if (drawable != null) {
            mLoadingProgressBar.setIndeterminateDrawable(drawable);
        }
        drawable = a.getDrawable(R.styleable.MultiStatusView_loadingProgressDrawable);
        if (drawable != null) {
            mLoadingProgressBar.setProgressDrawable(drawable);
        }
        if (a.hasValue(R.styleable.MultiStatusView_loadingDrawablePadding)) {
            MarginLayoutParams params =
                    (MarginLayoutParams)mLoadingTextView.getLayoutParams();
            params.topMargin =
                    (int)a.getDimension(R.styleable.MultiStatusView_loadingDrawablePadding, 0);
        }
        text = a.getText(R.styleable.MultiStatusView_errorText);
        if (text != null) {
            mErrorTextView.setText(text);
        }
        if (a.hasValue(R.styleable.MultiStatusView_errorTextColor)) {
            mErrorTextView.setTextColor(a.getColor(R.styleable.MultiStatusView_errorTextColor,
                    mErrorTextView.getCurrentTextColor()));
        }
        if (a.hasValue(R.styleable.MultiStatusView_errorTextSize)) {
            mErrorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimensionPixelSize(R.styleable.MultiStatusView_errorTextSize,
                            (int) mErrorTextView.getTextSize()));
        }
        drawable = a.getDrawable(R.styleable.MultiStatusView_errorDrawable);
        if (drawable != null) {
            mErrorImageView.setImageDrawable(drawable);
        }
        if (a.hasValue(R.styleable.MultiStatusView_errorDrawablePadding)) {
            MarginLayoutParams params =
                    (MarginLayoutParams)mErrorTextView.getLayoutParams();
            params.topMargin =
                    (int)a.getDimension(R.styleable.MultiStatusView_errorDrawablePadding, 0);
        }
        if (a.hasValue(R.styleable.MultiStatusView_errorGravity) ||
                a.hasValue(R.styleable.MultiStatusView_errorOffsetX) ||
                a.hasValue(R.styleable.MultiStatusView_errorOffsetY)) {
            index = a.getInt(R.styleable.MultiStatusView_errorGravity, Gravity.CENTER);
            float offsetX = a.getDimension(R.styleable.MultiStatusView_errorOffsetX, 0);
            float offsetY = a.getDimension(R.styleable.MultiStatusView_errorOffsetY, 0);
            setErrorViewGravity(index, offsetX, offsetY);
        }
        // Runs after the per-panel blocks and builds fresh params for all three panels, so
        // whenever any all attribute is set it overrides each panel's own gravity and offsets.
        if (a.hasValue(R.styleable.MultiStatusView_allGravity) ||
                a.hasValue(R.styleable.MultiStatusView_allOffsetX) ||
                a.hasValue(R.styleable.MultiStatusView_allOffsetY)) {
            index = a.getInt(R.styleable.MultiStatusView_allGravity, Gravity.CENTER);
            float offsetX = a.getDimension(R.styleable.MultiStatusView_allOffsetX, 0);
            float offsetY = a.getDimension(R.styleable.MultiStatusView_allOffsetY, 0);
            setEmptyViewGravity(index, offsetX, offsetY);
            setLoadingViewGravity(index, offsetX, offsetY);
            setErrorViewGravity(index, offsetX, offsetY);
        }
        a.recycle();
    }

    /**
     * Inflates with attachToRoot true, so the three panels become direct children of this
     * FrameLayout and the find calls must come after the inflate. Attributes are read before
     * updateVisibility so a status from XML decides the first visible panel. Being final, this
     * body is what every constructor runs, whatever a subclass defines.
     */
    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.cui_multi_status_view, this, true);
        // A parent that later adds this view with its own params replaces these MATCH_PARENT ones.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mEmptyTextView = findViewById(R.id.empty_text_view);
        mEmptyImageView = findViewById(R.id.empty_image_view);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mLoadingTextView = findViewById(R.id.loading_text_view);
        mLoadingProgressBar = findViewById(R.id.loading_progress_bar);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mErrorTextView = findViewById(R.id.error_text_view);
        mErrorImageView = findViewById(R.id.error_image_view);
        mErrorLayout = findViewById(R.id.error_layout);
        if (attrs != null) {
            setupAttributes(attrs);
        }
        updateVisibility();
    }

    /**
     * A status other than the three constants matches no case, so every panel keeps its current
     * visibility.
     */
    public final void updateVisibility() {
        switch (status) {
            case STATUS_LOADING: {
                mEmptyLayout.setVisibility(GONE);
                mLoadingLayout.setVisibility(VISIBLE);
                mErrorLayout.setVisibility(GONE);
                break;
            }
            case STATUS_ERROR: {
                mEmptyLayout.setVisibility(GONE);
                mLoadingLayout.setVisibility(GONE);
                mErrorLayout.setVisibility(VISIBLE);
                break;
            }
            case STATUS_EMPTY: {
                mEmptyLayout.setVisibility(VISIBLE);
                mLoadingLayout.setVisibility(GONE);
                mErrorLayout.setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * 按 gravity 设置布局位置, 偏移量作为对应方向的外边距
     */
    public final void applyGravity(final LinearLayout layout, final int gravity,
            final float offsetX, final float offsetY) {
        // A new params object replaces whatever the panel had, so margins from an earlier call
        // never carry over; WRAP_CONTENT lets the gravity move the panel inside this frame.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        // Offsets are truncated to whole pixels before use, e.g. 12.7 becomes 12 and -12.7 becomes
        // -12.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            layoutParams.leftMargin = (int)offsetX;
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            layoutParams.rightMargin = (int)offsetX;
        }
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            layoutParams.topMargin = (int)offsetY;
        }
        if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            layoutParams.bottomMargin = (int)offsetY;
        }
        // These center checks run after the edge checks and can overwrite a margin set there. The
        // center bits are also contained in LEFT, RIGHT, TOP and BOTTOM, so an edge gravity passes
        // these tests too. For example, gravity LEFT with offsetX 12 gets leftMargin 12 from both
        // checks.
        if ((gravity & Gravity.CENTER) == Gravity.CENTER ||
                (gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
            // Either sign goes to leftMargin, so offsetX 20 moves right and -20 moves left;
            // rightMargin keeps what the edge checks gave it.
            layoutParams.leftMargin = (int)offsetX;
        }
        // TOP and BOTTOM both contain the CENTER_VERTICAL bit, so they reach here too: BOTTOM with
        // offsetY 30 ends with bottomMargin 30 and topMargin 30, while TOP gets topMargin 30
        // again.
        if ((gravity & Gravity.CENTER) == Gravity.CENTER ||
                (gravity & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
            layoutParams.topMargin = (int)offsetY;
        }
        layout.setLayoutParams(layoutParams);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int without checking; the visibility switch acts only on the three constants.
     */
    public void setStatus(int status) {
        this.status = status;
        updateVisibility();
    }

    public void setEmptyImage(Drawable drawable) {
        mEmptyImageView.setImageDrawable(drawable);
    }

    /**
     * The resource is resolved through ContextCompat with this view's context, then passed to the
     * Drawable overload.
     */
    public void setEmptyImage(@DrawableRes int resId) {
        setEmptyImage(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setEmptyText(CharSequence text) {
        mEmptyTextView.setText(text);
    }

    /**
     * getText keeps any styling spans in the string resource, which getString would drop.
     */
    public void setEmptyText(@StringRes int resId) {
        setEmptyText(getContext().getText(resId));
    }

    /**
     * Each call fully replaces the empty panel's position, including any gravity or offsets set
     * from XML.
     */
    public void setEmptyViewGravity(final int gravity,
            final float offsetX, final float offsetY) {
        applyGravity(mEmptyLayout, gravity, offsetX, offsetY);
    }

    public void setErrorImage(Drawable drawable) {
        mErrorImageView.setImageDrawable(drawable);
    }

    /**
     * Resolves the resource with this view's context and reuses the Drawable overload.
     */
    public void setErrorImage(@DrawableRes int resId) {
        setErrorImage(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setErrorText(CharSequence text) {
        mErrorTextView.setText(text);
    }

    public void setErrorText(@StringRes int resId) {
        setErrorText(getContext().getText(resId));
    }

    /**
     * Each call fully replaces the error panel's position, including any gravity or offsets set
     * from XML.
     */
    public void setErrorViewGravity(final int gravity,
            final float offsetX, final float offsetY) {
        applyGravity(mErrorLayout, gravity, offsetX, offsetY);
    }

    /**
     * A non-null drawable is installed and the bar switches to indeterminate; null only switches
     * it to determinate and keeps the current drawables, the mirror of setLoadingProgressDrawable.
     */
    public void setLoadingIndeterminateDrawable(Drawable drawable) {
        if (drawable != null) {
            mLoadingProgressBar.setIndeterminateDrawable(drawable);
            mLoadingProgressBar.setIndeterminate(true);
        } else {
            mLoadingProgressBar.setIndeterminate(false);
        }
    }

    public void setLoadingText(CharSequence text) {
        mLoadingTextView.setText(text);
    }

    public void setLoadingText(@StringRes int resId) {
        setLoadingText(getContext().getText(resId));
    }

    /**
     * ProgressBar ignores progress while indeterminate, so this only shows after
     * setLoadingProgressDrawable with a drawable or setLoadingIndeterminateDrawable(null).
     */
    public void setLoadingProgress(int progress) {
        mLoadingProgressBar.setProgress(progress);
    }

    /**
     * Null switches indeterminate mode back on and keeps the drawables already set.
     */
    public void setLoadingProgressDrawable(Drawable drawable) {
        if (drawable != null) {
            mLoadingProgressBar.setProgressDrawable(drawable);
            mLoadingProgressBar.setIndeterminate(false);
        } else {
            mLoadingProgressBar.setIndeterminate(true);
        }
    }

    /**
     * Each call fully replaces the loading panel's position, including any gravity or offsets set
     * from XML.
     */
    public void setLoadingViewGravity(final int gravity,
            final float offsetX, final float offsetY) {
        applyGravity(mLoadingLayout, gravity, offsetX, offsetY);
    }
}
