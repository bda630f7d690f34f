package model;

/** Who asks for the SMS verification (NativeActivity fills it). */
public class SmsRequest {
    public String appId = "";
    public String type = "";
    public String bizName = "";
    public String region = "";
    public String deviceInfo = "";
    public String uid = "";
}
