/*
 * Blocking file helpers for copying bytes between files or streams with a 2 KB buffer, checking
 * and creating directories, and reading or writing a whole file as text. Most failures are printed
 * and swallowed. Callers see them only as a null or false return, or not at all in copyFile.
 */
package com.ai.marki.videoeditor.utils;

import android.text.TextUtils;

import com.dralavo.commonutil.util.FileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIoUtils {


    public static void copyFile(File srcFile, File destFile) {

        // destFile must have a parent path component. Missing parent directories are created
        // first, and the mkdirs result is ignored, so a failure only shows up later as an
        // IOException when the output stream is opened.
        if (!destFile.getParentFile().exists()) {
            boolean success = destFile.getParentFile().mkdirs();
        }

        InputStream srcStream = null;
        OutputStream destStream = null;
        try {
            srcStream = new FileInputStream(srcFile);
            destStream = new FileOutputStream(destFile);

            byte[] buffer = new byte[2048];

            int readCount = 0;
            // read returns -1 at end of stream. Each pass writes only readCount bytes, so a short
            // final chunk is copied exactly.
            while ((readCount = srcStream.read(buffer)) != -1) {
                destStream.write(buffer, 0, readCount);
            }
            destStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally even when opening one of them failed, in which
            // case that reference is still null.
            FileUtil.closeQuietly(srcStream);
            FileUtil.closeQuietly(destStream);
        }

    }

    /**
     * Neither stream is flushed or closed here; the caller owns both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Transfer bytes from in to out
        byte[] buffer = new byte[2048];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }


    /**
     * mkdir creates only the last path component, so nothing is created when its parent is
     * missing. A null or empty path does nothing.
     */
    public static void createDirectory(String path) {
        if( !TextUtils.isEmpty(path) ) {
            File filesDir = new File(path);
            if (!filesDir.exists()) {
                filesDir.mkdir();
            }
        }
    }

    public static boolean fileExists(String filePath) {
        File file = filePath == null ? null : new File(filePath);

        if (file != null && file.exists()){
            return true;
        }

        return false;
    }


    /**
     * readLine strips line terminators and the lines are appended directly, so a file holding
     * "a\nb" reads back as "ab". Any exception, including a missing file, returns null.
     */
    public static String readFileText(String filePath) {
        File file = new File(filePath);

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String str;
            StringBuilder sb = new StringBuilder();
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            return sb.toString();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        return null;
    }


    /**
     * FileWriter without append overwrites the file. A null text throws inside the try and returns
     * false. The explicit close is followed by the try-with-resources close, and a second close
     * has no effect on a Closeable writer.
     */
    public static boolean writeFileText(String filePath, String text) {

        File file = new File(filePath);

        try(BufferedWriter  writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(text,0,text.length());
            writer.flush();
            writer.close();
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }

        return true;
    }

}
