/*
 * Pairs a component type with its config for one item.
 */
package com.ai.marki.watermark.core.bean

class WatermarkItemContext(val type: ItemType, val config: ItemConfig)
