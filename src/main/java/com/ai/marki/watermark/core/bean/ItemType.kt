package com.ai.marki.watermark.core.bean

/**
 * 组件类型
 */
enum class ItemType {
    /**
     * TEXT is also the itemType a new WatermarkItem starts with.
     */
    TEXT, // 文字（默认）
    IMAGE, // 图片
    DATE_TIME, // 日期时间
    LOCATION, // 位置
    COORDINATE, // 坐标信息
    WEATHER, // 天气
    ALTITUDE, // 海拔
    AZIMUTH, // 方位角
    IMEI, // 设备ID
    LOGO, // Logo（透明图片的容器）
    TRANSPARENCY, // 不透明度
    SIZE, // 水印尺寸
    DATE_PICK, // 日历（日期选择器）
    TEXT_COLOR, // 文字颜色
    QR_CODE, // 二维码
    ITEM_CONFIG_COPY,//临时复制的水印组件，用于入参
    PERSONNEL_NICKNAME,//天幕水印人员昵称
}
