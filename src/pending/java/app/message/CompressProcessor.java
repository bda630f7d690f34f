/*
 * Compresses a non-Wellato message body and sets the content length to the compressed size;
 * Wellato-format messages pass through unchanged, and an IOException yields null.
 */
package app.message;

import app.model.Message;
import com.marki.hiidostatis.message.MessageProcessor;

import java.io.IOException;

import codec.Compressor;

public class CompressProcessor implements MessageProcessor {


    @Override
    public Message process(Message request) {
        if (request.isWellatoFormat())
            return request;
        try {
            System.currentTimeMillis();
            byte[] compress = Compressor.compress(request.getContent());
            request.setContent(compress);
            // Keeps the declared length matching the replaced body.
            request.setContentLength(compress.length);
            return request;
        } catch (IOException e) {
        }
        return null;
    }
}
