/*
 * Stand-in for the statistics SDK's uid listener (com.yy.hiidostatis, not served). The app hands
 * one in at launch; the SDK asks it for the uid of the user currently logged in (0 when none).
 * One abstract method, so Kotlin callers write OnStatisListener { uid } and read it as currentUid.
 */
package com.yy.hiidostatis.api;

public interface OnStatisListener {
    long getCurrentUid();
}
