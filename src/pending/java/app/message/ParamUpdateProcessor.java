/*
 * Rewrites a message's URL parameters. Wellato-format messages get act, EC, appkey, item and
 * hiido_time rebuilt from their parsed parameters, and other messages have their parameters
 * cleared. process logs any exception's message and returns null instead of the message.
 */
package app.message;

import app.model.Message;
import com.marki.hiidostatis.inner.util.StatUtils;
import com.marki.hiidostatis.inner.util.log.StatLog;
import com.marki.hiidostatis.message.MessageProcessor;

import java.util.Locale;
import java.util.Map;

public class ParamUpdateProcessor implements MessageProcessor {
    @Override
    public Message process(Message request) {
        try {
            return addWellatoParams(request);
        } catch (Exception e) {
            StatLog.error(this, "updateUrlParam: %s", e.getMessage());
        }
        return null;
    }

    public final Message addWellatoParams(Message request) {
        if (request.isWellatoFormat()) {
            Map<String, String> params = StatUtils.parseParams(request.getUrlParams());
            // hiido_time is seconds to three decimals: 1234567 ms formats as 1234.567.
            String encorded = String.format(Locale.CHINA, "act=mbsdkdata&EC=%s&appkey=%s&item=%s&hiido_time=%.3f",
                    params.get(""), params.get("appkey"), params.get("item"),
                    System.currentTimeMillis() / 1000.0d);
            request.setUrlParams(encorded);
        } else {
            request.setUrlParams("");
        }
        return request;
    }
}
