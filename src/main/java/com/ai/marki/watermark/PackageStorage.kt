/*
 * Installs watermark and theme packages into per-URL directories under one root, chosen at
 * construction: the external files directory if it exists, else an app-private one. Zips come
 * either from downloads through savePackage or from bundled assets through copyDefaultPackage.
 * Theme zips are unzipped in place. Other packages are unpacked into a sibling "_temp" directory,
 * then handleUnzipped either copies new-structure content or has WatermarkAdapter convert old
 * content. After installing, an MD5 over every file's relative path and content is written to
 * sign.txt. isPackageValid later recomputes that digest, and for non-theme packages also checks
 * adapter_version.txt, to decide whether an installed package can be reused.
 */
package com.ai.marki.watermark

import android.content.Context
import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileUtil as FileHelper
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.LogHelper as MLog
import com.galvolia.ink.adapter.WatermarkAdapter
import tv.athena.util.RuntimeInfo
import java.io.File

/**
 * 负责获取目录 和 选择使用的解析器
 */
internal class PackageStorage {

    companion object {

        /**
         * 按绝对路径的字典序比较两个文件
         */
        private fun compareByPath(file: File, file1: File): Int {
            return file.absolutePath.compareTo(file1.absolutePath)
        }
    }

    /**
     * Root for all package directories; it is null only when neither the external nor the internal
     * directory could be obtained.
     */
    private var watermarkDir: File? = null

    init {
        val skinDir: File? = getExternalSkinDir()
        // getExternalSkinDir has already tried to create the directory, so a missing one here
        // means creation failed and the internal directory is used instead.
        if (skinDir != null && skinDir.exists()) {
            watermarkDir = skinDir
        } else {
            watermarkDir = getInternalSkinDir()
        }
    }

    /**
     * 解压内置的包
     */
    fun unpackBuiltinPackages() {
        //预置lifeWatermarkRes包
        copyDefaultPackage("lifeWatermarkRes.zip", false)
        //预置watermarkRes包
        copyDefaultPackage("watermarkRes.zip", false)
    }

    /**
     * 拷贝内置的包到安装目录
     * @param packageUrl 包标识
     * @param isTheme 是否是皮肤包
     */
    fun copyDefaultPackage(packageUrl: String, isTheme: Boolean): Boolean {
        try {
            val packageDir = getPackageDir(packageUrl) ?: return false
            // An installed copy that still passes isPackageValid is reused without touching disk.
            // Otherwise the directory is wiped and rebuilt from the asset named by packageUrl, so
            // a signature mismatch or a stale adapter version leads to a fresh copy. isTheme only
            // selects the validity rule; the rebuild path is the same for both kinds.
            if (isPackageValid(packageDir, isTheme)) {
                return true
            }
            FileHelper.deleteRecursively(packageDir!!)
            //解压到临时目录
            val tempDir = File(packageDir.absolutePath + "_temp")
            // The asset goes into a sibling directory ending in _temp, which handleUnzipped turns
            // into the final package directory.
            FileHelper.copyAssetFile(
                RuntimeContext.getContext(),
                packageUrl, tempDir.absolutePath
            )
            return handleUnzipped(tempDir, packageDir)
        } catch (e: Exception) {
            MLog.error("PackageDownloader", e, "copyDefaultPackageIfNeed fail")
            return false
        }
    }

    /**
     * 判断包是否存在
     * @param packageUrl 包标识
     */
    fun hasPackage(packageUrl: String): Boolean {
        // Checks existence only; unlike isPackageValid, it does not check contents or signature.
        val packageDir = getPackageDir(packageUrl)
        return packageDir != null && packageDir.exists()
    }

    /**
     * 可用的SD卡根路径
     */
    fun getExternalSkinDir(): File? {
        try {
            // A null from getExternalFilesDir throws at the !!, and the catch turns that into a
            // null return.
            val dir: File = RuntimeInfo.getContext().getExternalFilesDir("watermark")!!
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: java.lang.Exception) {
            MLog.error("PackageDownloader", e, "getExternalSkinDir fail")
        }
        return null
    }

