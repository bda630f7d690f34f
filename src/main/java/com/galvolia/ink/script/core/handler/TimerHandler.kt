/*
 * Provides script timers on top of a ScriptHandler. addTimer checks the script arguments, then
 * duplicates the callback, the this value and the extra arguments. It stores them in a TimerInfo
 * keyed by a counter shared by every instance and posts a Runnable with the delay. When the
 * Runnable fires, fireTimer calls the callback, then either reposts the timer if it repeats or
 * removes and disposes it, and finally runs executePendingJob on the context. clearTimer and
 * releaseAll unpost runnables and release the duplicated values, and after releaseAll new timers
 * are refused and fires are ignored.
 */
package com.galvolia.ink.script.core.handler

import com.galvolia.ink.script.core.type.JSValue
import js.engine.JSContext
import script.ScriptHandler
import com.galvolia.ink.script.core.type.JSFunctionObject
import com.galvolia.ink.utils.logger.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * 定时器功能
 */
class TimerHandler(private val handler: ScriptHandler) {

    companion object {
        /**
         * 递增的 ID
         */
        private val nextTimeId = AtomicInteger(0)

        /**
         * 定时任务被执行的方法
         */
        private fun fireTimer(actor: TimerHandler, timeId: Int, context: JSContext) {
            // Covers a Runnable that was already running or dequeued when releaseAll cleared the
            // flag.
            if (!actor.active) return
            // A missing entry means the timer was cleared before this run.
            val timeInfo = actor.timers[timeId] ?: return
            if (!timeInfo.isValid()) {
                // 已释放定时器
                Logger.debug("TimerHandler", "【runnable】TimeInfo 不是有效 timeId=${timeInfo.timeId}")
                return
            }

            // Passes each stored value's payload rather than the JSValue wrapper as the call
            // arguments.
            val params = timeInfo.params.map { it?.value }.toTypedArray()

            // Nothing keeps the callback's return value, so it is released at once.
            val result = timeInfo.callback.call(timeInfo.thisJSValue, *params)
            result?.release()

            // 重新执行
            val newTimeInfo = actor.timers[timeId]
            // Reads the map again because the callback may have cleared its own timer; a repeating
            // timer is reposted with the same Runnable and delay.
            if (newTimeInfo != null && newTimeInfo.repeat) {
                actor.handler.postDelayed(newTimeInfo.runnable, newTimeInfo.delay.toLong())
            } else {
                // Removes by id so a one-shot timer's owned values are released exactly once.
                val removed = actor.timers.remove(timeInfo.timeId)
                removed?.dispose()
            }
            // Called once per fire, after the timer has been rescheduled or disposed.
            context.executePendingJob()
        }
    }

    /**
     * 是否可用
     */
    @Volatile
    private var active: Boolean = true

    /**
     * 定时器信息存储
     */
    private val timers = ConcurrentHashMap<Int, TimerInfo>()

    /**
     * 添加定时任务
     */
    fun addTimer(
        context: JSContext,
        thisJSValue: JSValue?,
        args: Array<JSValue?>,
        repeat: Boolean
    ): Int? {
        if (!active) {
            Logger.error("TimerHandler", "【addTimer】Timer 已经释放")
            return null
        }

        if (args.size < 2) {
            Logger.error("TimerHandler", "【addTimer】参数个数异常 args=${args.size}")
            return null
        }

        val function = args[0]
        if (function == null || function.type != com.galvolia.ink.script.core.type.JSValueType.Function) {
            Logger.error("TimerHandler", "【addTimer】第一个参数需要为 function")
            return null
        }

        val delay = args[1]
        if (delay == null || delay.type != com.galvolia.ink.script.core.type.JSValueType.Integer) {
            Logger.error("TimerHandler", "【addTimer】第二个参数需要为 integer")
            return null
        }

        // If the delay is not an Int or its getter throws, it becomes -1, and that value is passed
        // to postDelayed.
        val delayValue = try { delay.value as? Int } catch (e: Exception) { null }
        val delayInt = delayValue ?: -1

        // Arguments after the delay go to the callback; with exactly two arguments the list is
        // empty.
        val params = if (args.size > 2) {
            args.slice(IntRange(2, args.size - 1))
        } else {
            emptyList()
        }

        // The id is taken and returned even when insertTimer returns early without storing a
        // timer.
        val timeId = nextTimeId.incrementAndGet()

        val functionValue = try { function.value as? JSFunctionObject } catch (e: Exception) { null }
        insertTimer(timeId, functionValue, delayInt, repeat, context, thisJSValue, params)

        return timeId
    }

    /**
     * 添加定时器
     */
    private fun insertTimer(
        timeId: Int,
        function: JSFunctionObject?,
        delay: Int,
        repeat: Boolean,
        context: JSContext,
        thisJSValue: JSValue?,
        params: List<JSValue?>
    ) {
        // The timer holds its own duplicate so the callback outlives the caller's copy; dispose
        // releases it later.
        val func = function?.dupValue()

        if (func == null) {
            Logger.debug("TimerHandler", "【realAddTimer】function 为 null timeId=$timeId delay=$delay repeat=$repeat")
            return
        }
        // A duplicate that is not a JSFunctionObject is released here because no TimerInfo will
        // own it.
        if (func !is JSFunctionObject) {
            Logger.debug(
                "TimerHandler",
                "【realAddTimer】function 不为 JSFunction timeId=$timeId delay=$delay repeat=$repeat"
            )
            func.release()
            return
        }

        // Captures only the id, not the TimerInfo, so fireTimer always reads the current map
        // entry.
        val runnable = Runnable {
            fireTimer(this@TimerHandler, timeId = timeId, context)
        }

        val thisJSValueDuplicate = thisJSValue?.dupValue()
        val paramsDuplicate = params.map { it?.dupValue() }

        val timeInfo = TimerInfo(
            timeId = timeId,
            delay = delay,
            repeat = repeat,
            callback = func,
            context = context,
            runnable = runnable,
            thisJSValue = thisJSValueDuplicate,
            params = paramsDuplicate,
        )

        // Stored before posting so the Runnable finds its entry even when the delay is zero.
        timers[timeId] = timeInfo
        handler.postDelayed(runnable, delay.toLong())
    }

    /**
     * 释放所有定时器
     */
    fun releaseAll() {
        // Cleared first so addTimer and fireTimer stop working while entries are being disposed.
        active = false
        timers.forEach {
            this.handler.removeCallbacks(it.value.runnable)
            it.value.dispose()
        }
        timers.clear()
    }

    /**
     * 清除定时器
     */
    fun clearTimer(args: Array<JSValue?>) {
        if (args.size == 0) {
            Logger.error("TimerHandler", "【clearTimer】参数个数异常 args=${args.size}")
            return
        }

        val timeId = args[0]
        if (timeId == null || timeId.type != com.galvolia.ink.script.core.type.JSValueType.Integer) {
            Logger.error("TimerHandler", "【clearTimer】第一个参数需要为 Integer")
            return
        }

        val timeIdValue = try { timeId.value as? Int } catch (e: Exception) { null }
        // A non-Int id maps to -1, which the counter does not produce while counting up from 1, so
        // nothing is removed.
        val removed = timers.remove(timeIdValue ?: -1)
        if (removed != null) {
            // Unposting before dispose keeps a queued run away from released values; fireTimer
            // would also return on the missing entry.
            this.handler.removeCallbacks(removed.runnable)
            removed.dispose()
        }
    }
}
