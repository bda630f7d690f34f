/*
 * Runs two server round trips for anti-fraud and reports the outcome of each stage. syncPcid sends
 * a get-code request, and PcidCallback then moves the work onto PcidUtil's executor. There
 * runPcidCode hands the returned bytes to DwItna.c, sends the output back, and on a non-empty pcid
 * reply calls updatePcid, which stores the pcid and notifies the listener. runAnticode follows the
 * same shape through FullCallback and runFullCode, ending in a verify request whose result is
 * mapped to an event code. setTestEnv and setRpcService only affect requests built after they are
 * called, because configureRequest reads both fields when each request is created.
 */
package com.platform.riskcontrol.sdk.core.anti;

import android.content.Context;
import android.os.Build;

import app.info.AppInfo2;
import app.log3.RiskLogger;
import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.midato.MidaTo;
import com.platform.riskcontrol.sdk.core.anti.network.AntiVerifySdkResultRequest;
import com.platform.riskcontrol.sdk.core.anti.network.AntiVerifySdkResultRequestHw;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetSdkCodeRequest;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetSdkCodeSceneRequestHw;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetSdkCodeSimpleRequest;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetSdkCodeRequestHw;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetPcidRequestIntl;
import com.platform.riskcontrol.sdk.core.anti.network.AntiGetPcidRequestHw;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiRequest;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.yy.platform.loginlite.proto.AntiVerifySdkResultRsp;
import com.yy.platform.loginlite.proto.AntiGetPcid;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;
import com.platform.riskcontrol.sdk.core.report.DefaultRiskReport;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.platform.riskcontrol.sdk.core.report.ReportHelper;
import stats.StatParams;

import java.util.Locale;
import java.util.Map;

public class AntiFraud {
    private Context context;
    private IRiskBaseReporter iReporter;
    private String appId = "0";
    private String sourceId = "0";
    private boolean testEnv = false;
    private boolean isCheckAntiVer2 = true;
    /**
     * Written by updatePcid on the executor thread and read by getPcid and reportRunStatus from
     * other threads. Declaring it volatile makes the latest write visible to those readers.
     */
    private volatile String pcid = null;
    private OnPcidChangedListener pcidChangedListener;
    private MidaTo sender;

    /**
     * Keeps the application context rather than the context passed in, which therefore must not be
     * null.
     */
    public AntiFraud(Context ctx, String appId, String sourceId, IRiskBaseReporter iReporter) {
        this.appId = appId;
        this.sourceId = sourceId;
        this.context = ctx.getApplicationContext();
        this.iReporter = iReporter;
    }

    // Entry points for the callbacks that continue the work on the executor thread.
    public static void runPcidTask(AntiFraud antiFraud, long uid, String bizName, byte[] ur, int type) {
        antiFraud.runPcidCode(uid, bizName, ur, type);
    }

    public static void runFullTask(AntiFraud antiFraud, long uid, String bizName, byte[] ur, int type, ByteString fullCodeByte) {
        antiFraud.runFullCode(uid, bizName, ur, type, fullCodeByte);
    }

    /**
     * Reports only when DwItna.x4() returns non-empty text. That text is logged and then sent as
     * the msg of a statistic with code 21001. Any exception thrown while building or sending the
     * statistic is caught and only logged.
     */
    private void reportRunStatus(long uid, String eventId) {
        String msgStatus = DwItna.x4();
        if (msgStatus != null && !msgStatus.isEmpty()) {
            RiskLogger.logError("AntiFraud", msgStatus + "");

            try {
                StatParams sp = new StatParams();
                sp.setAppId(this.appId);
                sp.setUid(String.valueOf(uid));
                sp.setAppName(ReportHelper.DeviceInfo.deviceInfo);
                sp.setAppVer(AppInfo2.getVersionName(this.context));
                sp.setMbl(Locale.getDefault().getLanguage());
                sp.setSdkName("riskcontrol");
                sp.setVer("2.0.7.4");
                sp.setSdkVer("2.0.7.4");
                sp.setSjp(Build.BRAND);
                sp.setSjm(Build.MODEL);
                sp.setMbos(Build.VERSION.RELEASE);
                // The pcid may not have been fetched yet, in which case an empty string is sent
                // instead of null.
                sp.setPcid(this.pcid == null ? "" : this.pcid);
                sp.setEventId(eventId);
                sp.setCode(String.valueOf(21001));
                sp.setMsg(msgStatus);
                this.iReporter.reportStatisticContent("", sp.toMap());
            } catch (Exception e) {
                RiskLogger.logError("AntiFraud", msgStatus + "");
            }

        }
    }

    public void setTestEnv(boolean test) {
        this.testEnv = test;
    }

