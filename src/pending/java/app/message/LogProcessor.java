/*
 * Logs a message's id, URL parameters and UTF-8-decoded body at verbose level and always returns
 * it unchanged, printing any logging failure instead.
 */
package app.message;

import app.model.Message;
import com.marki.hiidostatis.inner.util.log.StatLog;
import com.marki.hiidostatis.message.MessageProcessor;

public class LogProcessor implements MessageProcessor {
    @Override
    public Message process(Message message) {
        try {
            StatLog.verbose(message, "id:%s \n urlParams:%s \n content:%s \n", message.getId(), message.getUrlParams(), new String(message.getContent(), "utf-8"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return message;
    }
}
