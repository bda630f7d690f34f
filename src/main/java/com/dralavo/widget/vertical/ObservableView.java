package com.dralavo.widget.vertical;

/**
 * A scrolling child of a vertical slide: tells whether it sits at its top or bottom, and scrolls
 * back to the top.
 */
public interface ObservableView {
    void goTop();

    boolean isBottom();

    boolean isTop();
}
