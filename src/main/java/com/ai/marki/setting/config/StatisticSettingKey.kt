package com.ai.marki.setting.config

/**
 * The settings screen's statistics: firstKey is the result of the save-original-photo switch
 * (key1 Open/Close), secondKey the click on feedback.
 */
object StatisticSettingKey {
    const val firstKey = "30505"
    const val secondKey = "30506"

    enum class SaveOriginCheck(val value: String) {
        Open("1"),
        Close("2")
    }
}
