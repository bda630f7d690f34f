/* Stand-in for the Yoga layout library: its native libyoga loads only on Android. Members this app calls. */
package com.facebook.yoga;

public enum YogaDirection { INHERIT, LTR, RTL }