    /**
     * 手机内部空间路径
     */
    fun getInternalSkinDir(): File? {
        try {
            val dir: File = RuntimeInfo.getContext().getDir("watermark", Context.MODE_PRIVATE)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: java.lang.Exception) {
            MLog.error("PackageDownloader", e, "getInternalSkinDir fail")
        }
        return null
    }

    /**
     * 收集目录下的所有文件
     * dir 目录 children 文件列表
     */
    fun collectFiles(children: MutableList<File>, dir: File) {
        // Depth-first walk that appends only regular files. A plain file passed as dir is added
        // itself, and empty or unlistable directories add nothing.
        if (dir.isFile) {
            children.add(dir)
            return
        }
        if (!dir.isDirectory) {
            return
        }
        val entries = dir.listFiles()
        if (entries == null || entries.isEmpty()) { // 空文件夹
            return
        }
        for (child in entries) { // 可能包含了空的文件夹
            if (child.isFile) {
                children.add(child)
            }
            if (child.isDirectory) {
                collectFiles(children, child)
            }
        }
    }

    /**
     * @param packageUrl 包标识
     */
    fun getPackageDir(packageUrl: String): File? {
        // The root is recreated if it was removed after construction; null is returned when it
        // still cannot be created.
        if (watermarkDir == null || !watermarkDir!!.exists()) {
            watermarkDir?.mkdirs()
        }
        if (watermarkDir == null || !watermarkDir!!.exists()) {
            return null
        }
        // The directory name is the MD5 of packageUrl, so each download URL or bundled asset name
        // such as watermarkRes.zip maps to its own fixed-length name, and repeated calls return
        // the same path.
        return File(watermarkDir, packageUrl.hashPackageUrl())
    }

    /**
     * 计算包的md5，用于检查包的完整性
     */
    fun computePackageMd5(packageDir: File): String {
        // The digest is built by concatenating, for each file in sorted order, its path relative
        // to packageDir and its own MD5, and then hashing that whole string once more.
        val files = ArrayList<File>()
        //添加功能包中所有的文件
        collectFiles(files, packageDir)
        // Sorting by absolute path fixes the file order, so the same tree always yields the same
        // digest whatever order listFiles returns.
        files.sortWith(Comparator { a, b -> compareByPath(a, b) })

        val sb = StringBuilder()
        val current = packageDir.absolutePath
        for (file in files) {
            //如果文件名是 sign.txt 或 adapter_version.txt 则跳过
            if (file.name == "sign.txt" || file.name == "adapter_version.txt") {
                // Leaving these two files out keeps the digest unchanged after sign.txt and
                // adapter_version.txt are written into the same directory, so isPackageValid
                // recomputes the value that was stored.
                continue
            }
            val absolutePath: String = file.absolutePath
            // Example: packageDir /data/w/abc and file /data/w/abc/img/a.png give /img/a.png, so
            // the same content under the _temp directory produces the same string.
            val relativePath: String = absolutePath.replace(current, "")
            //文件路径
            sb.append(relativePath)
            //文件md5
            sb.append(Md5Util.md5(file))
        }
        return Md5Util.md5(sb.toString())
    }

