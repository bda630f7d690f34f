/*
 * Holds an RPC failure's code type, result code and description. reportResCode starts equal to
 * resCode and is the only mutable field; RpcClient offsets it by 10000 or 20000 and leaves resCode
 * unchanged.
 */
package com.yy.platform.loginlite.rpc;

public final class RpcError {
    public final int codeType;
    public final String resDesc;
    public int reportResCode;
    public final int resCode;

    /**
     * RpcClient passes codeType 0 or 1 for service failures, 6 or 7 for HTTP failures, and 3 for
     * replies the callback could not parse.
     */
    public RpcError(int codeType, int resCode, String resDesc) {
        this.codeType = codeType;
        this.resCode = resCode;
        this.resDesc = resDesc;
        this.reportResCode = resCode;
    }

    public int getCodeType() {
        return this.codeType;
    }

    public int getReportResCode() {
        return this.reportResCode;
    }

    public int getResCode() {
        return this.resCode;
    }

    public String getResDesc() {
        return this.resDesc;
    }

    public void setReportResCode(int reportResCode) {
        this.reportResCode = reportResCode;
    }

    @Override
    public String toString() {
        return "RpcError{codeType=" + this.codeType + ", resCode=" + this.resCode + ", resDesc='" + this.resDesc + "', reportResCode=" + this.reportResCode + '}';
    }
}
