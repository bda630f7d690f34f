/*
 * Identifies a watermark by kind and id. Equality, hashing and the string form all come from one
 * key string. Official keys use the bare id, and other kinds put the kind value first, so TEAM
 * with id 5 gives "team_5".
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class WmKey (val kind: WmKeyKind, val watermarkId: Long) : Serializable {
    companion object {
        private val DEFAULT = WmKey(WmKeyKind.OFFICIAL,0)
        private val NONE = WmKey(WmKeyKind.OFFICIAL,-1)
        /**
         * 获取空水印对象
         * */
        val none:WmKey
            get() = NONE
    }



    override fun equals(other: Any?): Boolean {
        if(other is WmKey) {
            // Two keys built separately are equal when their key strings match.
            return getKey() == other.getKey()
        }
        return false
    }

    override fun hashCode(): Int = getKey().hashCode()

    /**水印的key*/
    fun getKey() = if(kind == WmKeyKind.OFFICIAL) {
        watermarkId.toString()
    } else {
        kind.value + "_" + watermarkId
    }
    /**是否为默认水印*/
    fun isDefault():Boolean {
        // Default and none are both official keys, with ids 0 and -1.
        return kind == WmKeyKind.OFFICIAL && watermarkId == 0L
    }
    /**是否为空水印(None)*/
    fun isNone():Boolean {
        return kind == WmKeyKind.OFFICIAL && watermarkId == -1L
    }


    override fun toString(): String  = getKey()
}