    /**
     * 解压后的文件处理：根据水印的适配器判断是否是新的压缩包文件结构，如不是，则转换旧的结构
     * @param tempDir 临时目录
     * @param packageDir 包目录
     */
    fun handleUnzipped(tempDir: File, packageDir: File): Boolean {
        try {
            // New-structure content is signed and copied as is; any other content is converted by
            // WatermarkAdapter directly into packageDir.
            if (WatermarkAdapter.isNewPackage(tempDir.absolutePath!!)) {
                //计算包中文件的数字签名 md5（临时目录与包目录的相对路径相同）
                val sign = computePackageMd5(tempDir)
                //保存文件的数字签名
                writeSign(packageDir, sign)
                // This branch writes no adapter_version.txt, so isPackageValid later checks only
                // the signature for such a package.
                MLog.info(
                    "PackageDownloader",
                    "handlePackageAfterUnzip unZip Success, isNewPackage = ture, packageDir=$packageDir md5=$sign"
                )
                //将临时目录的文件拷贝到 packageDir 中
                return if (FileHelper.copyDirectory(tempDir!!, packageDir)) {
                    //删除临时目录
                    FileHelper.deleteRecursively(tempDir)
                    true
                } else {
                    // When the copy fails, both directories are removed so that hasPackage finds
                    // no half-copied package.
                    FileHelper.deleteRecursively(packageDir)
                    FileHelper.deleteRecursively(tempDir)
                    MLog.error(
                        "PackageDownloader",
                        "handlePackageAfterUnzip  isNewPackage = ture copyDirectory fail, packageDir=$packageDir"
                    )
                    false
                }
            }
            //将临时目录保存的文件内容，转换成packageDir中保存的文件内容
            val convertSuccess = WatermarkAdapter.convertPackage(
                tempDir.absolutePath!!,
                packageDir.absolutePath!!
            )
            MLog.info(
                "PackageDownloader",
                "handlePackageAfterUnzip convertPackage result=$convertSuccess, packageDir=$packageDir, tempDirExists=${tempDir.exists()}"
            )
            // The converted tree gets both sign.txt and adapter_version.txt, which ties it to the
            // current WatermarkAdapter.version(); isPackageValid rejects it once that version
            // changes.
            if (convertSuccess) {
                //计算包目录中文件的数字签名 md5
                val sign = computePackageMd5(packageDir)
                //保存文件的数字签名
                writeSign(packageDir, sign)
                //保存压缩包中的水印 适配器版本
                writeAdapterVersion(packageDir)
                //删除临时目录
                FileHelper.deleteRecursively(tempDir)
                MLog.info(
                    "PackageDownloader",
                    "handlePackageAfterUnzip convertPackage Success, packageDir=$packageDir md5=$sign"
                )
                return true
            } else {
                //转换失败的删除临时目录,以及包目录
                FileHelper.deleteRecursively(tempDir)
                FileHelper.deleteRecursively(packageDir)
                MLog.error(
                    "PackageDownloader",
                    "handlePackageAfterUnzip convertPackage fail, packageDir=$packageDir"
                )
                return false
            }
        } catch (e: java.lang.Exception) {
            MLog.error("PackageDownloader", e, "handlePackageAfterUnzip fail")
            return false
        }
    }

    /**
     * 功能包文件是否合法，判断包下的文件结构、文件校验、版本校验是否合法
     * @param packageDir 包目录
     * @param isSkin 是否是皮肤
     */
    fun isPackageValid(packageDir: File?, isSkin: Boolean): Boolean {
        if (packageDir == null || !packageDir.exists()) {
            return false
        }
        //计算文件的md5
        val calcSign = computePackageMd5(packageDir)
        // An empty digest string is treated as a failed computation and never as a match.
        if (calcSign.isEmpty()) {
            return false
        }
        if (isSkin) {
            //皮肤主要判断文件md5
            return calcSign == readSign(packageDir)
        } else {
            // Old-structure content is rejected here, so copyDefaultPackage deletes it and
            // converts the asset again.
            if (!WatermarkAdapter.isNewPackage(packageDir.absolutePath!!)) {
                //功能根据水印的适配器，判断是否是新的文件结构，如不是，则需要转换旧的内容
                return false
            }
            //判断文件包是否满足新的文件结构
            //1.包内的内置适配器版本判断
            val version: String = readAdapterVersion(packageDir)
            val sign: String = readSign(packageDir)
            //判断适配器版本adapter_version.txt是否存在，如果存在则需要同时判断文件校验和内置的适配器版本是否一致
            if (version.isEmpty()) {
                //如果没有内置的适配器版本，则判断文件校验是否合法即可。
                return calcSign == sign
            } else {
                // Example: if sign.txt matches but adapter_version.txt holds a version other than
                // WatermarkAdapter.version(), the result is false.
                return calcSign == sign && version == WatermarkAdapter.version()
            }
        }
    }

    /**
     * 读取水印组件 内置的适配器版本
     * @param packageDir 包目录
     */
    fun readAdapterVersion(packageDir: File): String {
        //读取水印组件内置的适配器版本
        val versionFile = File(packageDir, "adapter_version.txt")
        // A missing file yields an empty string, which isPackageValid reads as no stored version.
        if (versionFile.exists()) {
            return FileUtil.readFile(versionFile.absolutePath)
        } else {
            return ""
        }
    }

