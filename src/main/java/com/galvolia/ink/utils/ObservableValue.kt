/*
 * Holds a value and notifies registered callbacks when it changes. Observers are stored by
 * increasing id, and adding or removing them fires onActive or onInactive as the count moves
 * between zero and one.
 */
package com.galvolia.ink.utils

open class ObservableValue<T>(initValue: T?) {

    private val mObservers = mutableMapOf<Int, ((T) -> Unit)>()
    val observerCount: Int
        get() = mObservers.size

    /**
     * Ids only grow, so a cancelled id is never reused by a later observer.
     */
    private var nextObserverId = 0

    // 私有化处理
    var rawValue: T? = initValue
        private set

    /** The current value; assigning it dispatches like setValue. */
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = rawValue as T
        @JvmName("assignValue") set(newValue) = setValue(newValue)

    /**
     * 值是否发生变化
     */
    fun isValueChanged(newValue: T?): Boolean {
        val oldValue = rawValue
        // Only numbers, strings and booleans are compared by equality; any other new value, even
        // the same instance, counts as a change.
        return if (oldValue == null && newValue == null) {
            false
        } else if (newValue is Number || newValue is String || newValue is Boolean) {
            oldValue != newValue
        } else {
            true
        }
    }

    fun setValue(newValue: T?) {
        dispatchValue(newValue, force = false)
    }

    fun dispatchValue(newValue: T?, force: Boolean) {
        if (force || isValueChanged(newValue)) {
            // The value is stored before callbacks run, so observers reading value see the new
            // one.
            rawValue = newValue
            if (observerCount == 0) {
                return
            }
            // Iterating a copy of the ids lets callbacks add or remove observers during dispatch;
            // removed ones are skipped by the null check.
            mObservers.keys.toList().forEach { id ->
                @Suppress("UNCHECKED_CAST")
                mObservers[id]?.invoke(newValue as T)
            }
        }
    }

    /**
     * 添加观察者
     * @param observer 观察者
     * @return [ObserverSubscription]，可用来取消订阅，和移除观察者
     */
    fun addObserver(observer: (T) -> Unit): Subscription {
        val observerId = nextObserverId++
        mObservers[observerId] = observer
        if (observerCount == 1) {
            onActive()
        }
        return ObserverSubscription(this, observerId)
    }

    /**
     * 移除此观察者
     * @param observerId 观察者id
     */
    fun removeObserver(observerId: Int) {
        mObservers.remove(observerId)?.also {
            if (observerCount == 0) {
                onInactive()
            }
        }
    }

    /**
     * 当所有观察者都被移除了（处于不活跃状态时），就会调用
     */
    open fun onInactive() {

    }

    /**
     * 有观察者第一次被添加时（处于活跃状态时），就会调用
     */
    open fun onActive() {

    }

}
