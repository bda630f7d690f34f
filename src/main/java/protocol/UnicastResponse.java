/*
 * Parses a response JSON into its public string fields, from the constructor. Null or blank input
 * reports code -3 to the callback and leaves every field as "". Otherwise each field is read with
 * optString, which yields "" for a missing key. Only unparseable JSON fails, and that failure is
 * logged with no callback.
 */
package protocol;

import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.protocol.IBaseJsonResponse;

import app.log3.RiskLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class UnicastResponse implements IBaseJsonResponse {
    public String traceId = "";
    public String uid = "";
    public String decision = "";
    public String udbAppId = "";
    public String appId = "";
    public String challengeExtension = "";

    public UnicastResponse(String jsonMsg, IVerifyResult verifyResultCallback){
        parserResponse(jsonMsg,verifyResultCallback);
    }
    @Override
    public void parserResponse(String jsonMsg, IVerifyResult verifyResultCallback) {
        // trim makes input that is only whitespace count as empty too.
        if  ((jsonMsg == null) || "".equals(jsonMsg.trim())){
            if (verifyResultCallback != null) {
                verifyResultCallback.onVerifyResult("", -3);
            }
            RiskLogger.logErrorFormat("PushServiceUnicastResponse","parserResponse error, jsonMsg is empty.");
            return;
        }
        try{
            // If this throws, every field keeps its initial "" because none has been assigned yet.
            JSONObject recData = new JSONObject(jsonMsg);
            traceId = recData.optString("traceId");
            uid = recData.optString("uid");
            decision = recData.optString("decision");
            // The message keys udbappid and appid are lowercase, while the field names are camel
            // case.
            udbAppId = recData.optString("udbappid");
            appId = recData.optString("appid");
            challengeExtension = recData.optString("challenge_extension");
        } catch (JSONException e) {
            RiskLogger.logError("PushServiceUnicastResponse","parserResponse error.",e);
        }catch (Exception e){
            RiskLogger.logError("PushServiceUnicastResponse","parserResponse error.",e);
        }
    }
}
