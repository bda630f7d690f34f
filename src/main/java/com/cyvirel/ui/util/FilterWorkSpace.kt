/*
 * Keeps filter packages on disk, one folder per filter named by its md5 under a root folder. The
 * root is chosen once, at construction: the app's external files folder, or the private internal
 * one when that does not exist. saveFilter replaces a folder with an unzipped package, and
 * copyFromAssets fills one from assets. hasFilter and findEffectFile then look inside for a file
 * with the ofeffect extension. A failed save deletes the folder, so a partial package is not left
 * to count as present.
 */
package com.cyvirel.ui.util

import android.content.Context
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import java.io.File

/**
 * 滤镜工作空间
 */
internal class FilterWorkSpace(private val context: Context) {
    /**
     * When this is null, getFilterDir returns null too.
     */
    private var rootDir: File?

    fun findEffectFile(filter: CamFilter): File? {
        val dir = getFilterDir(filter)
        dir?.listFiles()?.forEach {
            // Returns the first match in listFiles order, which is not fixed. A missing folder
            // gives null.
            if ("ofeffect" == it.extension) {
                return it
            }
        }
        return null
    }

    /**
     * 从asset目录拷贝效果包
     */
    fun copyFromAssets(filter: CamFilter, fileName: String): Boolean {
        return try {
            // Packages already present, and an empty md5, are not copied again.
            return if (hasFilter(filter)) {
                true
            } else {
                // This local shadows the rootDir field and holds the per-filter folder, not the
                // root.
                val rootDir: File = getFilterDir(filter) ?: return false
                FileUtil.copyAssetFile(RuntimeContext.getContext(), fileName, rootDir.absolutePath)
                true
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "copyFilterFromAssets fail filter=${filter.name} fileName=$fileName")
            false
        }
    }

    fun saveFilter(filter: CamFilter, packageZipFile: File): Boolean {

        val rootDir: File? = getFilterDir(filter)
        if (rootDir == null) {
            LogHelper.error(TAG, "saveFilter fail, \u83b7\u53d6\u6ee4\u955c\u8d44\u6e90\u5305\u76ee\u5f55\u5931\u8d25 name=${filter.name}")
            return false
        }
        return try {
            //先删除旧数据
            if (rootDir.exists()) {
                FileUtil.deleteRecursively(rootDir)
            }
            //解压最新效果包到效果对应目录下
            val unZipSuccess = FileUtil.unzipFile(packageZipFile.path, rootDir.absolutePath) > 0

            return if (unZipSuccess) {
                LogHelper.info(TAG, "savePackage unZip Success, name=${filter.name} zipFile=${packageZipFile.absolutePath} md5=${filter.md5}")
                true
            } else {
                FileUtil.deleteRecursively(rootDir)
                LogHelper.error(TAG, "savePackage unZip fail, name=${filter.name} zipFile=${packageZipFile.absolutePath}")
                false
            }
        } catch (e: Exception) {
            FileUtil.deleteRecursively(rootDir)
            LogHelper.error(TAG, e, "saveFilter fail")
            false
        }
    }

    /**
     * 返回存在的滤镜资源文件夹
     */
    private fun getFilterDir(filter: CamFilter): File? {
        // Recreates the root if it has been removed since construction. The per-filter folder
        // returned here may not exist yet.
        if (rootDir == null || !rootDir!!.exists()) {
            rootDir?.mkdirs()
        }
        return if (rootDir == null || !rootDir!!.exists()) {
            //无可用的文件夹路径
            null
        } else {
            File(rootDir, filter.md5)
        }
    }

    init {
        rootDir = getExternalRootDir()
        // getExternalFilesDir can return null and mkdirs can fail, so the fallback depends on
        // whether the folder actually exists.
        if (rootDir == null || !rootDir!!.exists()) {
            //外部存储不可用,缓存到内部存储
            rootDir = getInternalRootDir()
        }
    }

    /**
     * 获取外部存储路径
     *
     */
    private fun getExternalRootDir(): File? {

        return try {
            val fileDir = context.getExternalFilesDir(SUB_DIRECTORY_FILTER)
            if (fileDir != null && !fileDir.exists()) {
                fileDir.mkdirs()
                fileDir
            } else {
                fileDir
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "getExternalRootDir fail")
            null
        }
    }

    /**
     * 获取内部存储路径
     */
    private fun getInternalRootDir(): File? {

        return try {
            val fileDir = context.getDir(SUB_DIRECTORY_FILTER, Context.MODE_PRIVATE)
            if (fileDir != null && !fileDir.exists()) {
                fileDir.mkdirs()
                fileDir
            } else {
                fileDir
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "getInternalRootDir fail")
            null
        }
    }

    /**
     * 是否包含了对应的滤镜,只需要查看对应的效果文件即可
     */
    fun hasFilter(filter: CamFilter): Boolean {
        // An empty md5 counts as present without touching disk.
        return if (filter.md5.isEmpty()) {
            //特殊处理无滤镜的情况
            true
        } else {
            findEffectFile(filter)?.exists() == true
        }
    }

    companion object {
        private const val TAG = "CamFilters"
        private const val SUB_DIRECTORY_FILTER = "filter"
    }
}
