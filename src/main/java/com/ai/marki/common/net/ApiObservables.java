/*
 * Turns repository fetch results into RxJava streams of BasicRestResponse and fails the stream
 * when a response reports failure. fetchWithPolicy chains the inherited fetch, then
 * resultToObservable, then verifyResponse, so subscribers receive only responses whose isSuccess()
 * is true.
 */
package com.ai.marki.common.net;

import com.ai.marki.common.api.bean.BasicRestResponse;
import com.dralavo.arch.repository.FetchPolicy;

import repository.BaseRepository;
import repository.CacheKey;
import repository.FetchResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ApiObservables extends BaseRepository {

    /**
     * A successful response passes through unchanged; otherwise the stream errors with an
     * InvalidResponseException built from the whole response.
     */
    public static ObservableSource verifyResponse(BasicRestResponse response) {
        if (response.isSuccess()) {
            return Observable.just(response);
        } else {
            return Observable.error(new InvalidResponseException(response));
        }
    }

    public static Observable resultToObservable(FetchResult result) {
        return Observable.create(emitter -> {
            // Missing data is always an error: the fetch's own error when there is one, else an
            // IllegalStateException naming the result's key.
            if (result.data == null) {
                if (result.error != null) {
                    emitter.onError(result.error);
                } else {
                    emitter.onError(new IllegalStateException("not data from:" + result.key));
                }
            } else {
                // The cast expects a BasicRestResponse; any other payload throws inside create,
                // which RxJava delivers to the subscriber as onError.
                emitter.onNext((BasicRestResponse) result.data);
            }
        });
    }

    /**
     * fetch and resolve the response.
     */
    public Observable fetchWithPolicy(FetchPolicy policy, CacheKey cacheKey, Observable scheduleExecutor) {
        return fetch(policy, cacheKey, scheduleExecutor)
                .flatMap(result -> resultToObservable((FetchResult) result))
                .flatMap(response -> verifyResponse((BasicRestResponse) response));
    }
}
