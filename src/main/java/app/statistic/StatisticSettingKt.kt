/*
 * Maps the statistic singleton to the StatisticSettingKey object, ignoring the receiver.
 */
package app.statistic

import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.setting.config.StatisticSettingKey

fun StatisticSingleton.toSettingKey(): StatisticSettingKey {
    return StatisticSettingKey
}
