/*
 * Holds the app key that StatisticManager.initialize passes to WellatoStatistic.
 */
package com.ai.marki.common.statistic

class StatisticConfig {
    var appKey = ""
}