    /**
     * 读取签名
     * @param packageDir 包目录
     * @return 签名
     */
    fun readSign(packageDir: File): String {
        val signFile = File(packageDir, "sign.txt")
        // A missing sign.txt yields an empty string, which never equals the non-empty computed
        // digest that isPackageValid requires.
        if (!signFile.exists()) {
            return ""
        }
        return FileUtil.readFile(signFile.absolutePath)
    }

    /**
     * 保存包到本地
     * @param packageUrl 包标识
     * @param packageZipFile zip格式的包文件
     * @param isTheme 是否是皮肤
     */
    fun savePackage(
        packageUrl: String,
        packageZipFile: File,
        isTheme: Boolean
    ): Boolean {
        //判断包目录是否存在
        val packageDir = getPackageDir(packageUrl)
        // Without a root directory nothing can be installed; the zip file is left for the caller
        // to handle.
        if (packageDir == null) {
            MLog.error(
                "PackageDownloader",
                "savePackage fail, 获取包目录失败 url=" + packageUrl
            )
            return false
        }
        try {
            //已存在则删除
            if (packageDir!!.exists()) {
                FileHelper.deleteRecursively(packageDir!!)
            }
            // Theme zips are unzipped straight into packageDir and signed with no adapter checks;
            // other zips go through a _temp directory and handleUnzipped.
            if (isTheme) {
                //解压zip格式的包
                val count = FileHelper.unzipFile(
                    packageZipFile.path,
                    packageDir.absolutePath!!
                )
                // A count of zero is treated as a failed unzip.
                if (count > 0) { //解压成功
                    //计算压缩包中的文件的数字签名 md5
                    val sign = computePackageMd5(packageDir)
                    //保存文件的数字签名
                    writeSign(packageDir!!, sign)
                    // The theme callback runs only after sign.txt is written, so a validity check
                    // made from the callback already sees the stored signature.
                    PackageDownloader.themeApplyCallback?.onThemeApply()
                    MLog.info(
                        "PackageDownloader",
                        "savePackage unZip Success, url=" + packageUrl + " zipFile=" + packageZipFile.absolutePath + " md5=" + sign
                    )
                    return true
                } else { //解压失败 zip 包可能有问题
                    FileHelper.deleteRecursively(packageDir)
                    MLog.error(
                        "PackageDownloader",
                        "savePackage unZip fail, url=" + packageUrl + " zipFile=" + packageZipFile.absolutePath
                    )
                    return false
                }
            } else {
                //解压到临时目录
                val tempDir = File(packageDir.absolutePath + "_temp")
                //解压zip格式的包
                val unzipFileRes = FileHelper.unzipFile(
                    packageZipFile.path,
                    tempDir.absolutePath!!
                )
                //解压成功
                if (unzipFileRes > 0) {
                    // handleUnzipped removes tempDir on both its success and failure paths.
                    return handleUnzipped(tempDir, packageDir)
                } else { //解压失败 zip 包可能有问题
                    FileHelper.deleteRecursively(packageDir!!)
                    MLog.error(
                        "PackageDownloader",
                        "savePackage unZip fail, url=" + packageUrl + " zipFile=" + packageZipFile.absolutePath
                    )
                    return false
                }
            }
        } catch (e: java.lang.Exception) { //有异常，则删除包目录
            // Any exception removes the partly written package directory.
            FileHelper.deleteRecursively(packageDir!!)
            MLog.error("PackageDownloader", e, "savePackage fail")
            return false
        }
    }

    /**
     * 写入适配器版本
     * @param packageDir 包目录
     */
    fun writeAdapterVersion(packageDir: File): Boolean {
        //写入适配器版本
        val versionFile = File(packageDir, "adapter_version.txt")
        // Records the adapter version used at conversion time, which isPackageValid compares with
        // the running version.
        return FileUtil.writeStringToFile(
            WatermarkAdapter.version(),
            versionFile.absolutePath!!
        )
    }

    /**
     * 写入签名
     * @param packageDir 包目录
     * @param sign 数字签名(md5)
     */
    fun writeSign(packageDir: File, sign: String): Boolean {
        // sign.txt sits inside the package but is excluded by computePackageMd5, so writing it
        // does not change the digest.
        val signFile = File(packageDir, "sign.txt")
        return FileUtil.writeStringToFile(
            sign,
            signFile.absolutePath!!
        )
    }
}
