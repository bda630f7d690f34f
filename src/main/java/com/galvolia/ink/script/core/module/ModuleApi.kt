/*
 * Declares one hook that receives a JSContext for registering functions.
 */
package com.galvolia.ink.script.core.module

import js.engine.JSContext

interface ModuleApi {
    fun registerFunction(context: JSContext)
}
