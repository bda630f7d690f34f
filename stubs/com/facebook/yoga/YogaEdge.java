/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

/** Edges; START and END are read left to right. */
public enum YogaEdge {
    LEFT(0), TOP(1), RIGHT(2), BOTTOM(3), START(0), END(2);

    final int index;

    YogaEdge(int index) {
        this.index = index;
    }
}
