/*
 * Parses a challenge description JSON from the constructor into the ChallengeInfo held in
 * challengeInfo. The outer object carries cainfo and extjson as nested JSON strings, plus
 * uiheight, uiwidth and rid as ints. cainfo fills the mode, method, type and request-state fields,
 * and a non-empty extjson fills the app, device, ip, language, purpose and uid fields. The sizes
 * and rule id follow, and the parse ends by copying values into alias fields. A null or empty
 * message, or an empty cainfo, reports code -3 to the callback. Any parse exception is only
 * logged, with no callback.
 */
package protocol;

import com.platform.riskcontrol.sdk.core.IVerifyResult;
import com.platform.riskcontrol.sdk.core.protocol.IBaseJsonResponse;

import app.log3.RiskLogger;
import model.ChallengeInfo;

import org.json.JSONObject;

public class ChallengeInfoResponse implements IBaseJsonResponse {
    public String tag = "ChallengeInfoRespone";
    /**
     * Created up front, so it is non-null even when parsing stops early, though it may then be
     * only partly filled.
     */
    public ChallengeInfo challengeInfo = new ChallengeInfo();//解析出各种信息
    /**
     * Parsing runs inside the constructor, so the callback can fire before the object is returned.
     */
    public ChallengeInfoResponse (String challenge_extension, IVerifyResult verifyResultCallback){
        parserResponse(challenge_extension,verifyResultCallback);
    }
    @Override
    public void parserResponse(String jsonMsg, IVerifyResult verifyResultCallback) {
        // Every local is overwritten by a required get before it is used, so these null and 0
        // defaults never reach challengeInfo.
        String challenge_cainfo = null;
        String challenge_extjson = null;
        int uiHeight = 0;
        int uiWidth = 0;
        int rid = 0;

        try{
            if(jsonMsg == null || jsonMsg.equals("")){
                if (verifyResultCallback != null){
                    verifyResultCallback.onVerifyResult("",-3);
                }
                return;
            }
            JSONObject responseJson = new JSONObject(jsonMsg);

            if(jsonMsg.equals("")){
                if (verifyResultCallback != null){
                    verifyResultCallback.onVerifyResult("",-3);
                }
                RiskLogger.logErrorFormat(tag,"parseJsonToChallengeInfo-----challenge_extension == null");
                return;
            }

            // getString and getInt throw JSONException when a key is absent. So a message missing
            // any of these five keys goes to the catch block, with no callback, before
            // challengeInfo is touched.
            challenge_cainfo = responseJson.getString("cainfo");
            challenge_extjson = responseJson.getString("extjson");
            uiHeight = responseJson.getInt("uiheight");
            uiWidth = responseJson.getInt("uiwidth");
            rid = responseJson.getInt("rid");
            if (challenge_cainfo==null || challenge_cainfo.equals("")) {
                RiskLogger.logErrorFormat(tag,"parseJsonToChallengeInfo-----cainfoJson == null");
                if (verifyResultCallback != null){
                    verifyResultCallback.onVerifyResult("",-3);
                }
                return;
            }
            RiskLogger.logInfo(tag,"parseJsonToChallengeInfo-----cainfoJson:"+challenge_cainfo);

            // cainfo is itself a JSON string and is parsed a second time. A missing key here
            // leaves the fields already set in place. methods must be numeric because it is read
            // with getInt and stored as its decimal string, so 3 becomes "3".
            JSONObject cainfoJson = new JSONObject(challenge_cainfo);
            challengeInfo.h5Mode = cainfoJson.getString("h5mode");
            challengeInfo.methods = String.valueOf(cainfoJson.getInt("methods"));
            challengeInfo.h5ModeVal = cainfoJson.getString("h5modeval");
            challengeInfo.type = cainfoJson.getString("type");
            challengeInfo.reqState = cainfoJson.getString("reqstate");


            RiskLogger.logInfo(tag,"unpackSvcData-----extjson:"+challenge_extjson);
            // An empty extjson skips these six fields. If extjson is present, every key must
            // exist, or the exception leaves uiHeight, uiWidth, rid and the alias fields unset.
            if(challenge_extjson!=null && !challenge_extjson.equals("")){
                JSONObject extjsonJson = new JSONObject(challenge_extjson);
                challengeInfo.appId = extjsonJson.getString("appId");
                challengeInfo.deviceId = extjsonJson.getString("deviceId");
                challengeInfo.ip = extjsonJson.getString("ip");
                challengeInfo.lang = extjsonJson.getString("lang");
                challengeInfo.purpose = extjsonJson.getString("purpose");
                challengeInfo.uid = extjsonJson.getString("uid");
            }
            challengeInfo.uiHeight = uiHeight;
            challengeInfo.uiWidth = uiWidth;
            // Stored as text, so a rid of 42 becomes "42".
            challengeInfo.rid = String.valueOf(rid);
            // RiskImpl and the report read the same values under these names.
            challengeInfo.viewType = challengeInfo.h5Mode;
            challengeInfo.mode = challengeInfo.h5Mode;
            challengeInfo.url = challengeInfo.h5ModeVal;
            challengeInfo.userIp = challengeInfo.ip;
            challengeInfo.method = challengeInfo.methods;
            challengeInfo.ruleId = challengeInfo.rid;
            RiskLogger.logInfo(tag,"parseJsonToChallengeInfo-----challengeJsonInfo:"+challengeInfo.toString());
        }catch (Exception e){
            // The exception is not rethrown and no result code is sent, so the caller learns of a
            // malformed message only from the log.
            e.printStackTrace();
            RiskLogger.logErrorFormat(tag,"unpackSvcData-----e.getMessage():" + e.getMessage());
        }
    }
}
