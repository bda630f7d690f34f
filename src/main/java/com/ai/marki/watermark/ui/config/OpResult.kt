/*
 * Immutable operation result whose op code depends on the factory used: create gives 1,
 * createError gives 2 and createWarning gives 3. Only create carries team ids.
 */
package com.ai.marki.watermark.ui.config

class OpResult private constructor(val op: Int, val code:Int, val msg: String, val teamIds: List<Long>? = null) {
    companion object Factory {
        fun create(code: Int, msg: String, teamIds: List<Long>? = null):OpResult {
            return OpResult(1, code, msg, teamIds)
        }

        fun createWarning(code: Int, msg: String):OpResult{
            return OpResult(3, code, msg)
        }

        fun createError(code: Int, msg: String):OpResult{
            return OpResult(2, code,msg)
        }
    }
}
