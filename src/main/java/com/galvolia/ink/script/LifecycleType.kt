/*
 * Maps each lifecycle call to the script function it invokes; for example, OnShow invokes
 * onShow().
 */
package com.galvolia.ink.script

/**
 * 生命周期类型
 */
enum class LifecycleType(val functionName: String) {
    OnLoad("onLoad"),
    OnShow("onShow"),
    OnHide("onHide"),
    OnUnload("onUnload"),
    OnConfigChange("onConfigChange")
}
