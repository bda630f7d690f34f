package com.ai.marki.common.statistic

/**
 * Holder of the per-screen event key groups; each group is reached through an extension (events/).
 */
object StatisticEvents
