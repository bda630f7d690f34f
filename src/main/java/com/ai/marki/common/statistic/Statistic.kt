/*
 * Declares the calls every analytics backend must accept. These are activity and page lifecycle
 * calls, plain events, and click, show and result events, each with no properties, one key-value
 * pair, or a map. StatisticManager also implements it and forwards every call to its backends.
 */
package com.ai.marki.common.statistic

import android.app.Activity

interface Statistic {

    fun onPause(activity: Activity)
    fun onResume(activity: Activity)

    fun onPause(pageId: String)
    fun onResume(pageId: String)



    fun report(eventId: String)

    /**
     * FirebaseStatistic and WellatoStatistic implement these variants as the label-based report
     * with labels "0002" (click), "0003" (result) and "0001" (show).
     */
    fun reportClick(eventId: String)
    fun reportClick(eventId: String, propertyKey: String, propertyValue: String)
    fun reportClick(eventId: String, properties: Map<String, String>)


    fun reportResult(eventId: String)
    fun reportResult(eventId: String, propertyKey: String, propertyValue: String)
    fun reportResult(eventId: String, properties: Map<String, String>)


    fun reportShow(eventId: String)
    fun reportShow(eventId: String, propertyKey: String, propertyValue: String)
    fun reportShow(eventId: String, properties: Map<String, String>)



    /**
     * Although deprecated for callers, these label overloads are what both implementations route
     * the click, show and result variants through.
     */
    @Deprecated("使用reportShow reportClick reportResult系列接口")
    fun report(eventId: String, label: String)

    @Deprecated("使用reportShow reportClick reportResult系列接口")
    fun report(eventId: String, label: String, propertyKey: String, propertyValue: String)

    @Deprecated("使用reportShow reportClick reportResult系列接口")
    fun report(eventId: String, label: String, properties: Map<String, String>)
}
