/*
 * Runs one JS runtime on a single Looper. Each operation arrives as a Message whose what selects
 * the action and whose obj carries a callback or a request bundle, so runtime and context work
 * runs one message at a time on that looper's thread. Messages are handled in the order they were
 * sent, so callers set the order of init, context creation, evaluation and release by the order
 * they send. Each successful evaluation posts an ExecutePendingJob message, so pending jobs are
 * drained after the result callback has run.
 */
package script

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.thread.ScriptMessageType
import com.galvolia.ink.script.core.type.JSValue
import java.io.File
import js.engine.JSContext
import js.engine.JSRuntime
import com.galvolia.ink.utils.logger.Logger

class ScriptHandler(looper:Looper): Handler(looper) {

    /**
     * One runtime per handler, built with this handler and shared by every context it creates;
     * InitRuntime must run before contexts are created from it.
     */
    private val runtime = JSRuntime(this)

    private fun createContext(callback: ((Any?) -> Unit)?) {
        Logger.instance.debug(TAG,"【createContext】开始")
        val context = runtime.createContext()
        callback?.invoke(context)
        Logger.instance.debug(TAG,"【createContext】context=${context} 结束")
    }

    private fun realEval(context:JSContext,code:String,filename:String,evalFlags:Int,callback: ((Any?) -> Unit)?){
        // A released context gets no evaluation; the callback still runs, with null, so callers
        // are not left waiting.
        if (context.isAlive) {
            val value = ScriptNative.eval(context.contextPointer, code, filename, evalFlags)
            callback?.invoke(value)
            // The value is released right after the callback, so the callback must use it within
            // its call and not keep it.
            value?.release()
            Logger.instance.debug(TAG,"【realEval】完成")
            // Draining is posted as a separate message, so it runs after any messages already
            // queued, not inline.
            sendEmptyMessage(
                ScriptMessageType.ExecutePendingJob.type
            )
        } else {
            Logger.instance.warn(TAG,"【eval】已经释放了")
            callback?.invoke(null)
        }
    }
    private fun evalCode(evalCodeInfo: EvalCodeInfo?){
        Logger.instance.debug(TAG,"【evalCode】开始 ${evalCodeInfo} ")
        if (evalCodeInfo == null) {
            Logger.instance.warn(TAG,"【evalCode】evalCodeInfo 为 null")
            return
        }
        realEval(evalCodeInfo.context,evalCodeInfo.code,evalCodeInfo.filename,evalCodeInfo.evalFlags,evalCodeInfo.callback)
        Logger.instance.debug(TAG,"【evalCode】结束")
    }

    private fun evalFile(evalFileInfo: EvalFileInfo?){
        Logger.instance.debug(TAG,"【evalFile】开始 ${evalFileInfo}")
        if (evalFileInfo == null) {
            Logger.instance.warn(TAG,"【evalFile】evalCodeInfo 为 null")
            return
        }
        val file = File(evalFileInfo.filePath)
        if (!file.exists()) {
            Logger.instance.warn(TAG,"【eval】文件不存在 filePath=${file.absolutePath}")
            // A missing file also reports null through the callback and posts no pending-job
            // drain.
            evalFileInfo.callback?.invoke(null)
            return
        }

        // Kotlin readText decodes as UTF-8 by default.
        val code = file.readText()
        realEval(evalFileInfo.context,code,evalFileInfo.filename ?: file.absolutePath,evalFileInfo.evalFlags,evalFileInfo.callback)
        Logger.instance.debug(TAG,"【evalCode】结束")
    }

    private fun executePendingJobs() {
        // Keeps running jobs until the native call returns 0; any other result, including a
        // negative one, loops again.
        while (true) {
            val ret = ScriptNative.executePendingJob(runtime.pointer)
            if (ret == 0) {
                break
            } else {
                Logger.instance.debug(TAG,"【executePendingJob】还需要进行执行逻辑 ret=${ret}")
            }
        }
    }

    private fun initRuntime(callback: (() -> Unit)?) {
        Logger.instance.debug(TAG,"【initRuntime】开始")
        runtime.init()
        callback?.invoke()
        Logger.instance.debug(TAG,"【initRuntime】结束")
    }

    private fun releaseContext(contextInfo: ReleaseContextInfo?) {
        Logger.instance.debug(TAG,"【releaseContext】开始 ${contextInfo} ")

        // A null request does nothing and invokes no callback.
        contextInfo?.let { info ->
            info.dataCache?.entries?.forEach {
                (it.value as? JSValue)?.release()
            }
            // Cached JSValues are released before the context itself; non-JSValue entries are only
            // dropped by clear.
            info.dataCache?.clear()
            info.context?.release()
            info.context?.hooks = null
            // The callback runs only after the values and the context have been released.
            info.callback?.invoke()
        }

        Logger.instance.debug(TAG,"【releaseContext】结束")
    }

    private fun releaseRuntime(callback: (() -> Unit)?) {
        Logger.instance.debug(TAG,"【releaseRuntime】开始")
        runtime.release()
        callback?.invoke()
        Logger.instance.debug(TAG,"【releaseRuntime】结束")
    }

    override fun handleMessage(msg: Message) {
        // A message with an unrecognised what is ignored.
        when {
            msg.what == ScriptMessageType.InitRuntime.type -> {
                // A wrong obj type casts to null, and the step then runs with no callback;
                // function-type casts check only the arity because generics are erased.
                initRuntime(msg.obj as? (() -> Unit))
            }
            msg.what == ScriptMessageType.ReleaseRuntime.type -> {
                releaseRuntime(msg.obj as? (() -> Unit))
            }
            msg.what == ScriptMessageType.CreateContext.type -> {
                createContext(msg.obj as? ((Any?) -> Unit))
            }
            msg.what == ScriptMessageType.ReleaseContext.type -> {
                releaseContext(msg.obj as? ReleaseContextInfo)
            }
            msg.what == ScriptMessageType.EvalCode.type -> {
                evalCode(msg.obj as? EvalCodeInfo)
            }
            msg.what == ScriptMessageType.EvalFile.type -> {
                evalFile(msg.obj as? EvalFileInfo)
            }
            msg.what == ScriptMessageType.ExecutePendingJob.type -> {
                executePendingJobs()
            }

        }
    }
    companion object {
        private const val TAG = "ScriptHandler"
    }
}