    /**
     * A null or empty bizName only logs a message. Otherwise ur and type are carried inside
     * FullCallback until runFullCode uses them in the verify request.
     */
    public void runAnticode(final String bizName, final String anticodeHw, final long uid, final byte[] ur, final int type, final int checkType) {
        if (bizName != null && !bizName.isEmpty()) {
            IAntiRequest pcidRequest = null;
            if (this.isCheckAntiVer2) {
                pcidRequest = new AntiGetSdkCodeSceneRequestHw(this.appId, this.sourceId, anticodeHw);
            } else {
                pcidRequest = new AntiGetSdkCodeRequest(this.appId, this.sourceId, anticodeHw);
            }

            configureRequest(pcidRequest);

            pcidRequest.sendRequest(uid, bizName, new FullCallback(this, uid, bizName, ur, type));
        } else {
            RiskLogger.logInfo("AntiFraud", "<Anti> no anti bizName for run anticodeHw");
        }
    }

    /**
     * Must run on each request before sendRequest. The sender type is 1 when an RPC sender was set
     * through setRpcService, and 0 otherwise.
     */
    private void configureRequest(IAntiRequest request) {
        request.setTestEnv(this.testEnv);
        request.setRpcSender(this.sender);
        request.setSenderType(this.sender != null ? 1 : 0);
    }

    private void runFullCode(long uid, String bizName, byte[] ur, int type, ByteString fullCodeByte) {
        // Captured before calling DwItna.c so that the "full_runcode" reports, which subtract this
        // start time from the current time, measure that call.
        long time = System.currentTimeMillis();
        byte[] fulldata = DwItna.c(this.context, fullCodeByte == null ? "".getBytes() : fullCodeByte.toByteArray(), this.appId, 0);
        this.reportRunStatus(uid, "full_runcode");
        // A null or empty output takes the failure branch below and no verify request is sent.
        if (fulldata != null && fulldata.length != 0) {
            this.reportResult("full_runcode", 4, time, 21000, "run code success");
            IAntiRequest iAntiRequest = null;
            if (this.isCheckAntiVer2) {
                iAntiRequest = new AntiVerifySdkResultRequestHw(this.appId, this.sourceId, fulldata, ur, type);
            } else {
                iAntiRequest = new AntiVerifySdkResultRequest(this.appId, this.sourceId, fulldata, ur, type);
            }

            configureRequest(iAntiRequest);

            iAntiRequest.sendRequest(uid, bizName, new IAntiResponse<AntiVerifySdkResultRsp>() {
                @Override
                public void onSuccess(int code, String msg, AntiVerifySdkResultRsp data, long durationMs) {
                    RiskLogger.logInfo("AntiFraud", "<Anti> FullVerifyRequest:" + data.getRes() + ", code" + code);
                    int eventId;
                    // Maps the verify result to an event id: a result of 0 or 1 gives 21012, 2
                    // gives 21013, and any other value, for example 5, gives 21019.
                    if (data.getRes() == 0 || data.getRes() == 1) {
                        eventId = 21012;
                    } else if (data.getRes() == 2) {
                        eventId = 21013;
                    } else {
                        eventId = 21019;
                    }

                    AntiFraud.this.reportResult("full_verify", 3, durationMs, eventId, msg);
                }

                @Override
                public void onFail(int code, String msg, long durationMs) {
                    RiskLogger.logError("AntiFraud", "<Anti> FullVerifyRequest code" + code);
                    AntiFraud.this.reportResult("full_verify", 3, durationMs, code, msg);
                }
            });
        } else {
            // An error reason of 0 or 2 is reported as 21001 "run code error". Any other value,
            // for example 1, is reported as 21002.
            int errorReason = DwItna.d();
            if (errorReason != 0 && errorReason != 2) {
                this.reportResult("full_runcode", 4, time, 21002, "load so error");
            } else {
                this.reportResult("full_runcode", 4, time, 21001, "run code error");
            }
        }
    }

    /**
     * Uses the same shape as runFullCode, but here ur is the code blob from PcidCallback, and a
     * successful reply changes the stored pcid.
     */
    private void runPcidCode(long uid, String bizName, byte[] ur, int type) {
        RiskLogger.logInfo("AntiFraud", "<Anti> do antiexec");
        long time = System.currentTimeMillis();
        byte[] pcidData = DwItna.c(this.context, ur == null ? "".getBytes() : ur, this.appId, 0);
        RiskLogger.logInfo("AntiFraud", "reason=" + DwItna.d());
        this.reportRunStatus(uid, "pcid_runcode");
        if (pcidData != null && pcidData.length != 0) {
            this.reportResult("pcid_runcode", 4, time, 21000, "run code success");
            IAntiRequest<AntiGetPcid.AntiGetPcidProxyHwResponse> pcidRequest = null;
            if (this.isCheckAntiVer2) {
                pcidRequest = new AntiGetPcidRequestHw(this.appId, this.sourceId, pcidData);
            } else {
                pcidRequest = new AntiGetPcidRequestIntl(this.appId, this.sourceId, pcidData);
            }
            configureRequest(pcidRequest);

            pcidRequest.sendRequest(uid, bizName, new IAntiResponse<AntiGetPcid.AntiGetPcidProxyHwResponse>() {
                @Override
                public void onSuccess(int code, String msg, AntiGetPcid.AntiGetPcidProxyHwResponse data, long durationMs) {
                    RiskLogger.logInfo("AntiFraud", "<Anti> doPcidTask AntiGetPcidProxyHwResponse Success size" + data.getPcid().size());
                    ByteString pcidByte = data.getPcid();
                    // An empty pcid reply is reported as 21011 and the stored pcid is left
                    // unchanged. A non-empty reply is stored first and then reported as 21010.
                    if (!pcidByte.isEmpty()) {
                        AntiFraud.this.updatePcid(pcidByte);
                        AntiFraud.this.reportResult("pcid_report", 3, durationMs, 21010, msg);
                    } else {
                        AntiFraud.this.reportResult("pcid_report", 3, durationMs, 21011, msg);
                    }
                }

                @Override
                public void onFail(int code, String msg, long durationMs) {
                    AntiFraud.this.reportResult("pcid_report", 3, durationMs, code, msg);
                }
            });
        } else {
            int errorReason = DwItna.d();
            if (errorReason != 0 && errorReason != 2) {
                this.reportResult("pcid_runcode", 4, time, 21002, "load so error");
            } else {
                this.reportResult("pcid_runcode", 4, time, 21001, "run code error");
            }
        }
    }

