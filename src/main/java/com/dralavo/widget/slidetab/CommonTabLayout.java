/*
 * setTabData rebuilds one TextView child per entity, plus a zeroed count per tab, kept in step by
 * index. Clicks, setCurrentTab and showMsg each change state and then call refresh, which rewrites
 * every tab's text, typeface and colour from tabs, messages and currentTab. Only the titles are
 * shown; the entities' icons are not read here.
 */
package com.dralavo.widget.slidetab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of equal-width tabs, one per CustomTabEntity: the current tab is bold and coloured, a tab
 * can show a message count after its title, and taps go to the OnTabSelectListener.
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * One message count per tab, at the same index as its entity and its child view.
     */
    private final ArrayList<Integer> messages = new ArrayList<>();
    /**
     * Kept across setTabData unless the new data has too few tabs.
     */
    private int currentTab = 0;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> data) {
        tabs.clear();
        tabs.addAll(data);
        messages.clear();
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            // Each click listener captures its own index so it can compare it with currentTab at
            // click time.
            final int position = i;
            messages.add(0);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // Padding values are raw pixels, not dp.
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // If currentTab was 3 and the new data has 2 tabs, it falls back to 0. With no tabs it
        // stays 0, and refresh draws nothing.
        if (currentTab >= tabs.size()) currentTab = 0;
        refresh();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        // Out-of-range indexes are ignored. Unlike a click, this call does not notify the
        // listener.
        if (index < 0 || index >= tabs.size()) return;
        currentTab = index;
        refresh();
    }

    /**
     * A count of 0 or less shows the bare title; showMsg(1, 5) makes tab 1 read "Title (5)".
     */
    public void showMsg(int position, int count) {
        if (position < 0 || position >= messages.size()) return;
        messages.set(position, count);
        refresh();
    }

    public void hideMsg(int position) {
        showMsg(position, 0);
    }

    public TextView getTitleView(int position) {
        // ViewGroup.getChildAt returns null for an index outside the children, so this can return
        // null.
        return (TextView) getChildAt(position);
    }

    private void refresh() {
        // Bounded by both counts, so it cannot index past the views or the entities.
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            int count = messages.get(i);
            tab.setText(count > 0 ? tabs.get(i).getTabTitle() + " (" + count + ")" : tabs.get(i).getTabTitle());
            boolean selected = i == currentTab;
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(selected ? Color.rgb(0x3F, 0x51, 0xB5) : Color.DKGRAY);
        }
    }
}
