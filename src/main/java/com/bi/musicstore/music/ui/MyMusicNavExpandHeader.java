/*
 * Builds a header of navigation entries. setData copies the given list into mItems, inflates one
 * view per entry with its name and a Glide-loaded icon, and hands those views to the ExpandView
 * from the inflated layout. A separate "more" view is built once at construction and passed in
 * through replaceMoreView. Item clicks arrive as positions, which are looked up in mItems and
 * forwarded to the registered MusicNavClickListener, so view order and list order must match.
 */
package com.bi.musicstore.music.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.ui.expandView.ExpandView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyMusicNavExpandHeader extends LinearLayout {
    private Context mContext;

    /**
     * This is the header's own copy of the last list given to setData. The click handler indexes
     * it by position, so it must keep the same order as the views handed to mExpandView.
     */
    private final List<MusicStoreNavInfo> mItems = new ArrayList<>();
    ExpandView mExpandView;
    private MusicNavClickListener mMusicNavClickListener;

    public MyMusicNavExpandHeader(Context context) {
        this(context, null);
    }

    public MyMusicNavExpandHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflate(context, R.layout.music_navexpand_head_layout, this);
        initLayout();
    }

    private View createMoreView() {
        View view = inflate(mContext, R.layout.item_musicnav_expand_info, null);
        String moreDesc = mContext.getString(R.string.music_store_tab_expand_txt);
        // Falls back to a literal label when the string resource resolves to empty text.
        if (TextUtils.isEmpty(moreDesc)) {
            moreDesc = "More";
        }
        TextView name = view.findViewById(R.id.nav_name);
        name.setText(moreDesc);

        ImageView iconImageView = view.findViewById(R.id.nav_img_icon);
        iconImageView.setImageResource(R.drawable.icon_musicnav_more);


        return view;
    }

    private void initLayout() {

        mExpandView = findViewById(R.id.expandview);
        mExpandView.setItemDuration(0);

        mExpandView.replaceMoreView(createMoreView());

        mExpandView.setOnItemClickListener(new ExpandView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewGroup parent, int position) {

                // A position at or beyond the item count is dropped without calling the listener.
                // For example, with three items, position 3 is ignored.
                if (null != mItems && position < mItems.size()) {

                    if (mMusicNavClickListener != null) {
                        mMusicNavClickListener.onItemClick(mItems.get(position));
                    }

                }
            }

        });

    }

    private List<View> initNavItemLayout() {
        List<View> viewList = new ArrayList<>();
        for (MusicStoreNavInfo info : mItems) {
            View view = inflate(mContext, R.layout.item_musicnav_expand_info, null);
            TextView name = view.findViewById(R.id.nav_name);
            name.setText(info.name);

            ImageView iconImageView = view.findViewById(R.id.nav_img_icon);
            // The placeholder drawable stays until Glide has loaded iconUrl into the view.
            Glide.with(iconImageView)
                    .load(info.iconUrl)
                    .placeholder(R.drawable.icon_musicnav_default)
                    .into(iconImageView);


            viewList.add(view);
        }

        return viewList;
    }


    /**
     * Replaces the items rather than appending to them. A null list clears mItems and leaves the
     * ExpandView with an empty view list. Each call inflates a fresh set of item views.
     */
    public void setData(List<MusicStoreNavInfo> navInfos) {
        mItems.clear();
        if (navInfos != null) {
            mItems.addAll(navInfos);
        }
        //创建每个ItemView
        List<View> viewList = initNavItemLayout();
        //设置ItemView
        mExpandView.setViewItems(viewList);
        // The header is made visible on every call, even when the list is empty.
        setVisibility(VISIBLE);
    }

    public void setMusicNavClickListener(MusicNavClickListener navClickListener) {
        mMusicNavClickListener = navClickListener;
    }

    public interface MusicNavClickListener {
        void onItemClick(MusicStoreNavInfo info);
    }

}
