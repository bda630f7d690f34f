/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

public enum YogaAlign { AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
