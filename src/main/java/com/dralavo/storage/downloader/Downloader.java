/*
 * Singleton that runs file downloads through a lazily built Retrofit service and tracks their
 * subscriptions. A single download is a streaming GET whose body is handed with the target path to
 * FileDownloadCall; a batch is handed as matching url and path lists to BatchDownloadCall; both
 * emit RequestResult or BatchResult objects. The callback forms turn upstream errors into FAIL
 * results, dispatch each result to a DownloadCallback by status, and record the subscription under
 * the caller's tag so cancel can dispose it; on termination each subscription removes its own
 * entry. The Observable forms leave subscription and error handling to the caller.
 */
package com.dralavo.storage.downloader;

import android.content.Context;

import com.dralavo.arch.observable.EmitterOnSubscribe;
import com.dralavo.arch.observable.ObservableFactory;
import com.dralavo.storage.downloader.net.BatchDownloadCall;
import com.dralavo.storage.downloader.net.FileDownloadCall;
import com.dralavo.storage.downloader.util.HttpClientManager;
import com.dralavo.storage.downloader.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

class Downloader {

    public Retrofit retrofit;
    public Context context;
    public BaseApiService apiService;
    /**
     * Maps each tag to the subscription of the latest download started with it; null tags are
     * never stored, as ConcurrentHashMap rejects null keys.
     */
    public Map<Object, Disposable> disposablesByTag = new ConcurrentHashMap<>();
    /**
     * Holds every live subscription, tagged or not; removing one from it also disposes it.
     */
    public CompositeDisposable compositeDisposable;

    public static Downloader getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so one instance exists per class loader
         * without explicit locking.
         */
        public static Downloader instance = new Downloader();

