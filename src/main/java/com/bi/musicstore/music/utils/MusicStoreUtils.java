package com.bi.musicstore.music.utils;

import java.io.File;
import java.io.IOException;

import tv.athena.util.RuntimeInfo;

/**
 * Where the music store keeps its files: downloaded music, beat configs and clips, each kind in
 * its own folder under the app's external files folder (the internal one when there is none).
 */
public final class MusicStoreUtils {

    private MusicStoreUtils() {
    }

    /** The music store's root folder. */
    public static String getMusicStoreDir() {
        File base = RuntimeInfo.getAppContext().getExternalFilesDir(null);
        if (base == null) {
            base = RuntimeInfo.getAppContext().getFilesDir();
        }
        return new File(base, "musicstore").getAbsolutePath();
    }

    /** The path of fileName in the sub-folder dirName of the music store folder, made if missing. */
    public static String getVideoInfoDownloadDir(String dirName, String fileName) throws IOException {
        File dir = new File(getMusicStoreDir(), dirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
