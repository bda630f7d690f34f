/*
 * Models one configurable input and converts it to and from a string-keyed map. create picks the
 * class for a type, parse fills that class from a map, and toMap writes fields back. merge copies
 * a base config by a toMap then parse round trip. It then overlays values from another config of
 * the same type, some of them only where the base marks them editable.
 */
package com.galvolia.ink.bean

import androidx.annotation.Keep
import app.template.toStringList

@Keep
open class InputConfig(
  val type: InputConfigType,
  val id: Int,
) {
  var title: String? = null
  var visibility: Boolean? = null
  var visibilityEditable: Boolean? = null

  /**
   * Subclasses override this, call super first, then add their own keys. Null fields get no key at
   * all, and parse reads a missing key back as null or a default.
   */
  open fun toMap(map: MutableMap<String, Any>) {
    map["type"] = type.name
    map["id"] = id
    title?.also { map["title"] = it }
    visibility?.also { map["visibility"] = it }
    visibilityEditable?.also { map["visibilityEditable"] = it }
  }

  companion object {
    /**
     * Types without their own class, such as Address or Unknown, get a plain InputConfig. Weather
     * shares FormatConfig with DateTime, while LatLng and TimePoint get their own classes.
     */
    fun create(type: InputConfigType, id: Int): InputConfig {
      return when (type) {
        InputConfigType.Text, InputConfigType.Nickname -> TextConfig(type, id)
        InputConfigType.Image -> ImageConfig(id)
        InputConfigType.Logo -> LogoConfig(id)
        InputConfigType.DateTime, InputConfigType.Weather -> FormatConfig(type, id)
        InputConfigType.LatLng -> LatLngConfig(id)
        InputConfigType.TimePoint -> TimePointConfig(id)
        else -> InputConfig(type, id)
      }
    }

    @Suppress("UNCHECKED_CAST")
    fun parse(map: Map<String, Any?>): InputConfig {
      // A missing or unrecognized type name yields Unknown, so create returns a plain InputConfig
      // and no type-specific keys are read.
      val type = InputConfigType.find((map["type"] as? String).orEmpty())
      // Any Number is accepted and truncated to Int, so 3.0 gives 3. A missing or non-numeric id
      // becomes -1.
      val id = (map["id"] as? Number)?.toInt() ?: -1
      val config = create(type, id)
      // Unlike toMap, parse never leaves these three null. Absent keys become an empty title and
      // false flags.
      config.title = map["title"] as? String ?: ""
      config.visibility = map["visibility"] as? Boolean ?: false
      config.visibilityEditable = map["visibilityEditable"] as? Boolean ?: false
      when (type) {
        InputConfigType.Text, InputConfigType.Nickname -> {
          config as TextConfig
          config.titleHint = map["titleHint"] as? String
          config.titleEditable = map["titleEditable"] as? Boolean
          config.titleMaxLength = (map["titleMaxLength"] as? Number)?.toInt()
          config.content = map["content"] as? String
          config.contentHint = map["contentHint"] as? String
          config.contentEditable = map["contentEditable"] as? Boolean
          config.contentMaxLength = (map["contentMaxLength"] as? Number)?.toInt()
          config.contentOptions = toStringList(map["contentOptions"])
        }
        InputConfigType.Image -> {
          config as ImageConfig
          config.uri = map["uri"] as? String
        }
        InputConfigType.Logo -> {
          config as LogoConfig
          config.uri = map["uri"] as? String
        }
        // LatLngConfig extends FormatConfig, so format and formatOptions are read for all four
        // types before the subtype keys.
        InputConfigType.DateTime, InputConfigType.LatLng,
        InputConfigType.Weather, InputConfigType.TimePoint -> {
          (config as FormatConfig).also {
            it.format = map["format"] as? String
            it.formatOptions = toStringList(map["formatOptions"])
          }
          if (type == InputConfigType.LatLng) {
            (config as LatLngConfig).also {
              it.coorType = map["coorType"] as? String
              val values = toStringList(map["coorTypeOptions"])
              // An empty option list is stored as null, so a later toMap omits the key instead of
              // writing an empty list.
              it.coorTypeOptions = if (values.isNullOrEmpty()) null else values
            }
          } else if (type == InputConfigType.TimePoint) {
            (config as TimePointConfig).also {
              // Any Number is accepted and widened or truncated to Long.
              it.dateTime = (map["dateTime"] as? Number)?.toLong()
              it.mode = map["mode"] as? String
            }
          }
        }
        else -> {}
      }
      return config
    }

    /// 将自定义输入配置填入至导入模版配置内
    fun merge(base: InputConfig, other: InputConfig?): InputConfig {
      val map = mutableMapOf<String, Any>()
      base.toMap(map)
      // The round trip yields a fresh object, so the edits below never change base. Null title and
      // visibility flags also come back as defaults.
      val config = parse(map)
      // With no other config, or one of a different type, the plain copy of base is returned.
      if (other == null || config.type != other.type) return config
      // After parse, visibilityEditable is never null, so the true fallback is never taken. A
      // false value keeps other's visibility settings out.
      if (config.visibilityEditable ?: true) {
        other.visibility?.also { config.visibility = it }
        other.visibilityEditable?.also { config.visibilityEditable = it }
      }
      when (config.type) {
        InputConfigType.Text, InputConfigType.Nickname -> {
          config as TextConfig
          other as TextConfig
          // The title is only replaced when the base's titleEditable is true; null counts as
          // locked. Content is replaced unless contentEditable is false, so null counts as open.
          if (config.titleEditable ?: false) {
            other.titleEditable?.also { config.titleEditable = it }
            other.title?.also { config.title = it }
          }
          if (config.contentEditable ?: true) {
            other.contentEditable?.also { config.contentEditable = it }
            other.content?.also { config.content = it }
          }
        }
        // From here on, uri, format, coorType and dateTime are taken from other whenever it sets
        // them, with no editable check.
        InputConfigType.Image -> {
          config as ImageConfig
          other as ImageConfig
          other.uri?.also { config.uri = it }
        }
        InputConfigType.Logo -> {
          config as LogoConfig
          other as LogoConfig
          other.uri?.also { config.uri = it }
        }
        InputConfigType.DateTime, InputConfigType.LatLng,
        InputConfigType.Weather, InputConfigType.TimePoint -> {
          config as FormatConfig
          other as FormatConfig
          other.format?.also { config.format = it }
          if (config.type == InputConfigType.LatLng) {
            config as LatLngConfig
            other as LatLngConfig
            other.coorType?.also { config.coorType = it }
          } else if (config.type == InputConfigType.TimePoint) {
            config as TimePointConfig
            other as TimePointConfig
            other.dateTime?.also { config.dateTime = it.toLong() }
          }
        }
        else -> {}
      }
      return config
    }
  }
}
