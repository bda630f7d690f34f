package com.cyvirel.wmeditor.util

import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The conversions the editor rests on: cells and keys between the watermark service's beans and
 * the wm beans (the editor saves under the converted key), and the extended config read from a
 * cell's language/extended JSON.
 */
@RunWith(RobolectricTestRunner::class)
class WmEditorConvertersTest {

    @Test
    fun everyKeyKindKeepsItsKeyThroughTheServiceBeansAndBack() {
        for (kind in WmKeyKind.values()) {
            val cell = WmCell(WmKey(kind, 7), "Site", "url", "en", "{}", 3, "2", 9, "Ann", "{\"alpha\":0.5}", 11)
            val serviceCell = WatermarkConverter.toWatermarkCell(cell)
            assertEquals(cell.key.getKey(), serviceCell.key.key)
            assertEquals(cell, WatermarkConverter.toWmCell(serviceCell))
        }
    }

    @Test
    fun externalConfigIsReadOnlyFromWellFormedJson() {
        assertNull(WmConfigManager.buildExternalConfig(null))
        assertNull(WmConfigManager.buildExternalConfig(""))
        assertNull(WmConfigManager.buildExternalConfig("{scaleLevel:"))
        assertEquals(mapOf("scaleLevel" to 3.0, "primaryColor" to "#FFFFFF"),
            WmConfigManager.buildExternalConfig("{\"scaleLevel\":3,\"primaryColor\":\"#FFFFFF\"}"))
    }
}
