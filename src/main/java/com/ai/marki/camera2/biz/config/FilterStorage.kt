/*
 * Keeps filter packages on disk in one directory per filter, named by its md5, under a "filter"
 * root. The root is chosen once at construction: the external app files dir first, then the
 * private internal dir if that is null or missing. saveFilter unpacks a zip into the filter's
 * directory and copyFromAssets fills it from an asset. isFilterReady and findEffectFile then look
 * in that directory for a file whose base name is "ofeffect".
 */
package com.ai.marki.camera2.biz.config

import android.content.Context
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import java.io.File

/**
 *  管理滤镜文件夹的存和取
 *
 *  外部存储 与 内部存储
 *
 */
internal class FilterStorage constructor(
    private val context: Context
) {

    companion object {
        private const val FOLDER_NAME_FILTER = "filter"
    }

    /**
     * Set in init. If both roots fail it stays null, so getFilterDir returns null, lookups find
     * nothing and saves return false.
     */
    var rootDir: File? = null


    private fun getInternalRootDir(): File? {
        try {
            // getDir already creates the directory; mkdirs only covers the case where it does not
            // exist.
            val dir = context.getDir(FOLDER_NAME_FILTER, Context.MODE_PRIVATE)
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: Exception) {
            LogHelper.error("CameraFilters", e, "getInternalRootDir fail")
            return null
        }
    }

    private fun getExternalRootDir(): File? {
        try {
            val dir = context.getExternalFilesDir(FOLDER_NAME_FILTER)
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: Exception) {
            LogHelper.error("CameraFilters", e, "getExternalRootDir fail")
            return null
        }
    }

    /**
     * Recreates a deleted root before resolving. It returns root/md5 without creating that
     * subdirectory.
     */
    private fun getFilterDir(filter: CameraFilter): File? {
        if (rootDir == null || !rootDir!!.exists()) {
            rootDir?.mkdirs()
        }
        if (rootDir != null && rootDir!!.exists()) {
            return File(rootDir, filter.md5)
        }
        return null
    }

    fun isFilterReady(filter: CameraFilter): Boolean {
        // An empty md5 counts as ready, so a filter without a package needs no files on disk.
        if (filter.md5.isEmpty()) return true
        val effectFile: File? = findEffectFile(filter)
        return effectFile != null && effectFile.exists()
    }

    fun findEffectFile(filter: CameraFilter): File? {
        val dir = getFilterDir(filter)
        if (dir != null) {
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    // Any extension matches, for example ofeffect.json; the first match in
                    // listFiles order is returned.
                    if ("ofeffect" == file.nameWithoutExtension) return file
                }
            }
        }
        return null
    }

    init {
        //优先外部存储
        rootDir= getExternalRootDir()
        if (rootDir==null||!rootDir!!.exists()){
            //外部存储不可用时内部存储
            rootDir= getInternalRootDir()
        }
    }

    fun saveFilter(filter: CameraFilter, packageZipFile: File): Boolean {
        val filterDir: File = getFilterDir(filter) ?: run {
            LogHelper.error("CameraFilters", "saveFilter fail, 获取滤镜资源包目录失败 name=${filter.name}")
            return false
        }
        try {
            // Clears earlier contents so files from a previous package are not mixed with the new
            // one.
            if (filterDir.exists()) {
                FileUtil.deleteRecursively(filterDir)
            }
            val unZipDest: String = filterDir.absolutePath
            // A result above zero counts as success. On failure the partly filled directory is
            // removed, so isFilterReady stays false for this filter.
            val unzip: Boolean = FileUtil.unzipFile(packageZipFile.path, unZipDest) > 0
            if (unzip) {
                LogHelper.info("CameraFilters", "savePackage unZip Success, name=${filter.name} zipFile=${packageZipFile.absolutePath} md5=${filter.md5}")
            } else {
                FileUtil.deleteRecursively(filterDir)
                LogHelper.error("CameraFilters", "savePackage unZip fail, name=${filter.name} zipFile=${packageZipFile.absolutePath}")
            }
            return unzip
        } catch (e: Exception) {
            FileUtil.deleteRecursively(filterDir)
            LogHelper.error("CameraFilters", e, "saveFilter fail")
        }
        return false
    }

    fun copyFromAssets(filter: CameraFilter, fileName: String): Boolean {
        try {
            // Returns early when an effect file already exists, so repeated calls do not copy the
            // asset again.
            if (isFilterReady(filter)) return true
            val destPath: String = getFilterDir(filter)?.absolutePath ?: return false
            // Returns true whenever this call does not throw.
            FileUtil.copyAssetFile(RuntimeContext.getApplicationContext(), fileName, destPath)
            return true
        } catch (e: Exception) {
            LogHelper.error("CameraFilters", e, "copyFilterFromAssets fail filter=${filter.name} fileName=$fileName")
        }
        return false
    }

}
