/*
 * Deletes each given file, or directory with its contents, skipping missing paths.
 */
package com.galvolia.ink.render.downloader

import java.io.File

/**
 * 清除临时文件
 */
internal fun clearTmpFiles(tmpFiles: Array<File>) {
    tmpFiles.forEach {
        try {
            if (it.exists()) {
                // 文件夹类型
                if (it.isDirectory) {
                    it.deleteRecursively()
                    return@forEach
                }
                // 文件类型
                it.delete()
            }
            // 没有文件就不删除了
        }catch (e: Exception) {
            // Errors are only printed, so the remaining entries are still processed.
            e.printStackTrace()
        }
    }
}
