/*
 * Copies watermark beans field by field between the com.ai.marki API types and the com.cyvirel
 * types. Each cell conversion builds its key through the key conversion, and each key conversion
 * maps its kind through the enum mapping, so a cell is rebuilt in full with nested objects.
 * Location and external data go in one direction only, from the API types to LocInfo and
 * WmExternalData, and a null input gives a null result.
 */
package com.cyvirel.wmeditor.util

import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmExternalData
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind

object WatermarkConverter {

    /**
     * The when has no else branch, so adding a constant to WmKeyKind stops this from compiling
     * until it is mapped.
     */
    fun toKeyKind(wmKeyKind: WmKeyKind): KeyKind {
        return when (wmKeyKind) {
            WmKeyKind.OFFICIAL -> KeyKind.OFFICIAL
            WmKeyKind.TEAM -> KeyKind.TEAM
            WmKeyKind.BASE -> KeyKind.BASE
            WmKeyKind.RECOMMEND -> KeyKind.RECOMMEND
        }
    }

    /**
     * Returns null for a null location; otherwise all fifteen fields are copied under the same
     * names.
     */
    fun toLocInfo(location: Location?): LocInfo? {
        location ?: return null
        return LocInfo(
            latitude = location.latitude,
            longitude = location.longitude,
            altitude = location.altitude,
            address = location.address,
            country = location.country,
            province = location.province,
            city = location.city,
            district = location.district,
            town = location.town,
            street = location.street,
            streetNum = location.streetNum,
            poiName = location.poiName,
            poiId = location.poiId,
            distance = location.distance,
            isOftenUsed = location.isOftenUsed,
        )
    }

    /**
     * Converts the nested key with toWatermarkKey; the other fields are passed through as they
     * are.
     */
    fun toWatermarkCell(wmCell: WmCell): WatermarkCell {
        return WatermarkCell(
            key = toWatermarkKey(wmCell.key),
            name = wmCell.name,
            packageUrl = wmCell.packageUrl,
            language = wmCell.language,
            config = wmCell.config,
            teamId = wmCell.teamId,
            type = wmCell.type,
            modifierId = wmCell.modifierId,
            modifierName = wmCell.modifierName,
            extendedConfig = wmCell.extendedConfig,
            baseId = wmCell.baseId
        )
    }

    /**
     * Only kind is converted; watermarkId is copied unchanged.
     */
    fun toWatermarkKey(wmKey: WmKey): WatermarkKey {
        return WatermarkKey(
            kind = toKeyKind(wmKey.kind), watermarkId = wmKey.watermarkId
        )
    }

    /**
     * Mirrors toWatermarkCell in the other direction, building the key through toWmKey.
     */
    fun toWmCell(cell: WatermarkCell): WmCell {
        return WmCell(
            key = toWmKey(cell.key),
            name = cell.name,
            packageUrl = cell.packageUrl,
            language = cell.language,
            config = cell.config,
            teamId = cell.teamId,
            type = cell.type,
            modifierId = cell.modifierId,
            modifierName = cell.modifierName,
            extendedConfig = cell.extendedConfig,
            baseId = cell.baseId
        )
    }

    /**
     * A non-null external data object with a null location gives a WmExternalData whose location
     * is null, because toLocInfo returns null for it.
     */
    fun toWmExternalData(externalData: WatermarkExternalData?): WmExternalData? {
        externalData ?: return null
        return WmExternalData(
            time = externalData.time,
            location = toLocInfo(externalData.location),
            scene = externalData.scene
        )
    }

    /**
     * Mirrors toWatermarkKey, mapping the kind through toWmKeyKind.
     */
    fun toWmKey(key: WatermarkKey): WmKey {
        return WmKey(
            kind = toWmKeyKind(key.kind), watermarkId = key.watermarkId
        )
    }

    /**
     * Exhaustive like toKeyKind, so a new KeyKind constant must be mapped here as well.
     */
    fun toWmKeyKind(kind: KeyKind): WmKeyKind {
        return when (kind) {
            KeyKind.OFFICIAL -> WmKeyKind.OFFICIAL
            KeyKind.TEAM -> WmKeyKind.TEAM
            KeyKind.BASE -> WmKeyKind.BASE
            KeyKind.RECOMMEND -> WmKeyKind.RECOMMEND
        }
    }
}
