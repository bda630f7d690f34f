/*
 * File-evaluation request; ScriptHandler uses the absolute path when filename is null.
 */
package script

import js.engine.JSContext

data class EvalFileInfo(val context:JSContext,val filePath:String,val filename:String?,val evalFlags:Int, val callback:((Any?)->Unit)?) {

}
