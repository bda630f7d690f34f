/*
 * Static helpers for files and streams. They copy streams, files, directories and asset files,
 * delete files and directory trees, unpack zip archives, turn a content Uri into a local temp file
 * and close resources quietly. Most copying ends in copyStream, which pushes bytes through an Okio
 * buffered sink. copyAssetFile copies an asset into the save directory and then hands it to
 * unzipFile. Most failures are logged or printed and turned into a return value such as false, 0
 * or -1. copyFile, copyStream and copyStreamSafe instead throw IOException.
 */
package com.dralavo.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;

import com.dralavo.commonutil.system.RuntimeContext;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 文件操作相关的工具方法
 *
 */
public class FileUtil {

    /**
     * 将InputStream写入到文件
     * 写入文件和关闭stream需要自行 处理
     *
     * @return 拷贝的字节数，超出int范围时返回-1
     * @throws IOException 失败则往外抛出IOException
     */
    public static int copyStreamSafe(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        // For example, 3,000,000,000 bytes exceed Integer.MAX_VALUE (2,147,483,647) and yield -1,
        // though all the data has still been copied and only the count is lost.
        final long length = copyStream(inputStream, outputStream);
        if (length > Integer.MAX_VALUE) {
            return -1;
        } else {
            return (int) length;
        }
    }

