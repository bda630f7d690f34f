/*
 * Carries one source-string evaluation request and its optional result callback.
 */
package script

import js.engine.JSContext

data class EvalCodeInfo(val context:JSContext,val code:String,val filename:String,val evalFlags:Int, val callback:((Any?)->Unit)?)
