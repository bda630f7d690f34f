/*
 * Sends analytics events to Firebase Analytics through the Statistic interface. Every report
 * overload ends in the three-argument report. That method builds a Bundle from the label, the
 * properties with non-empty keys, the device guid and the current uid, then logs it under "id_"
 * plus the event id. Click, show and result calls differ only in the fixed label they pass. The
 * activity and page lifecycle callbacks do nothing here.
 */
package com.ai.marki.common.statistic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.ai.marki.common.util.AboutApp
import com.google.firebase.analytics.FirebaseAnalytics

import account.UserSession

class FirebaseStatistic(private val context: Context) : Statistic {

    /**
     * Created on the first logged event, so constructing this class does not touch Firebase; every
     * later event reuses the same instance.
     */
    private val firebaseAnalyticsLazy: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(context)
    }

    private val firebaseAnalytics: FirebaseAnalytics
        get() = firebaseAnalyticsLazy.value

    /**
     * Lifecycle callbacks are empty, so Firebase gets no page timing from this class.
     */
    override fun onPause(activity: Activity) {
    }

    override fun onResume(activity: Activity) {
    }

    override fun report(eventId: String) {
        // The empty label fails the isEmpty check in the full report, so the bundle gets no
        // "label" key at all.
        report(eventId, "")
    }

    override fun reportClick(eventId: String) {
        report(eventId, "0002")
    }

    override fun reportResult(eventId: String) {
        report(eventId, "0003")
    }

    override fun reportShow(eventId: String) {
        report(eventId, "0001")
    }

    override fun onResume(pageId: String) {
    }

    override fun onPause(pageId: String) {
    }

    override fun report(eventId: String, label: String) {
        val properties = mutableMapOf<String, String>()
        report(eventId, label, properties)
    }

    override fun reportClick(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0002", propertyKey, propertyValue)
    }

    override fun reportResult(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0003", propertyKey, propertyValue)
    }

    override fun reportShow(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0001", propertyKey, propertyValue)
    }

    override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) {
        // A one-entry map; an empty propertyKey is later skipped, leaving only label, hdid and
        // uid.
        val properties = mapOf(propertyKey to propertyValue)
        report(eventId, label, properties)
    }

    override fun reportClick(eventId: String, properties: Map<String, String>) {
        report(eventId, "0002", properties)
    }

    override fun reportResult(eventId: String, properties: Map<String, String>) {
        report(eventId, "0003", properties)
    }

    override fun reportShow(eventId: String, properties: Map<String, String>) {
        report(eventId, "0001", properties)
    }

    override fun report(eventId: String, label: String, properties: Map<String, String>) {
        val bundle = Bundle()
        // The label is put first, so a property also named "label" overwrites it: label "0002"
        // with properties {"label": "x"} logs label "x".
        if (!TextUtils.isEmpty(label)) {
            bundle.putString("label", label)
        }
        for ((key, value) in properties) {
            // Empty keys are skipped rather than stored, so a map of only "" keys adds nothing.
            if (key.isEmpty()) {
                continue
            }
            bundle.putString(key, value)
        }
        // hdid and uid are put after the properties, so they always overwrite any property of the
        // same name.
        bundle.putString("hdid", AboutApp.instance.guid)
        bundle.putString("uid", UserSession.currentUid.toString())
        // Event names get a fixed prefix, e.g. event id "90700" is logged as "id_90700".
        firebaseAnalytics.logEvent("id_$eventId", bundle)
    }
}
