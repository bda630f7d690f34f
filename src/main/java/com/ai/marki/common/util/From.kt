package com.ai.marki.common.util

/**
 * 来源标示
 */
enum class From { Native, Flutter, WebView }
