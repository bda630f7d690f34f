/*
 * Pull-to-refresh header for SmartRefreshLayout, drawn with two Lottie animations inside one
 * container. While the user drags, onMoving scrubs the pulling animation to the drag percent.
 * onReleased swaps in the updating animation and plays it, and onFinish pauses it. Returning to
 * PullDownToRefresh restores the pulling view at its first frame. Callers can also set the tint
 * colour, the container height and padding, and the gravity of both animations.
 */
package com.bi.musicstore.music.ui.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.value.LottieValueCallback;
import com.bi.musicstore.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.airbnb.lottie.model.KeyPath;

public class CommonHeaderTransparent extends FrameLayout implements RefreshHeader {

    private LottieAnimationView mPullingView;
    private LottieAnimationView mUpdatingView;
    private View mViewRoot;
    private View mContainer;

    public CommonHeaderTransparent(@NonNull Context context) {
        this(context, null);
    }

    public CommonHeaderTransparent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderTransparent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so inflate returns this view itself. mViewRoot is therefore the
        // header, not the layout's first child.
        mViewRoot = LayoutInflater.from(context).inflate(R.layout.layout_common_header_transparent, this, true);
        mContainer = mViewRoot.findViewById(R.id.custom_header_container);
        mPullingView = mViewRoot.findViewById(R.id.custom_refresh_pull);
        mUpdatingView = mViewRoot.findViewById(R.id.custom_refresh_updating);
        initRefreshAnim();
    }

    private void initRefreshAnim() {
        mPullingView.setVisibility(VISIBLE);
        mUpdatingView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header in a fixed position, drawn in front of the content.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // percent is the drag offset relative to the header height. A drag of half the height
        // gives 0.5, which shows the animation halfway through.
        mPullingView.setProgress(percent);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // Progress is reset before hiding, so the pulling view starts from its first frame when it
        // is shown again.
        mPullingView.setProgress(0);
        mPullingView.setVisibility(GONE);
        mUpdatingView.setVisibility(VISIBLE);
        mUpdatingView.playAnimation();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mUpdatingView.pauseAnimation();
        // SmartRefreshLayout treats this value as the number of milliseconds to wait before
        // closing the header, so the paused frame stays visible for 100 ms.
        return 100;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only PullDownToRefresh is handled. It undoes onReleased by showing the pulling view at
        // progress 0 and hiding the updating view. Other states leave both views as they are.
        switch (newState) {
            case PullDownToRefresh:
                mPullingView.setVisibility(VISIBLE);
                mPullingView.setProgress(0);
                mUpdatingView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public void setColorFilter(int color) {
        SimpleColorFilter colorFilter = new SimpleColorFilter(color);
        // The wildcard KeyPath "**" matches every layer, so a single colour tints all shapes in
        // both animations.
        KeyPath keyPath = new KeyPath("**");
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(colorFilter);
        mPullingView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
        mUpdatingView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
    }

    public void setLayoutHeight(int height) {
        if (mContainer == null) return;
        // Changes the existing LayoutParams object in place, so mContainer must already have
        // params from the inflated layout.
        mContainer.getLayoutParams().height = height;
    }

    public void setLayoutPadding(int left, int top, int right, int bottom) {
        if (mContainer == null) return;
        mContainer.setPadding(left, top, right, bottom);
    }

    public void setRefreshImageGravity(int gravity) {
        // The cast assumes both animation views sit in a FrameLayout parent. Both views receive
        // the same gravity.
        LayoutParams params = (LayoutParams) mPullingView.getLayoutParams();
        params.gravity = gravity;
        params = (LayoutParams) mUpdatingView.getLayoutParams();
        params.gravity = gravity;
    }

}
