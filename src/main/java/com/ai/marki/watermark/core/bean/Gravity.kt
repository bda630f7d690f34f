/*
 * Three-way horizontal alignment choice: start, end or centre.
 */
package com.ai.marki.watermark.core.bean

enum class Gravity {
    START, END, CENTER
}
