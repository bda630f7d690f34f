/*
 * Lists the kinds of script-thread messages, each with a distinct integer code from 1 to 7.
 */
package com.galvolia.ink.script.core.thread

/**
 * 脚本线程的消息类型
 *
 */
enum class ScriptMessageType(val type: Int) {

    InitRuntime(1),

    ReleaseRuntime(2),

    CreateContext(3),

    ReleaseContext(4),

    EvalCode(5),

    EvalFile(6),

    ExecutePendingJob(7),
}
