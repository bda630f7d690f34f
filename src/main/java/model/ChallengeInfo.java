package model;

/**
 * One risk challenge as the server describes it. ChallengeInfoResponse fills it from the
 * challenge JSON; RiskImpl launches the page it names and reports on it.
 */
public class ChallengeInfo {
    // From "cainfo".
    public String h5Mode;
    public String methods;
    public String h5ModeVal;
    public String type;
    public String reqState;
    // From "extjson".
    public String appId = "";
    public String deviceId = "";
    public String ip = "";
    public String lang = "";
    public String purpose = "";
    public String uid = "";
    public int uiHeight;
    public int uiWidth;
    public String rid = "";
    // Read when the page is launched and when the result is reported.
    public String viewType = "";
    public String mode = "";
    public String url;
    public String title = "";
    public String challengeId;
    public String sessionId;
    public int challengeType;
    public String userIp = "";
    public String method = "";
    public String ruleId = "";
    public String sourceId = "";

    @Override
    public String toString() {
        return "ChallengeInfo{h5Mode=" + h5Mode + ", methods=" + methods + ", h5ModeVal=" + h5ModeVal
                + ", type=" + type + ", reqState=" + reqState + ", appId=" + appId + ", uid=" + uid
                + ", purpose=" + purpose + ", rid=" + rid + ", uiWidth=" + uiWidth + ", uiHeight="
                + uiHeight + '}';
    }
}
