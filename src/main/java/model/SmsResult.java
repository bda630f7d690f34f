package model;

/** Answer to one SMS verification step. */
public class SmsResult {
    public int resCode;
    public String reMsg = "";
    public String mobile;
    public String verifyCode;
}
