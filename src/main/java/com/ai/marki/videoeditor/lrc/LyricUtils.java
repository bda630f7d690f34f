/*
 * Resolves a lyric URL to a local file path. A copy already in the ".lyric" cache directory is
 * reused; otherwise the file is downloaded there. Every outcome goes back through
 * DownloadLyricListener, where an empty string means no lyric, whether the URL was empty or the
 * download failed.
 */
package com.ai.marki.videoeditor.lrc;

import android.net.Uri;
import android.text.TextUtils;

import com.dralavo.commonutil.util.AppCacheFileUtil;
import com.dralavo.log.LogHelper;
import com.dralavo.storage.downloader.DownloadCallback;
import com.dralavo.storage.downloader.DownloadHelper;
import com.dralavo.storage.downloader.RequestResult;

import java.io.File;

public class LyricUtils {

    public static LyricUtils instance = new LyricUtils();

    public static LyricUtils getInstance() {
        return instance;
    }

    public void downloadLyric(String lyricUrl, DownloadLyricListener listener) {
        if (TextUtils.isEmpty(lyricUrl)) {
            LogHelper.i("LyricUtils", "LyricUrl empty");
            listener.onComplate("");
            return;
        }

        Uri lyricUri = Uri.parse(lyricUrl);

        // The cache file is named after the URL's last path segment, so two URLs ending in the
        // same segment share one cached file.
        File outPutFile = new File(AppCacheFileUtil.f(".lyric"), lyricUri.getLastPathSegment());
        if (outPutFile.exists()) {
            LogHelper.i("LyricUtils", "download Lyric back : " + outPutFile.getAbsolutePath());
            listener.onComplate(outPutFile.getAbsolutePath());
        } else {
            // Downloads straight to the cache path, so a later call for the same URL takes the
            // exists branch instead of downloading again.
            DownloadHelper.download(hashCode(), lyricUri.toString(),
                    outPutFile.getAbsolutePath(),
                    new DownloadCallback<RequestResult>() {

                        @Override
                        public void onSuccess(Object tag, RequestResult result) {
                            LogHelper.i("LyricUtils", "download Lyric success : " + result.filePath);
                            listener.onComplate(result.filePath);
                        }

                        @Override
                        public void onFailure(Object tag, RequestResult result) {
                            LogHelper.e("LyricUtils", "download Lyric fail", result.error == null ? "" : result.error);
                            listener.onComplate("");
                        }
                    });
        }
    }

    public interface DownloadLyricListener {
        void onComplate(String path);
    }
}
