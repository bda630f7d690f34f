/*
 * Builds a request body, a JSON object with appid, uid and traceId taken from the public fields.
 * On JSONException it logs the error and returns an empty string.
 */
package protocol;

import com.platform.riskcontrol.sdk.core.protocol.IRequestProtocol;

import app.log3.RiskLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class UnicastRequest implements IRequestProtocol {
    public String uid;
    public String appId;
    public String traceId;
    @Override
    public String getProtocol() {

        JSONObject body = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a field that was never set is
            // left out of the body.
            body.put("appid",appId);
            body.put("uid",uid);
            body.put("traceId",traceId);
            return body.toString();
        } catch (JSONException e) {
            RiskLogger.logError("PushServiceUnicastACKRequest","constructPSCIMessageRequest error.",e);
        }
        return "";
    }
}
