/*
 * Stand-in for SoLoader (com.facebook.soloader): the real one reads the app's native library
 * folder, which this host does not have, and the app ships no .so files it could find there.
 * Only the member this app calls.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    /** Nothing to set up: there are no native library folders to scan here. */
    public static void init(Context context, boolean nativeExopackage) {
    }
}
