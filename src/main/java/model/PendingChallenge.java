package model;

import com.platform.riskcontrol.sdk.core.IVerifyResult;

/** A challenge waiting for, or showing, its page: key (challengeId+sessionId), JSON, callback. */
public class PendingChallenge {
    public String key;
    public String challengeJson;
    public IVerifyResult verifyResult;
}
