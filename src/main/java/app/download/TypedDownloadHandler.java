/*
 * Download callback typed by T whose success and failure handlers both discard their arguments.
 */
package app.download;

import com.dralavo.storage.downloader.DownloadCallback;

public class TypedDownloadHandler<T> extends DownloadCallback<T> {

    @Override
    public void onSuccess(Object result, Object pause) {

    }

    @Override
    public void onFailure(Object msgID, Object msg) {

    }
}
