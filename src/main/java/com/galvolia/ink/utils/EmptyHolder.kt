package com.galvolia.ink.utils

/**
 * 空占位符对象
 */
internal object EmptyHolder
