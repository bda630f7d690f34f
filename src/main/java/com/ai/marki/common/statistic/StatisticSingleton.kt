/*
 * Declares an empty object with no members or state.
 */
package com.ai.marki.common.statistic

object StatisticSingleton
