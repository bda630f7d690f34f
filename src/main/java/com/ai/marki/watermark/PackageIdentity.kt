/*
 * Identifies a package by type and name; equality and hashing both use the joined "type/name"
 * path.
 */
package com.ai.marki.watermark

/**
 * 包标识符
 */
internal class PackageIdentity(
    val type: String,
    val name: String
) {

    override fun equals(other: Any?) =
        other is PackageIdentity && this.toPath() == other.toPath()

    override fun hashCode(): Int = toPath().hashCode()

    fun toPath(): String {
        return "$type/$name"
    }
}
