package com.galvolia.ink

// 占位类
class Placeholder
