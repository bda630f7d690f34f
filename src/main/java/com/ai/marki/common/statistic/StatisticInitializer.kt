/*
 * Adds a FirebaseStatistic built from the application to a caller-supplied list of statistic
 * implementations, and points a WellatoConfig at a fixed test server address.
 */
package com.ai.marki.common.statistic

import android.app.Application
import tv.athena.wellato.api.WellatoConfig

/**
 * 统计初始化相关
 */
object StatisticInitializer {
    val instance get() = this
    /**
     * 添加FirebaseStatistic 统计实现
     */
    fun addFirebaseStatistic(statistic: MutableList<in FirebaseStatistic>, context: Application){
        statistic.add(FirebaseStatistic(context))
    }

    /**
     * 设置Hiido测试服务器
     */
    fun setWellatoTestServer(config: WellatoConfig) {
        config.testServer = "http://datatest.wellato.com/c.gif"
    }
}
