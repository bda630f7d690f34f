package com.ai.marki.watermark.bean

/**
 * 水印类型
 */
class WatermarkTypeBean(var type: String, var name: String)
