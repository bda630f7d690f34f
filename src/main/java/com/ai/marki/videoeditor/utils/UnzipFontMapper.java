/*
 * flatMap step of FontDownloadUtils.downloadFontAndNotify. It takes the final download result and
 * unzips the file at that result's filePath, not savePath, into unzipDir, clearing the directory
 * first when clear is set. UnzipResultMapper then turns completion into {url, savePath, unzipDir}.
 */
package com.ai.marki.videoeditor.utils;

import com.dralavo.storage.downloader.RequestResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UnzipFontMapper implements
        Function<RequestResult, ObservableSource<Object[]>> {

    public final String unzipDir;
    public final boolean clear;
    public final String url;
    public final String savePath;
    public UnzipFontMapper(final String unzipDir, final boolean clear, String url, String savePath) {
        this.unzipDir = unzipDir;
        this.clear = clear;
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public ObservableSource<Object[]> apply(RequestResult requestResult) {
        // Passes this mapper itself so the result mapper can read its url, savePath and unzipDir
        // fields.
        return FontDownloadUtils.unzipResources(requestResult.filePath, unzipDir, clear)
                .map(new UnzipResultMapper(UnzipFontMapper.this));
    }
}
