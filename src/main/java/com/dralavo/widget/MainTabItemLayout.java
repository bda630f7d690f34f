/*
 * A tab item that inflates an icon, a label and an unread dot, and fills the icon and label from
 * XML attributes. A click anywhere on the item calls the listener set through
 * setOnTabSelectedListener, which also stores a tag the caller can read back with getTabTag.
 * setSelected passes the selected state down to the icon and the label, so their state-dependent
 * drawables and colours can change.
 */
package com.dralavo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.yy.commonui.R;

public class MainTabItemLayout extends RelativeLayout implements View.OnClickListener {

    private ImageView mTabIcon;
    private TextView mTabName;

    private OnTabSelectedListener mOnTabSelectedListener;

    private String mTabTag;

    /**
     * This is the only constructor, so an AttributeSet is always needed.
     */
    public MainTabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout, this);

        mTabIcon = (ImageView) findViewById(R.id.tab_icon);
        mTabName = (TextView) findViewById(R.id.tab_name);
        mRedPoint = findViewById(R.id.me_msg_unread_reddot);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainTabItemLayoutStyleable);
        Drawable iconDrawable = a.getDrawable(R.styleable.MainTabItemLayoutStyleable_mainTabIcon);
        String title = a.getString(R.styleable.MainTabItemLayoutStyleable_android_text);
        // -1 means that mainTabColor was not set, and the label then falls back to white.
        int colorId = a.getResourceId(R.styleable.MainTabItemLayoutStyleable_mainTabColor, -1);
        a.recycle();
        mTabIcon.setImageDrawable(iconDrawable);
        mTabName.setText(title);

        if (colorId != -1) {
            // A ColorStateList lets the label colour follow the selected state that setSelected
            // passes down.
            ColorStateList colorStateList = getResources().getColorStateList(colorId);
            mTabName.setTextColor(colorStateList);
        } else {
            mTabName.setTextColor(Color.WHITE);
        }

        // The whole item is the click target, not only the icon or the label.
        setOnClickListener(this);
    }

    public String getTabTag() {
        return mTabTag;
    }

    @Override
    public void onClick(View v) {
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener.OnTabSelected(this);
        }
    }

    /**
     * The listener and the tag are stored together; getTabTag returns null until this has been
     * called.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener, String tag) {
        mOnTabSelectedListener = listener;
        mTabTag = tag;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTabIcon.setSelected(selected);
        mTabName.setSelected(selected);
    }

    public void setTypeface(@FontRes int typeId) {
        mTabName.setTypeface(ResourcesCompat.getFont(getContext(), typeId));
    }

    /**
     * Assigned in the constructor; where a field is declared does not change when it is set.
     */
    private View mRedPoint;

    public void showRedPoint(boolean visible) {
        // INVISIBLE hides the dot but keeps its space in the layout.
        mRedPoint.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public interface OnTabSelectedListener {
        void OnTabSelected(MainTabItemLayout tabLayout);
    }
}
