package com.galvolia.ink.script

/**
 * 脚本内部生命周期状态
 */
internal enum class ScriptLifecycle {
    /**
     * Last lifecycle entered; OnConfigChange never changes it.
     */
    Idle, // 空闲（未加载）
    OnLoad, // onLoad
    OnShow, // onShow
    OnHide, // onHide
    OnUnload // onUnload
}
