/*
 * Pairs the decoded return code with the response struct, null if parsing failed.
 */
package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

public class WupResult<T extends JceStruct> {

    /**
     * 业务的返回码
     */
    public int code;

    /**
     * 业务返回的数据包
     */
    public JceStruct data;

}
