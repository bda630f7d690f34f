package mapper

import com.cyvirel.wmeditor.bean.ColorConfig

/**
 * The editor's colour: the first colour key of a config's colour map and its value (a template
 * names its primary colour first); null when the map is null or empty.
 */
fun Map<String, String>?.toColorConfig(): ColorConfig? =
    this?.entries?.firstOrNull()?.let { ColorConfig(it.key, it.value) }