        public static Downloader getInstance() {
            return instance;
        }
    }

    public Downloader() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * A second download under the same tag overwrites the map entry, so cancel then reaches only
     * the newer one while the older stays in the composite until it ends.
     */
    public void putDisposable(Object tag, Disposable disposable) {
        synchronized (disposablesByTag) {
            if (tag != null) {
                disposablesByTag.put(tag, disposable);
            }
        }
        addDisposable(disposable);
    }

    public void cancel(Object tag) {
        // Null or unregistered tags return early; disposeByTag rechecks under the lock since the
        // entry may vanish meanwhile.
        if (tag == null || !disposablesByTag.containsKey(tag)) return;

        disposeByTag(tag);

    }

    public Object createApiService(Class clazz) {
        if (clazz == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(clazz);
    }

    /**
     * Builds Retrofit only once from the shared OkHttp client, then creates the service proxy;
     * callers invoke this lazily when apiService is still null.
     */
    public Downloader initService() {
        if (retrofit == null) {
            createRetrofit(HttpClientManager.getInstance().getClient());
        }
        apiService = (BaseApiService) createApiService(BaseApiService.class);
        return this;
    }

    public void downloadFile(final Object tag, final String url, final String filePath, final DownloadCallback callback) {
        if (apiService == null) {
            initService();
        }
        // onErrorReturn turns any upstream error into a single FAIL result with a classified
        // RequestException, so the callback learns of failures through onNext rather than onError.
        downloadObservable(url, filePath)
                .onErrorReturn(new Function<Throwable, RequestResult>() {
                    @Override
                    public RequestResult apply(Throwable throwable) {
                        return new RequestResult(filePath, url, RequestStatus.STATUS_FAIL,
                                RequestException.transformException(throwable));
                    }
                })
                .compose(RxUtils.<RequestResult>ioMainTransformer())
                .subscribe(new Observer<RequestResult>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Registered before the callback's onSubscribe, so a cancel issued from
                        // inside that callback already finds the tag.
                        putDisposable(tag, d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(RequestResult result) {
                        switch (result.status) {
                            case RequestStatus.STATUS_LOADING:
                                if (callback != null) {
                                    callback.onLoading(tag, result);
                                }
                                break;
                            // SUCCESS and any unrecognised status are both reported as success
                            // here, unlike the batch path where unknown statuses count as failure.
                            case RequestStatus.STATUS_SUCCESS:
                            default:
                                if (callback != null) {
                                    callback.onSuccess(tag, result);
                                }
                                break;
                            case RequestStatus.STATUS_FAIL:
                                if (callback != null) {
                                    callback.onFailure(tag, result);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Either way this download's entry is dropped and its disposable removed
                        // once the stream ends.
                        disposeOwn(tag, disposable);
                    }

                    @Override
                    public void onComplete() {
                        disposeOwn(tag, disposable);
                    }
                });
    }

    public void downloadBatch(final Object tag, List<String> urlList, List<String> localPathList,
                              final DownloadCallback callback,
                              final DownloadCallback progressListener) {

        // Invalid input fails synchronously on the caller's thread: null or empty url list, null
        // path list, or lists of different sizes, e.g. 3 urls with 2 paths. No subscription is
        // made, so onSubscribe is never called.
        if (urlList == null || urlList.size() <= 0
                || localPathList == null || urlList.size() != localPathList.size()) {
            if (callback != null) {
                callback.onFailure(tag, new BatchResult(RequestStatus.STATUS_FAIL, 0, 0,
                        new RequestException(RequestException.CODE_ERROR_OTHER_EXCEPTION, "url list or local list error")));
            }
            return;
        }

        batchObservable(urlList, localPathList, progressListener)
                .onErrorReturn(new Function<Throwable, BatchResult>() {
                    @Override
                    public BatchResult apply(Throwable throwable) {
                        // Failure results carry total and progress 0 and null result lists.
                        return new BatchResult(RequestStatus.STATUS_FAIL, 0, 0,
                                RequestException.transformException(throwable));
                    }
                })
                .compose(RxUtils.<BatchResult>ioMainTransformer())
                .subscribe(new Observer<BatchResult>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        putDisposable(tag, d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }

                    @Override
                    public void onNext(BatchResult result) {
                        switch (result.status) {
                            case RequestStatus.STATUS_LOADING:
                                if (callback != null) {
                                    callback.onLoading(tag, result);
                                }
                                break;
                            case RequestStatus.STATUS_SUCCESS:
                                if (callback != null) {
                                    callback.onSuccess(tag, result);
                                }
                                break;
                            case RequestStatus.STATUS_FAIL:
                            default:
                                if (callback != null) {
                                    callback.onFailure(tag, result);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposeOwn(tag, disposable);
                    }

                    @Override
                    public void onComplete() {
                        disposeOwn(tag, disposable);
                    }
                });
    }

    public Observable batchObservable(final List<String> urlList, final List<String> localPathList
            , final DownloadCallback progressListener) {

        // Same validation as downloadBatch, but expressed as a stream that emits one FAIL
        // BatchResult and completes, for callers subscribing directly.
        if (urlList == null || urlList.size() <= 0
                || localPathList == null || urlList.size() != localPathList.size()) {
            return Observable.create(new EmitterOnSubscribe<BatchResult>() {

                @Override
                public void emit(SafeEmitter<BatchResult> e) {
                    e.onNext(new BatchResult(RequestStatus.STATUS_FAIL, 0, 0,
                            new RequestException(RequestException.CODE_ERROR_OTHER_EXCEPTION, "url list or local list error")));
                    e.onComplete();
                }
            });
        }

        // Valid lists are handed to BatchDownloadCall together with the per-file progress
        // listener.
        return ObservableFactory.fromMultiCall(new BatchDownloadCall(urlList, localPathList, progressListener));
    }

    /**
     * Initialises the Retrofit service on first use, because this method is also reached directly
     * from DownloadHelper without going through downloadFile.
     */
    public Observable downloadObservable(final String url, final String filePath) {
        if (apiService == null) {
            initService();
        }
        // The streaming GET runs on the io scheduler; each response body is then passed with the
        // url and path to FileDownloadCall, whose emissions become this stream's results.
        return apiService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<RequestResult>>() {
                    @Override
                    public ObservableSource<RequestResult> apply(ResponseBody responseBody) {
                        return ObservableFactory.fromMultiCall(new FileDownloadCall(filePath, url, responseBody));
                    }
                });
    }

    public Observable downloadLastObservable(final String url, final String filePath) {
        // takeLast(1) drops intermediate emissions and delivers only the final one, e.g. after
        // several LOADING updates only whatever result comes last.
        return downloadObservable(url, filePath).takeLast(1);
    }

    public interface BaseApiService {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);

    }

    public Context getContext() {
        return context;
    }

    public void init(Context context) {
        // Keeps the application context so the long-lived singleton does not hold a shorter-lived
        // one; getContext returns null until this runs.
        this.context = context.getApplicationContext();
        RxUtils.installUndeliverableHandler();
    }

    public void createRetrofit(OkHttpClient okHttpClient) {
        // Retrofit requires a base URL even though every call supplies its full address through
        // @Url; a null client or an existing instance makes this a no-op.
        if (retrofit == null && okHttpClient != null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("http://www.baidu.com") // baseUrl is required for retrofit, just a temp one
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(okHttpClient);
            retrofit = builder.build();
        }
    }


    public void disposeByTag(Object tag) {
        synchronized (disposablesByTag) {
            // Checked and removed under the same lock as putDisposable, so a registration for the
            // tag cannot slip in between get and remove and be dropped.
            if (disposablesByTag.containsKey(tag)) {
                Disposable disposable = disposablesByTag.get(tag);

                disposablesByTag.remove(tag);
                removeDisposable(disposable);
            }
        }
    }

    private void disposeOwn(Object tag, Disposable disposable) {
        synchronized (disposablesByTag) {
            if (tag != null) {
                // The two-argument remove leaves the entry alone when the tag has since been
                // reused by a newer download.
                disposablesByTag.remove(tag, disposable);
            }
        }
        removeDisposable(disposable);
    }

    public boolean removeDisposable(Disposable disposable) {
        if (disposable != null && compositeDisposable != null) {
            // CompositeDisposable.remove also disposes the subscription, which is how cancel stops
            // a running download.
            return compositeDisposable.remove(disposable);
        }
        return false;
    }
}
