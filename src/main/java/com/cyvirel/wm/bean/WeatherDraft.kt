package com.cyvirel.wm.bean

/**
 * 天气草稿数据类
 * 包含城市、详细地址、时间以及天气相关的详细描述字段
 */
internal class WeatherDraft {


    /** 城市名称 */
    var city: String? = null

    /** 详细地址 */
    var address: String? = null

    /** 开始时间 */
    var startTime: Long = 0L

    /** 结束时间 */
    var endTime: Long = 0L

    /** 天气数据来源 */
    var source: String? = null

    /** 数据时间戳 */
    var timestamp: Long = 0L

    /** 天气描述*/
    var skycon: String = ""
    /** 风速描述*/
    var wind: String = ""
    /** 空气质量描述*/
    var airQuality: String = ""
    /** 风向描述*/
    var windDirection: String = ""
    /** 生活指数*/
    var lifeIndex: String = ""

}
