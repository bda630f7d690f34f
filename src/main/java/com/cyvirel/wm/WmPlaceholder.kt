package com.cyvirel.wm

/**
 * module 占位类
 */
class WmPlaceholder
