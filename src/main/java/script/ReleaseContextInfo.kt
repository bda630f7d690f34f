/*
 * Release request: the context, its cached values and a completion callback.
 */
package script

import js.engine.JSContext

data class ReleaseContextInfo(val context: JSContext?, val dataCache:HashMap<*,*>?, val callback:(()->Unit)?) {

}
