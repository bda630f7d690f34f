/*
 * Wraps the Axis LocationService in an RxJava Observable. It first reuses a recent location whose
 * coordinates pass the validity check, and otherwise asks for a new fix.
 */
package com.ai.marki.videoeditor.main

import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import tv.athena.core.axis.Axis

class LocationObservable {
    fun createObservable(): Observable<Location> {
        // The code never calls onComplete or onError, so a subscriber gets only onNext values and
        // the stream never ends on its own.
        return Observable.create { locate(it) }
    }

    private fun locate(observer: ObservableEmitter<Location>) {
        try {
            val locationService = Axis.getService(LocationService::class.java)
            val result = locationService?.recent()
            if (result != null && result.isVailCoordinate()) {
                observer.onNext(result)
                return
            }

            // Without a usable recent fix, request a new one; failures emit an empty location
            Axis.getService(LocationService::class.java)?.locate(2_000) {
                if (it.isSuccess()) {
                    observer.onNext(it.location ?: Location(0.0, 0.0))
                } else {
                    observer.onNext(Location(0.0, 0.0))
                }
            }
        } catch (e: Exception) {
            // Any exception is turned into a (0.0, 0.0) location instead of an error. If no
            // LocationService is registered, both lookups return null and nothing is emitted.
            observer.onNext(Location(0.0, 0.0))
        }
    }
}
