/*
 * Owns the thread that a ScriptHandler runs on. start either spins up its own HandlerThread or
 * wraps a looper it is given. send posts a typed message and does nothing before start or after
 * quit. quit drops the handler and stops only a thread that start created itself.
 */
package script

import android.os.HandlerThread
import android.os.Looper
import com.galvolia.ink.script.core.thread.ScriptMessageType

class ScriptThread() {

    private var thread: HandlerThread?=null

    var handler: ScriptHandler ?=null

    private val threadName = "ScriptThread"

    fun quit() {
        handler = null
        thread?.quitSafely()
        thread = null
    }

    fun send(messageType: ScriptMessageType,params: Any?) {
        handler?.apply {
            sendMessage(obtainMessage(messageType.type,params))
        }

    }

    fun start(looper: Looper?) {
        if(looper == null){
            val thread = HandlerThread(threadName)
            thread.start()
            handler = ScriptHandler(thread.looper)
            this.thread = thread
        }else{
            handler = ScriptHandler(looper)
        }

    }

}
