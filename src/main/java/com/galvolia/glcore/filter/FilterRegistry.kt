/*
 * Keeps a lock-guarded map from names to filter classes and builds filter instances from it by
 * reflection. Registration keeps the first class for a name, and unregistering frees the name
 * again. Creation tries a constructor that takes the name string, then a no-argument one.
 */
package com.galvolia.glcore.filter

import com.galvolia.glcore.utils.LogDispatcher

object FilterRegistry {

    private val filterClasses = mutableMapOf<String, Class<*>>()
    private val lock = Any()

    fun registerFilter(name: String, clazz: Class<*>) {
        synchronized(lock) {
            // A duplicate name is only logged; the earlier class stays registered.
            if (filterClasses.containsKey(name)) {
                LogDispatcher.debug("FilterCenter", "filter name=$name 已经注册过")
                return
            }
            filterClasses[name] = clazz
        }
    }

    fun unregisterFilter(name: String) {
        synchronized(lock) {
            filterClasses.remove(name)
        }
    }

    /**
     * The result is cast to ImageFilter?, so a registered class that is not an ImageFilter fails
     * with ClassCastException here.
     */
    fun createFilter(name: String) = synchronized(lock) {
        try {
            // An unknown name yields null here without trying either constructor.
            filterClasses[name]?.getConstructor(String::class.java)?.newInstance(name)
        } catch (e: NoSuchMethodException) {
            try {
                // Only NoSuchMethodException leads to this fallback; other reflection exceptions
                // reach the caller.
                filterClasses[name]?.getConstructor()?.newInstance()
            } catch (e: NoSuchMethodException) {
                LogDispatcher.error("FilterCenter", "滤镜 $name 没有可用的构造函数", e)
                return@synchronized null
            }
        }
    } as ImageFilter?
}
