/*
 * Copies a directory tree from the app's assets to storage, recreating the asset path under the
 * destination folder. copyAssets wraps copyDirectory, logging success and turning any exception
 * into null. copyDirectory handles one level of entries and recurses through copyAssets for
 * subdirectories.
 */
package com.galvolia.ink.utils

import android.content.res.AssetManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.galvolia.ink.utils.logger.Logger

/**
 * 把软件内件assets内的文件复制到指定文件夹
 */
object AssetCopier {

    private const val TAG = "AssetsUtil"

    /**
     * 拷贝assets内容到指定存储
     *
     * @param assetManager [AssetManager]
     * @param assetDir assetDir的相对路径
     * @param saveFolder assets的内容要复制到哪个文件夹内
     * @return 复制到的文件夹路径 如 [saveFolder]/[assetDir]，拷贝失败返回null
     */
    fun copyAssets(assetManager: AssetManager, assetDir: String, saveFolder: File): String? {
        try {
            return copyDirectory(assetManager, assetDir, saveFolder).apply {
                Logger.debug(TAG, "【copyFiles】拷贝 assets 成功 path=$this")
            }
        } catch (e: Exception) {
            Logger.error(TAG, "【copyFiles】拷贝 assets 异常", e)
        }
        return null
    }

    /**
     * 拷贝 assets 内容到指定目录内
     */
    @Throws(IOException::class)
    fun copyDirectory(assetManager: AssetManager, assetDir: String, saveFolder: File): String {
        val destFolder = File(saveFolder, assetDir)
        if (!destFolder.exists()) {
            destFolder.mkdirs()
        }

        assetManager.list(assetDir)?.forEach { file ->
            if (file != null) {
                // Entries whose names contain a dot are copied as files; every other entry is
                // treated as a subdirectory.
                if (file.contains(".")) {
                    assetManager.open("$assetDir/$file").use { inStream ->
                        val toFile = File(destFolder, file)
                        // An existing file whose length matches the stream's available() count is
                        // kept and skipped; otherwise it is deleted and rewritten.
                        if (toFile.exists()) {
                            if (toFile.length() == inStream.available().toLong()) {
                                return@use
                            } else {
                                toFile.delete()
                            }
                        }
                        FileOutputStream(toFile).use { fos ->
                            inStream.copyTo(fos, 4096)
                            fos.flush()
                        }
                    }
                } else {
                    // Recursion goes through copyAssets, so the target becomes
                    // saveFolder/assetDir/file, and errors below this point are caught and logged
                    // rather than thrown, letting the parent copy carry on.
                    copyAssets(assetManager, "$assetDir/$file", saveFolder)
                }
            }
        }
        return destFolder.absolutePath
    }
}
