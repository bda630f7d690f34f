package com.dralavo.widget.slidetab;

/** A tap on a tab: another tab (onTabSelect) or the current one again (onTabReselect). */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
