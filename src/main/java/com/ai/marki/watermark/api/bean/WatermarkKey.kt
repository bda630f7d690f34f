/*
 * Identifies a watermark by kind and numeric id through one string, which is used for equality,
 * hashing and printing. Official keys are just the id, while other kinds prefix their kind value
 * and an underscore. from parses that string back into a key.
 */
package com.ai.marki.watermark.api.bean

import java.io.Serializable

class WatermarkKey(val kind: KeyKind, val watermarkId: Long) : Serializable {
    val key: String
        get() {
            // For id 42, an official key gives "42", while a team key gives the team kind's value
            // followed by "_42".
            return if (kind == KeyKind.OFFICIAL) {
                watermarkId.toString()
            } else {
                "${kind.value}_$watermarkId"
            }
        }

    /**
     * Equality rests on the string alone, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WatermarkKey) {
            key == other.key
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    val isDefault: Boolean
        get() = kind == KeyKind.OFFICIAL && watermarkId == 0L

    val isNone: Boolean
        get() = kind == KeyKind.OFFICIAL && watermarkId == -1L

    override fun toString(): String {
        return key
    }

    companion object {
        val DEFAULT = WatermarkKey(KeyKind.OFFICIAL, 0)
        val NONE = WatermarkKey(KeyKind.OFFICIAL, -1)
        fun from(key: String): WatermarkKey? {
            // A single part means an official id, so "-1" gives a key equal to NONE. Two parts
            // need a TEAM, BASE or RECOMMEND prefix. Any other shape, or a non-numeric id that
            // throws, returns null.
            val components = key.split("_")
            try {
                when (components.size) {
                    1 -> {
                        return WatermarkKey(KeyKind.OFFICIAL, components[0].toLong())
                    }
                    2 -> {
                        val type = components[0]
                        if (type == KeyKind.TEAM.value) {
                            return WatermarkKey(KeyKind.TEAM, components[1].toLong())
                        } else if (type == KeyKind.BASE.value) {
                            return WatermarkKey(KeyKind.BASE, components[1].toLong())
                        } else if (type == KeyKind.RECOMMEND.value) {
                            return WatermarkKey(KeyKind.RECOMMEND, components[1].toLong())
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return null
        }
    }
}
