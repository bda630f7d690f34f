/*
 * Extracts every zip entry under outputPath, or under outputPath/subdir when subdir is non-empty,
 * in archive order. Directory entries become directories, and file entries are streamed to disk
 * with their parent folders created as needed. ensureInside checks each target's canonical path
 * before anything is written, and any entry that resolves outside the base aborts the whole
 * extraction with an exception. Files already extracted before that point stay on disk.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    public static void unzip(String zipFileName, String outputPath) throws Exception{
        unzipToSubdir(zipFileName, outputPath, null);
    }

    public static void unzipToSubdir(String zipFileName, String outputPath, String subdir) throws Exception {

        File fullZipFile = new File(zipFileName);
        // A missing archive fails early with a generic Exception before ZipFile is opened.
        if (!fullZipFile.exists()) {
            throw new Exception("zip file error");
        }

        // basePath is built the same way as the targets below. ensureInside canonicalizes it, so
        // the trailing separator does not affect the check.
        String basePath = TextUtils.isEmpty(subdir) ? outputPath + File.separator
                : outputPath + File.separator + subdir + File.separator;

        ZipFile zipFile = new ZipFile(fullZipFile, ZipFile.OPEN_READ);
        Enumeration<?> enu = zipFile.entries();
        while (enu.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) enu.nextElement();
            String name = zipEntry.getName();
            File targetFile = null;

            if (zipEntry.isDirectory()) {
                targetFile = TextUtils.isEmpty(subdir) ? new File(
                        outputPath + File.separator + name) : new File(outputPath + File.separator + subdir + File.separator + name);
                ensureInside(basePath, targetFile);
                targetFile.mkdirs();
                continue;
            }

            OutputStream bos = null;
            if (TextUtils.isEmpty(subdir)) {
                targetFile = new File(
                        outputPath + File.separator + name);
            } else {
                targetFile = new File(
                        outputPath + File.separator + subdir  + File.separator + name);
            }
            ensureInside(basePath, targetFile);
            // Parents are created on demand for file entries that have no preceding directory
            // entry. If they cannot be created, extraction stops.
            if (!targetFile.getParentFile().exists()) {
                if (!targetFile.getParentFile().mkdirs()) {
                    throw new Exception("create folder file error");
                }
            }
            // read the file data
            bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            InputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));
            byte[] readContent = new byte[1024];
            int readCount;
            while ((readCount = bis.read(readContent)) != -1) {
                bos.write(readContent, 0, readCount);
                bos.flush();
            }
            bos.close();
            bis.close();
        }
        zipFile.close();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. With base
     * "/data/out", the entry "../x" resolves to "/data/x", which neither equals the base nor
     * starts with "/data/out/", so it throws.
     */
    private static void ensureInside(String basePath, File target) throws Exception {
        String base = new File(basePath).getCanonicalPath();
        String path = target.getCanonicalPath();
        // The trailing separator on the prefix stops a sibling such as "/data/outer/x" from
        // passing as inside "/data/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new Exception("zip entry error");
        }
    }

}
