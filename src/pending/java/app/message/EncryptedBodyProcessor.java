/*
 * Replaces a message body with its TextCodec text encoding stored as UTF-8 bytes and returns the
 * same message, or null if UTF-8 is reported unsupported.
 */
package app.message;

import app.model.Message;
import com.marki.hiidostatis.inner.util.cipher.TextCodec;
import com.marki.hiidostatis.message.MessageProcessor;

import java.io.UnsupportedEncodingException;

public class EncryptedBodyProcessor implements MessageProcessor {
    @Override
    public Message process(final Message request) {
        String encrypt = TextCodec.encode(request.getContent());
        try {
            byte[] body = encrypt.getBytes("UTF-8");
            request.setContent(body);
            return request;
        } catch (UnsupportedEncodingException ignored) {
        }
        return null;
    }
}
