/*
 * Reads a signed, length-framed payload from the block with a given integer id in a file, decodes
 * it as UTF-8 and parses it into a key/value map. Calls chain getChannel → readChannelValue →
 * readChannelMap → readPayloadString → readPayload → readSignedPayload, and each stage returns
 * null instead of a value when something is absent.
 */
package channel;

import com.mcxiaoke.packer.support.walle.Support;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WalleChannelReader {

    /**
     * Entries are split on U+2219 and key from value on U+2218, so "CHANNEL∘a∙x∘y" gives
     * {CHANNEL=a, x=y}. Entries such as "a∘b∘c" or "a∘" are skipped because split drops the
     * trailing empty part. A repeated key keeps its last value, and null or empty input yields
     * null rather than an empty map.
     */
    public static Map parseChannelMap(String channelInfo) {
        if(channelInfo == null || channelInfo.length() == 0) {
            return null;
        } else {
            HashMap map = new HashMap();

            String[] infoArray = channelInfo.split("\u2219");
            for(String element : infoArray) {
                String[] itemArray = element.split("\u2218");
                if(itemArray.length == 2) {
                    map.put(itemArray[0], itemArray[1]);
                }
            }

            return map;
        }
    }

    public static byte[] readPayload(File file, int id) throws IOException {
        return readSignedPayload(file, id);
    }

    public static String getChannel(File file) throws IOException {
        return readChannelValue(file, "CHANNEL", 0x7a786b21);
    }

    /**
     * Expects the 16 bytes of "Packer Ng Sig V2", an int length, that many payload bytes, then the
     * same length again. A wrong signature, a length of zero or less, or unequal lengths all give
     * null.
     */
    public static byte[] readSignedPayload(File file, int id) throws IOException {
        ByteBuffer byteBuffer = Support.readBlock(file, id);
        if(byteBuffer == null) {
            return null;
        } else {
            byte[] signature = "Packer Ng Sig V2".getBytes("UTF-8");
            byte[] buffer = new byte[signature.length];
            byteBuffer.get(buffer);
            if (Arrays.equals(signature, buffer)) {
                int length = byteBuffer.getInt();
                if (length <= 0) {
                    return null;
                } else {
                    byte[] payload = new byte[length];
                    byteBuffer.get(payload);
                    int trailingLength = byteBuffer.getInt();
                    return length == trailingLength?payload:null;
                }
            } else {
                return null;
            }
        }
    }

    public static String readPayloadString(File file, int id) throws IOException {
        byte[] payload = readPayload(file, id);
        return payload != null && payload.length != 0?new String(payload, "UTF-8"):null;
    }

    public static String readChannelValue(File file, String key, int id) throws IOException {
        Map channelMap = readChannelMap(file, id);
        // Returns null both when no map could be read and when the key is absent.
        return channelMap != null && !channelMap.isEmpty()?(String)channelMap.get(key):null;
    }

    public static Map readChannelMap(File file, int id) throws IOException {
        return parseChannelMap(readPayloadString(file, id));
    }

}
