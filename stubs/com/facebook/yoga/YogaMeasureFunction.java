/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

public interface YogaMeasureFunction {
    /** Returns the content size packed by {@link YogaMeasureOutput#make}. */
    long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
