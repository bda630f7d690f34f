package tv.athena.util

import android.app.Application
import android.content.Context

/**
 * Runtime state for the whole process. BaseApplication.initRuntimeInfo() fills it in once, from
 * attachBaseContext: the application context, the package and process names, the main-process
 * flag and the debuggable switch. Callers use several names for the same state, and every alias
 * reads the same value. Reading a context before setContext has run throws
 * UninitializedPropertyAccessException.
 *
 * The version code, the area and the environment flags are not kept here. They are extensions in
 * com.ai.marki.common.app (RuntimeInfoEx.kt).
 */
object RuntimeInfo {

    /**
     * The context given to setContext. In the app this is the BaseApplication.
     */
    lateinit var sAppContext: Context
        private set

    /**
     * The Application that owns sAppContext.
     */
    lateinit var sApp: Application
        private set

    /**
     * The same context as sAppContext, kept as a static field for Java callers. Only setContext
     * should assign it.
     */
    lateinit var sContext: Context

    /**
     * The application package name, "" until setContext or setPackageName runs. It is a field
     * because Java reads it directly. Only setContext and setPackageName should assign it.
     */
    @JvmField
    var packageName: String = ""

    /**
     * The process name, null until setProcessName runs.
     */
    var sProcessName: String? = null
        private set

    /**
     * True when this is the main process, that is, when the process name equals the package name.
     */
    var isMainProcess: Boolean = false
        private set

    /**
     * Whether this is a debuggable build. False unless setDebuggable(true) is called.
     */
    var isDebuggable: Boolean = false
        private set

    /**
     * Whether KLog also prints to logcat. Off by default.
     */
    @JvmField
    var sLogcat: Boolean = false

    /**
     * The versionName of the installed package, read by setContext. It is null if the lookup
     * fails.
     */
    var versionName: String? = null
        private set

    /**
     * Stores the context and fills in the package name and the version name from it. The package
     * name is set here so that `setPackageName(packageName)` inside an `apply` block on the returned
     * object keeps the right value: there `packageName` means this object's field, not the
     * Context's.
     */
    fun setContext(context: Context): RuntimeInfo {
        sAppContext = context
        sContext = context
        sApp = context as? Application ?: context.applicationContext as Application
        packageName = context.packageName
        versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return this
    }

    fun setPackageName(name: String): RuntimeInfo {
        packageName = name
        return this
    }

    fun setProcessName(name: String): RuntimeInfo {
        sProcessName = name
        return this
    }

    fun setMainProcess(mainProcess: Boolean): RuntimeInfo {
        isMainProcess = mainProcess
        return this
    }

    fun setDebuggable(debuggable: Boolean): RuntimeInfo {
        isDebuggable = debuggable
        return this
    }

    @JvmStatic
    fun getAppContext(): Context = sAppContext

    @JvmStatic
    fun getContext(): Context = sAppContext

    @JvmStatic
    fun appContext(): Context = sAppContext

    /**
     * The JVM getter is renamed because getContext() is already a function here.
     */
    val context: Context
        @JvmName("context")
        get() = sAppContext

    val sPackageName: String
        get() = packageName

    val sVersionName: String?
        get() = versionName
}
