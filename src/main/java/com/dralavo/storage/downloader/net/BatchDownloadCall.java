/*
 * Runs several file downloads at once and folds their per-file events into one stream of
 * BatchResult snapshots sent to the caller's Callback. enqueue builds one observable per url/path
 * pair and moves it to the main thread. There it notifies the optional DownloadCallback, records
 * successes and failures, recomputes overall progress through updateProgress, and keeps only the
 * last item of each download. The merged downloads end with one final snapshot: status 1 with the
 * collected results, or status 2 with the lists gathered so far. cancel sets a flag that stops
 * intermediate snapshots and disposes the subscription saved in onSubscribe.
 */
package com.dralavo.storage.downloader.net;

import android.util.Pair;

import com.dralavo.arch.observable.AsyncMultiCall;
import com.dralavo.storage.downloader.BatchResult;
import com.dralavo.storage.downloader.DownloadCallback;
import com.dralavo.storage.downloader.DownloadHelper;
import com.dralavo.storage.downloader.RequestException;
import com.dralavo.storage.downloader.RequestResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatchDownloadCall implements AsyncMultiCall<BatchResult> {

    /**
     * urls and paths are parallel lists; enqueue reads paths.get(i) for every index of urls, so
     * paths must hold at least as many entries.
     */
    public final List<String> urls;
    public final List<String> paths;
    public final DownloadCallback downloadListener;

    public Disposable disposable;
    public Callback callback;

    /**
     * Both lists grow across the whole run and are handed to every intermediate and error
     * snapshot.
     */
    public List<RequestResult> successes = new ArrayList<>();
    public List<RequestResult> failures = new ArrayList<>();

    /**
     * Keyed by the url/path Pair of each download and holds that file's loaded fraction; two
     * downloads with the same url and path share one slot.
     */
    public Map<Object, Float> progressMap = new ConcurrentHashMap<>();
    /**
     * Highest overall fraction reported so far, so snapshots never show progress going backwards.
     */
    public float progress = 0;

    /**
     * Volatile because cancel may run on a different thread from the observers that read the flag.
     */
    public volatile boolean canceled = false;

    public BatchDownloadCall(List<String> urls, List<String> paths, DownloadCallback downloadListener) {
        this.urls = urls;
        this.paths = paths;
        this.downloadListener = downloadListener;
    }

    @Override
    public void cancel() {
        canceled = true;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public int getTotalCount() {
        // A null url list counts as zero downloads.
        return urls != null ? urls.size() : 0;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void enqueue(final Callback callback) {
        this.callback = callback;
        List<Observable<RequestResult>> request = new ArrayList<>();
        // One observable per index, each tagged with its own url/path Pair for the listener and
        // progress map.
        for (int i = 0; i < urls.size(); i++) {
            final String url = urls.get(i);
            final String path = paths.get(i);
            final Pair<String, String> pair = new Pair<>(url, path);
            final Observable<RequestResult> one = DownloadHelper.downloadObservable(url, path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<RequestResult>() {
                        @Override
                        public void accept(RequestResult requestResult) {
                            // Status 0 is an in-progress update and status 1 the finished file;
                            // only a finished file is added to successes.
                            if (requestResult.status == 0) {
                                if (downloadListener != null) {
                                    downloadListener.onLoading(pair, requestResult);
                                }
                            } else if (requestResult.status == 1) {
                                if (downloadListener != null) {
                                    downloadListener.onSuccess(pair, requestResult);
                                }
                                successes.add(requestResult);
                            }
                            // After cancel, listener calls and list updates still happen, but no
                            // snapshot goes to the callback.
                            if (!isCanceled()) {
                                // The fraction is loaded over total bytes for this file, for
                                // example 50 of 200 gives 0.25, which updateProgress averages into
                                // the batch value.
                                progress = Math.max(progress, updateProgress(pair, requestResult.progress * 1.0f / requestResult.total));
                                BatchResult result = new BatchResult(
                                        0, getTotalCount(),
                                        progress, successes, failures);
                                callback.onNext(result);
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A failed download becomes a status 2 result carrying the converted
                            // exception, so it can sit in failures beside the successes.
                            RequestResult requestResult = new RequestResult(path, url, 2,
                                    RequestException.transformException(throwable));
                            if (downloadListener != null) {
                                downloadListener.onFailure(pair, requestResult);
                            }
                            failures.add(requestResult);
                            if (!isCanceled()) {
                                BatchResult result = new BatchResult(
                                        0, getTotalCount(),
                                        progress, successes, failures);
                                callback.onNext(result);
                            }
                        }
                    })
                    .observeOn(Schedulers.io())
                    .takeLast(1);
            // takeLast(1) on each observable means only a download's final result reaches the
            // merged list, while observeOn moves that downstream work onto the io scheduler.
            request.add(one);
        }

        // mergeDelayError lets every download run to its end even if one fails, then delivers a
        // single error instead of stopping the others early.
        Observable
                .mergeDelayError(request)
                .toList()
                .toObservable()
                .subscribe(new Observer<List<RequestResult>>() {

                    @Override
                    public void onNext(List<RequestResult> requestResults) {
                        // Reached only when no download errored; progress is forced to 1.0 and the
                        // list holds one final result per download.
                        BatchResult result = new BatchResult(
                                1, getTotalCount(),
                                1.0f, requestResults, null);
                        callback.onNext(result);
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any download error ends the batch with status 2, the progress reached so
                        // far and both accumulated lists.
                        BatchResult result = new BatchResult(
                                2, getTotalCount(),
                                progress, successes, failures,
                                RequestException.transformException(e));
                        callback.onNext(result);
                        callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved so cancel can dispose the merged subscription; if cancel runs
                        // before this point, only the flag is set.
                        disposable = d;
                    }
                });

    }

    /**
     * Stores this file's fraction, then sums every stored fraction weighted by 1/total count. For
     * example, with 3 files where 1.0 and 0.5 are recorded, the result is (1.0 + 0.5) / 3 = 0.5.
     * Locking the map keeps the put and the sum consistent across callers, and a null key only
     * recomputes.
     */
    public float updateProgress(Object key, float singleProgress) {
        synchronized (progressMap) {
            if (key != null) {
                progressMap.put(key, singleProgress);
            }
            float progress = 0f;
            for (Map.Entry<Object, Float> entry : progressMap.entrySet()) {
                float itemProgress = entry.getValue();
                progress += itemProgress * (1.0f / getTotalCount());
            }
            return progress;
        }
    }
}
