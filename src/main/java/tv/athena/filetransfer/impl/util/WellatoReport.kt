/*
 * Sends file transfer events through one Report implementation chosen once by initReporter.
 * initReporter must run before any report function, because impl is lateinit and reading it
 * earlier throws UninitializedPropertyAccessException. It picks NoopReport when the system
 * property filetransfer.wellato.disabled is true and WellatoSdkReport otherwise, then calls init.
 * Each report function selects a download or upload event string and sends it with uid 0 and type
 * FileTransfer.
 */
package tv.athena.filetransfer.impl.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisOption
import com.yy.hiidostatis.defs.StatisAPI
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

/**
 * Wellato 各项事件
 */
internal object WellatoReport {
    private const val TAG = "WellatoReport"

    /**
     * getAndSet lets only the first initReporter call, even across threads, choose and init impl;
     * later calls log and return.
     */
    private val initialized = AtomicBoolean(false)

    private lateinit var impl: Report

    fun initReporter() {
        if (initialized.getAndSet(true)) {
            KLog.i(TAG, "WellatoReport has init, please check!")
            return
        }

        // toBoolean() is true only for "true", ignoring case. A missing property or any other
        // value selects WellatoSdkReport.
        val disable = System.getProperty("filetransfer.wellato.disabled")?.toBoolean()
        impl = if (disable != null && disable) {
            NoopReport()
        } else {
            WellatoSdkReport()
        }
        // init runs right after impl is chosen; for WellatoSdkReport it creates and configures the
        // SDK API.
        impl.init()
    }

    /**
     * Both methods default to doing nothing, so NoopReport drops every event without overriding
     * anything.
     */
    interface Report {
        fun init() {}
        fun reportCustomContent(
            uid: Long,
            type: String?,
            content: String?
        ) {
        }
    }

    class NoopReport : Report

    class WellatoSdkReport : Report {

        /**
         * Stays null if createNewStatisApi returns null, in which case reportCustomContent drops
         * every event.
         */
        private var api: StatisAPI? = null

        override fun init() {
            // The app id is the package name, and the version comes from getAppVersionName, which
            // falls back to unknown.
            val option = StatisOption().apply {
                setAppkey("YOUR_WELLATO_APP_KEY")
                setAppId(RuntimeInfo.getAppContext().packageName)
                setFrom("FileTransferFrom")
                setVer(getAppVersionName())
            }
            api = WellatoSDK.instance().createNewStatisApi()?.apply {
                init(RuntimeInfo.getAppContext(), option)
            }
        }

        override fun reportCustomContent(
            uid: Long,
            type: String?,
            content: String?
        ) {
            // Forwards uid, type and content unchanged to the SDK API.
            api?.reportCustomContent(uid, type, content)
        }
    }

    /**
     * Wellato 事件: 初始化任务
     */
    fun reportStartTask(isDownload: Boolean) {
        // The lazy value is read right below, so it is computed on every call; isDownload true
        // picks the Download event and false picks the Upload one.
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:initTaskDownload}"
            } else {
                "{FileTransfer:initTaskUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件: 任务暂停
     */
    fun reportTaskPause(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskPauseDownload}"
            } else {
                "{FileTransfer:taskPauseUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件: 任务取消
     */
    fun reportTaskCancel(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskCancelDownload}"
            } else {
                "{FileTransfer:taskCancelUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件: 任务继续
     */
    fun reportTaskContinue(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskContinueDownload}"
            } else {
                "{FileTransfer:taskContinueUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件: 任务失败
     */
    fun reportTaskFailed(isDownload: Boolean) {
        // Every event string has the form {FileTransfer:<event><Direction>}; for example,
        // reportTaskFailed(true) sends {FileTransfer:taskFaiDownload}.
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskFaiDownload}"
            } else {
                "{FileTransfer:taskFaiUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件: 任务成功
     */
    fun reportTaskSuccess(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskSucDownload}"
            } else {
                "{FileTransfer:taskSucUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件：重试任务成功
     */
    fun reportTaskRetrySuc(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskRetrySuDownload}"
            } else {
                "{FileTransfer:taskRetrySuUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * Wellato 事件：重试任务失败
     */
    fun reportTaskRetryFai(isDownload: Boolean) {
        val content by lazy {
            if (isDownload) {
                "{FileTransfer:taskRetryFaiDownload}"
            } else {
                "{FileTransfer:taskRetryFaiUpload}"
            }
        }
        impl.reportCustomContent(
            0, "FileTransfer",
            content
        )
    }

    /**
     * 获取当前版本的名字
     */
    private fun getAppVersionName(): String {
        // Any failure, such as the package not being found, is logged and yields unknown, as does
        // a null versionName.
        try {
            val packageManager: PackageManager = RuntimeInfo.getAppContext().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(
                RuntimeInfo.getAppContext().packageName,
                0
            )
            return packageInfo.versionName ?: "unknown"
        } catch (e: Throwable) {
            KLog.i(TAG, e.toString())
        }
        return "unknown"
    }
}
