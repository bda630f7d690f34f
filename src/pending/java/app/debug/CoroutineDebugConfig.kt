package app.debug

import android.annotation.SuppressLint
import java.lang.instrument.ClassFileTransformer
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@SuppressLint("all")
@IgnoreJRERequirement
object CoroutineDebugConfig {
    /**
     * Should coroutine creation stack trace be captured for debugging.
     * Read from a system property, falling back to the debug probes setting.
     * @suppress
     */
    @JvmField
    val creationStackTraceEnabled: Boolean = try {
        // The system property wins when it is set. Any value other than "true" (case-insensitive)
        // gives false.
        System.getProperty("kotlinx.coroutines.debug.enable.creation.stack.trace")?.toBoolean()
    } catch (e: Throwable) {
        // If reading the property throws, the debug probes setting is used instead.
        null
    } ?: DebugProbesImpl.enableCreationStackTraces

    /**
     * @suppress
     */
    object AgentTransformer : ClassFileTransformer
}
