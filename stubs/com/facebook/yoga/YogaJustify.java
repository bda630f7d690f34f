/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

public enum YogaJustify { FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY }
