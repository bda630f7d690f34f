/*
 * Encrypts a message for sending by keying a symmetric cipher with a fresh random 16-character
 * token, then encrypting that token with a public-key cipher and putting the result into the URL
 * parameters. process wraps encodeRequest, printing any exception and returning null, so callers
 * see failure as a null message. getCipher loads the public key into a PublicKeyCipher on first
 * use and caches it in the shared cipher field for all later calls.
 */
package app.message;

import app.model.Message;
import com.marki.hiidostatis.inner.util.StatUtils;
import com.marki.hiidostatis.inner.util.cipher.PublicKeyCipher;
import com.marki.hiidostatis.inner.util.cipher.SymmetricCipher;
import com.marki.hiidostatis.inner.util.cipher.TextCodec;
import com.marki.hiidostatis.message.MessageProcessor;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

public class CipherProcessor implements MessageProcessor {
    @Override
    public Message process(Message message) {
        try {
            return encodeRequest(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final Message encodeRequest(Message request) throws Exception {
        // 生成一个密钥：
        String token = StatUtils.randomString(16);

        // 使用生成的密钥(token)对请求体中的数据进行加密，再用公钥加密该密钥：
        byte[] body = request.getContent();
        // The same token bytes key the body encryption and are then public-key encrypted, so the
        // body can only be recovered together with the encrypted token.
        byte[] aesBody = new SymmetricCipher(token.getBytes()).encrypt(body);
        String passwd = getCipher().encryptToString(token.getBytes());

        // Wellato-format requests rebuild their parameters from the parsed appkey and item values
        // plus the current time in seconds with a fractional part (1500 ms gives 1.5). Other
        // requests get parameters built from the encoded token alone.
        if (request.isWellatoFormat()) {
            Map<String, String> params = StatUtils.parseParams(request.getUrlParams());
            String encoded = String.format(Locale.CHINA, "",
                    URLEncoder.encode(passwd, "UTF-8"), params.get(""),
                    params.get("appkey"), params.get("item"),
                    System.currentTimeMillis() / 1000.0d);
            request.setUrlParams(encoded);
        } else {
            request.setUrlParams(String.format(Locale.CHINA, "", URLEncoder.encode(passwd, "UTF-8")));
        }
        request.setContent(aesBody);
        return request;
    }

    public PublicKeyCipher cipher;


    /**
     * The unlocked check skips synchronization once the cipher is cached. The second check inside
     * the lock stops two threads from both loading the key.
     */
    public final PublicKeyCipher getCipher() throws Exception {
        if (cipher != null)
            return cipher;
        synchronized (this) {
            if (cipher != null)
                return cipher;
            String pub = "";
            byte[] b = TextCodec.decode(pub);
            ByteArrayInputStream stream = new ByteArrayInputStream(b);
            PublicKeyCipher cipher = new PublicKeyCipher();
            cipher.loadKey(stream);
            this.cipher = cipher;
            return cipher;
        }
    }
}
