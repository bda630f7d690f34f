/*
 * Provides the shared executor used by the anti-fraud callbacks and reads the locally stored pcid.
 * runLocalCode takes bytes from DwItna.b and treats the text "UNKNOW" as having no value.
 * Otherwise it Base64-decodes those bytes as text, AES-decrypts the result with a key built by
 * padLeft, and returns the plaintext as a string. Any failure along that path returns null.
 * bytesToString and padLeft are the helpers used on that path.
 */
package com.platform.riskcontrol.sdk.core.anti;

import android.content.Context;
import android.util.Base64;

import app.log3.RiskLogger;
import com.dw.android.itna.DwItna;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PcidUtil {

    private static Executor executor = null;
    private static String TAG = "RiskImpl";

    private static byte[] aesDecrypt(byte[] key, byte[] src) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Mode 2 passed to init is Cipher.DECRYPT_MODE. The IV array has the cipher's block size
        // and is left as newly allocated.
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        byte[] ivByte = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
        cipher.init(2, secretKey, ivParameterSpec);
        return cipher.doFinal(src);
    }

    public static Executor getExecutor() {
        // Uses double-checked locking so that only one pool is created, even when several
        // callbacks call this at once.
        if (executor == null) {
            synchronized (PcidUtil.class) {
                if (executor == null) {
                    // Because the queue is unbounded, the pool never grows past its single core
                    // thread. Tasks therefore run one at a time in the order they were submitted.
                    executor = new ThreadPoolExecutor(1, 2, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue());
                }
            }
        }

        return executor;
    }

    public static String runLocalCode(Context ctx, boolean isAnti2) {
        try {
            byte[] rs;
            if (isAnti2) {
                rs = DwItna.b(ctx, Base64.decode("", 0));
            } else {
                rs = DwItna.b(ctx, Base64.decode("", 0));
            }

            RiskLogger.logInfo(TAG, String.format("gjj===== runLocalCode rs len: %d", rs == null ? 0 : rs.length));
            RiskLogger.logInfo(TAG, String.format("gjj===== runLocalCode rs data: %s", bytesToString(rs)));
            // The "UNKNOW" marker means no value is stored, so null is returned without attempting
            // to decrypt.
            if (rs != null && rs.length > 0 && (new String(rs)).equals("UNKNOW")) {
                return null;
            }

            // A null rs becomes empty text through bytesToString before the Base64 decode.
            byte[] rc = aesDecrypt(padLeft("", 16, "0").getBytes(), Base64.decode(bytesToString(rs), 0));
            RiskLogger.logInfo(TAG, String.format("gjj===== runLocalCode rs data decode: %s", bytesToString(rc)));
            // Empty or null plaintext is returned as null rather than as an empty string.
            return rc != null && rc.length != 0 ? bytesToString(rc) : null;
        } catch (Exception e) {
            RiskLogger.logInfo(TAG, "<Anti> getPcidDecode() error!!");
            e.printStackTrace();
            return null;
        }
    }

    public static String padLeft(String src, int len, String ch) {
        // Appends ch, despite the name, until the length reaches at least len. For example, ("ab",
        // 4, "0") gives "ab00", while a longer ch can overshoot: ("a", 4, "xy") gives "axyxy",
        // which has length 5.
        for (int length = src.length(); length < len; length = src.length()) {
            src = (new StringBuffer()).append(src).append(ch).toString();
        }

        return src;
    }

    public static String bytesToString(byte[] bytes) {
        // Null input gives an empty string instead of throwing.
        if (bytes == null) {
            return "";
        }
        StringBuffer tmp = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is cast straight to a char, so 0x41 becomes 'A', while a negative byte is
            // sign-extended: byte -1 becomes U+FFFF.
            tmp.append((char) bytes[i]);
        }
        return tmp.toString();
    }
}