    /**
     * Copies the asset named filename into savePath and then extracts it there as a zip archive;
     * the asset listing only decides whether the copy is tried at all, and a failed listing skips
     * everything.
     */
    public static void copyAssetFile(Context context, String filename, String savePath) {
        ensureDir(savePath);
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("FileUtil", "Failed to texture asset file list.", e);
        }
        if (files != null) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                final File outFile = new File(savePath, filename);
                out = new FileOutputStream(outFile);
                // copyStream flushes but does not close out, so the bytes have reached the file
                // before unzipFile opens it again by path.
                copyStream(in, out);
                //解压缩zip文件
                unzipFile(outFile.getPath(), savePath);
            } catch (IOException e) {
                Log.e("FileUtil", "Failed to copy asset file: " + filename, e);
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /**
     * Copy directory
     */
    public static boolean copyDirectory(File src, File dest) {
        // Returns true only when every regular file at this level was copied; a missing or
        // unlistable source, or the first failed file copy, returns false and leaves whatever was
        // already copied in place.
        boolean result = false;
        try {
            if (!src.exists()) {
                return result;
            }
            if (!dest.exists()) {
                dest.mkdirs();
            }
            File[] files = src.listFiles();
            if (files == null) {
                return result;
            }
            for (File f : files) {
                // is directory
                if (f.isDirectory()) {
                    // Subdirectories are copied by recursing into a destination folder of the same
                    // name.
                    copyDirectory(f, new File(dest, f.getName()));
                } else {
                    // copy
                    try {
                        copyFile(f, new File(dest, f.getName()));
                    } catch (IOException e) {
                        Log.e("FileUtil", "copyDirectory IOException:" + e.getMessage());
                        return result;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("FileUtil", "copyDirectory Exception:" + e.getMessage());
            return result;
        }
    }

    /**
     * Copy file
     */
    public static void copyFile(File src, File dest) throws IOException {

        // Both streams are closed by try-with-resources, output first; any failure, such as a
        // missing source file, is rethrown wrapped in an IOException.
        try (InputStream is = new FileInputStream(src)) {
            try (OutputStream os = new FileOutputStream(dest)) {
                copyStream(is, os);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Stream to stream
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // writeAll reads until the input reports end of stream, and the flush pushes the buffered
        // bytes on to outputStream; neither stream is closed here, so the caller still owns and
        // must close both.
        BufferedSink sink = Okio.buffer(Okio.sink(outputStream));
        long size = sink.writeAll(Okio.source(inputStream));
        sink.flush();
        return size;
    }

    public static void ensureDir(String path) {
        final File storeDir = new File(path);
        if (!storeDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storeDir.mkdirs();
        }
    }

    /**
     * Deletes a directory recursively.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                deleteFile(file);
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                }
                // The children are deleted first because File.delete fails on a directory that is
                // not empty.
                file.delete();
            }
        }
    }

    public static boolean deleteFile(final File file) {
        boolean deleted = false;
        if (file.exists()) {
            deleted = file.delete();
        }
        // When the plain delete fails, the file is renamed to its own path with the current
        // millisecond count appended, and that renamed file is deleted instead; the result reports
        // only this last attempt.
        if (!deleted && file.isFile() && file.exists()) {
            File tmpFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
            file.renameTo(tmpFile);
            deleted = tmpFile.delete();
        }
        return deleted;
    }

    /**
     * 删除path对应路径的文件
     */
    public static boolean deletePath(String path) {
        // A null or empty path returns false without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        final File target = new File(path);
        return deleteFile(target);
    }

    /**
     * 拷贝文件URI为本地文件
     */
    public static File copyUriToTempFile(Context context, Uri uri) {
        // Only the last name segment is kept, so a display name like a/b.jpg becomes b.jpg.
        String displayName = new File(getDisplayName(context, uri)).getName();
        String[] names = splitExtension(displayName);
        File tempFile;
        try {
            // File.createTempFile rejects prefixes shorter than three characters, so a name like
            // ab becomes ab___. The extension, dot included, becomes the suffix, so photo.jpg
            // gives prefix photo and suffix .jpg.
            tempFile = File.createTempFile(names[0].length() < 3 ? names[0] + "___" : names[0], names[1]);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // The random temp name is replaced by the real display name in the same temp directory,
        // except when that name is empty, . or ..
        if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
            tempFile = renameFile(tempFile, displayName);
        }
        // The file is removed when the virtual machine exits normally, so callers must use or move
        // it before then.
        tempFile.deleteOnExit();
        try (
                // 已设置 delete on exit
                FileOutputStream out = new FileOutputStream(tempFile);
                InputStream is = context.getContentResolver().openInputStream(uri)
        ) {
            // A null stream from the resolver leaves the file empty; copy errors are only printed,
            // and the file is returned anyway, possibly partly written.
            if (is != null) {
                try {
                    copyStreamSafe(is, out);
                } finally {
                    closeQuietly(is);
                    closeQuietly(out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempFile;
    }

    public static String getDisplayName(Context context, Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    result = c.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result != null ? result.lastIndexOf(File.separator) : -1;
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    public static File renameFile(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        // A name equal to the current one is left alone. Otherwise an existing file at the target
        // is deleted first, and the new File is returned whether or not the rename succeeded.
        if (!newFile.equals(file)) {
            if (newFile.exists() && newFile.delete()) {
                Log.d("FileUtil", "Delete old " + newName + " file");
            }
            if (file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to " + newName);
            }
        }
        return newFile;
    }

    /**
     * Closes the given {@link Closeable}. Suppresses any exceptions.
     *
     * @param closeable the closeable object to close
     */
    public static void closeQuietly(Closeable closeable) {
        closeAndLog(closeable, false);
    }

    public static void closeAndLog(Closeable closeable, boolean logWarning) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            if (!logWarning) {
                Log.e("FileUtil", "Empty Catch on safeClose", e);
            }
        }
    }

    public static void scanMediaFile(Activity ctx, File file) {
        if (ctx != null && file != null) {
            try {
                // The scan is requested twice, by broadcast and through MediaScannerConnection
                // with the application context, and any Throwable from either is printed and
                // swallowed.
                ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                MediaScannerConnection.scanFile(RuntimeContext.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
            } catch (Throwable tx) {
                tx.printStackTrace();
            }
        }
    }

    /**
     * 将文件名拆割为主名和扩展名
     *
     * @param filename 输入文件名
     * @return 字符串数组，[0] 主文件名; [1] 扩展文件名
     */
    public static String[] splitExtension(String filename) {
        String[] array = new String[2];
        // The split happens at the last dot, and the dot stays with the extension: archive.tar.gz
        // gives archive.tar and .gz, while .nomedia gives an empty main name and .nomedia.
        int pos = filename.lastIndexOf(".");
        if (pos != -1) {
            array[0] = filename.substring(0, pos);
            array[1] = filename.substring(pos);
        } else {
            array[0] = filename;
            array[1] = "";
        }
        return array;
    }

    public static int unzipFile(final String zipPath, String unzipDirPath) {
        int count = 0;
        // A trailing slash is added so that entry names appended below form paths inside the
        // directory, so out plus a/b.txt gives out/a/b.txt.
        if (!unzipDirPath.endsWith("/")) {
            unzipDirPath += "/";
        }
        FileUtil.ensureDir(unzipDirPath);
        ZipInputStream inZip = null;
        try {
            Source source;
            inZip = new ZipInputStream(new FileInputStream(zipPath));
            // One Okio source wraps the zip stream for the whole loop. Each writeAll below reads
            // only until the current entry ends, because the zip stream reports end of stream at
            // every entry boundary.
            source = Okio.source(inZip);
            ZipEntry zipEntry;
            String szName;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                final File target = new File(unzipDirPath + szName);
                // skip entries that would land outside the target directory
                if (!target.getCanonicalPath().startsWith(new File(unzipDirPath).getCanonicalPath() + File.separator)) {
                    // For example, with unzipDirPath /data/x/ an entry named ../y.txt resolves to
                    // /data/y.txt, fails the prefix test and is skipped.
                    inZip.closeEntry();
                    continue;
                }
                // Directory entries only create folders and are not counted, so count is the
                // number of files written.
                if (zipEntry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parent folders are created here because an archive need not list directory
                    // entries before the files inside them.
                    File parent = target.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    BufferedSink sink = Okio.buffer(Okio.sink(target));
                    sink.writeAll(source);
                    sink.flush();
                    sink.close();
                    count++;
                }
                inZip.closeEntry();
            }
        } catch (Exception ignore) {
            // Any failure resets the result to 0, even though files already extracted stay on
            // disk.
            count = 0;
        } finally {
            FileUtil.closeQuietly(inZip);
        }
        return count;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged; callers write throw sneakyThrow(e) so the compiler sees that the path ends
        // there.
        throw (T) thrown;
    }
}