    public String getPcid() {
        // Computed on first use from PcidUtil.runLocalCode. A null result is not cached, so the
        // next call tries again. There is no lock, so two threads arriving at the same time can
        // both compute it.
        if (this.pcid == null) {
            this.pcid = PcidUtil.runLocalCode(this.context, this.isCheckAntiVer2);
        }

        return this.pcid;
    }

    /**
     * The elapsed time is the current time minus the duration argument, so a start timestamp of
     * 1000 read at 1250 gives 250. The return code is always sent. Any code other than 200 also
     * sends a detailed statistic, and that includes the success code 21000.
     */
    public void reportResult(String type, int event, long duration, int retcode, String retmsg) {
        if (this.iReporter != null) {
            long dura = System.currentTimeMillis() - duration;
            String url = ReportHelper.getInstance().buildUrl(type);
            this.iReporter.reportReturnCode(ReportHelper.SdkInfo.sdkPort, url, dura, retcode + "");
            if (retcode != 200) {
                try {
                    ReportHelper.RiskReportData reportData = new ReportHelper.RiskReportData();
                    reportData.code = retcode + "";
                    reportData.msg = retmsg;
                    reportData.sdkVersion = "2.0.7.4";
                    reportData.challengeTime = dura + "";
                    reportData.eventId = event + "";
                    Map<String, String> map = DefaultRiskReport.buildReportParams(reportData);
                    this.iReporter.reportStatisticContent(ReportHelper.SdkInfo.sdkName, map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            RiskLogger.logError("AntiFraud", "iReporter = null, can not report!");
        }

    }

    public void setPcidChangedListener(OnPcidChangedListener listener) {
        this.pcidChangedListener = listener;
    }

    public void setRpcService(MidaTo sender) {
        this.sender = sender;
    }

    /**
     * A null or empty biz name only logs a message. checkType reaches runPcidCode as its type
     * argument by way of PcidCallback.
     */
    public void syncPcid(long uid, String ssyncPcidBizName, int checkType) {
        if (ssyncPcidBizName != null && !ssyncPcidBizName.isEmpty()) {
            RiskLogger.logInfo("AntiFraud", "<Anti> syncPcid " + ssyncPcidBizName);
            IAntiRequest<AntiGetSdkCodeRspHw> pcidRequest = null;
            if (this.isCheckAntiVer2) {
                pcidRequest = new AntiGetSdkCodeRequestHw(this.appId, this.sourceId);
            } else {
                pcidRequest = new AntiGetSdkCodeSimpleRequest(this.appId, this.sourceId);
            }
            configureRequest(pcidRequest);

            pcidRequest.sendRequest(uid, ssyncPcidBizName, new PcidCallback(this, uid, ssyncPcidBizName, checkType));
        } else {
            RiskLogger.logInfo("AntiFraud", "no anti_hw bizName for check anticode");
        }
    }

    /**
     * Passes the reply bytes to DwItna.b and then recomputes pcid from runLocalCode. The listener
     * receives that recomputed value, which can be null. If an exception is thrown before the
     * assignment, the old pcid is kept.
     */
    private void updatePcid(ByteString data) {
        try {
            DwItna.b(context, data.toByteArray());
            pcid = PcidUtil.runLocalCode(context, isCheckAntiVer2);
            if (pcidChangedListener != null)
                pcidChangedListener.onPcidChanged(pcid);
        } catch (Exception e) {
            RiskLogger.logInfo("AntiFraud", "<Anti> updatePcid() error!!");
            e.printStackTrace();
        }

    }

    /**
     * Called from updatePcid, which runs on the PcidUtil executor thread rather than the thread
     * that called syncPcid.
     */
    public interface OnPcidChangedListener {
        void onPcidChanged(String newPcid);
    }

}
