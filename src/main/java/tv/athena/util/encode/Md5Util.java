/*
 * Computes MD5 digests of files and renders bytes as lowercase hex. computeFileMd5 streams the
 * file through a DigestInputStream and hex-encodes the 16-byte result with toHex. The path variant
 * wraps it, and getFileMd5 and getFileMd5ByPath turn exceptions into "".
 */
package tv.athena.util.encode;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5工具类
 */
public class Md5Util {

    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        return toHex(data, 0, data.length);
    }

    /**
     * Each byte is masked with 0xFF to read it as 0–255, then padded to two hex digits: byte -1
     * gives "ff", and byte 10 gives "a", padded to "0a". Offset plus length must stay within data
     * or indexing throws; a length of 0 yields "".
     */
    public static String toHex(byte[] data, int offset, int length) {
        if (data == null || offset < 0 || length < 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(length * 2);
        int end = offset + length;
        int index = offset;
        while (index < end) {
            String s = Integer.toHexString(data[index] & 0xFF);
            if (s.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(s);
            index++;
        }
        return stringBuilder.toString();
    }


    /**
     * Returns "" for a null file or any exception, but passes null through when the file does not
     * exist or MD5 is unavailable.
     */
    public static String getFileMd5(File file) {
        if(file == null){
            return "";
        }
        try {
            return computeFileMd5(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFileMd5ByPath(String path) {
        if(TextUtils.isEmpty(path)){
            return "";
        }
        try {
            return computeFileMd5ByPath(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取指定文件的md5 码
     */
    public static String computeFileMd5(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }

        MessageDigest messageDigest = null;
        FileInputStream in = null;
        DigestInputStream digestInputStream = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            digestInputStream = new DigestInputStream(in, messageDigest);
            // read的过程中进行MD5处理，直到读完文件
            byte[] buffer = new byte[4096];
            // Each read feeds its bytes into the digest, and read returns -1 at end of file to end
            // the loop. The buffer's contents are never used themselves.
            while (digestInputStream.read(buffer) > 0)
                ;
            // 获取最终的MessageDigest
            messageDigest = digestInputStream.getMessageDigest();

            // 转换为16进制串
            return toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                in.close();
            }
            if (digestInputStream != null) {
                digestInputStream.close();
            }
        }

        // Reached only when MD5 is not available, after the streams are closed.
        return null;
    }

    /**
     * 获取指定文件的md5 码
     */
    public static String computeFileMd5ByPath(String filePath) throws IOException {
        if (filePath == null || filePath.length() == 0) {
            return null;
        }
        return computeFileMd5(new File(filePath));
    }
}
