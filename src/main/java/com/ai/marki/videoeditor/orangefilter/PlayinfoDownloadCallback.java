/*
 * Download callback that counts each finished request on its PlayinfoUtil, failed or succeeded
 * alike, then asks that util to check whether all expected downloads are done. playinfoUtil must
 * be assigned before any callback runs.
 */
package com.ai.marki.videoeditor.orangefilter;

import com.dralavo.storage.downloader.DownloadCallback;
import com.dralavo.storage.downloader.RequestResult;

class PlayinfoDownloadCallback extends DownloadCallback<RequestResult> {
    public PlayinfoUtil playinfoUtil;

    @Override
    public void onFailure(Object o, RequestResult requestResult) {
        // A failure counts toward completion just as a success does.
        PlayinfoUtil.setFinishedCount(playinfoUtil, PlayinfoUtil.getFinishedCount(playinfoUtil) + 1);
        PlayinfoUtil.notifyCheckComplete(playinfoUtil);
    }

    @Override
    public void onSuccess(Object o, RequestResult requestResult) {
        PlayinfoUtil.setFinishedCount(playinfoUtil, PlayinfoUtil.getFinishedCount(playinfoUtil) + 1);
        PlayinfoUtil.notifyCheckComplete(playinfoUtil);
    }
}
