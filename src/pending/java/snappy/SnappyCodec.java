/*
 * Compresses byte data with Snappy through one native instance obtained when the class loads; a
 * failure to get it surfaces as ExceptionInInitializerError.
 */
package snappy;

import com.wellato.snappy.SnappyNative;

import java.io.IOException;

public class SnappyCodec {
    public static SnappyNative snappy;

    static {
        try {
            snappy = SnappyLoader.getInstance();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static byte[] compress(byte[] proto) throws IOException {
        return compressRange(proto, proto.length);
    }

    public static int maxCompressedLength(int source) {
        return snappy.maxCompressedLength(source);
    }

    public static byte[] compressRange(Object proto, int rawSize) throws IOException {
        int maxSize = maxCompressedLength(rawSize);
        // The buffer is sized for the worst case, and the used prefix is then copied into an array
        // of exact length.
        byte[] compressed = new byte[maxSize];
        int compressedSize = snappy.rawCompress(proto, 0, rawSize, compressed, 0);
        byte[] result = new byte[compressedSize];
        System.arraycopy(compressed, 0, result, 0, compressedSize);
        return result;
    }
}
