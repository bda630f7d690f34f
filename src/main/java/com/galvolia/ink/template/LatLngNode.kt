/*
 * Outputs the current location formatted by FormatUtils.formatLatLng, using the resolved format or
 * a fixed default. update subscribes to the location source once and re-runs itself on each
 * change, and unsubscribe cancels that observer before the base class cleans up.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.FormatUtils
import com.galvolia.ink.utils.Subscription

/**
 *  经纬度输入节点
 */
internal class LatLngNode(context: BuildContext, spec: InputSpec
) : TypedInputNode(context, spec, InputConfigType.LatLng) {

    private var latLngSubscription: Subscription? = null

    override fun unsubscribe() {
        latLngSubscription?.cancel()
        latLngSubscription = null
        super.unsubscribe()
    }

    override fun update() {
        val cfg = loadData()
        val format = resolveFormat(cfg)

        val latLongFormat = format ?: "D2°N,d2°E"

        val latLng = context.dataSource.latLng
        // The null check keeps a single observer across repeated update calls. Because unsubscribe
        // clears the field, the next update subscribes again.
        if (latLngSubscription == null) {
            // 经纬度变化时重新计算
            latLngSubscription = latLng.addObserver {
                update()
            }
        }

        val latLongValue = latLng.value
        setValue(FormatUtils.formatLatLng(latLongValue, latLongFormat))
    }
}
