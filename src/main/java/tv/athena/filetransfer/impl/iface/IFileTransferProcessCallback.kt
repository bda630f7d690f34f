package tv.athena.filetransfer.impl.iface

/**
 * The transfer process keeps the CPU awake while tasks exist: one acquire per task, one release
 * when the task is deleted.
 */
interface IFileTransferProcessCallback {
    fun acquireCpuWakeLock()

    fun releaseCpuWakeLock()
}
