/*
 * Wraps a single message string as a JCE struct under tag 0, and each of writeTo, readFrom,
 * display, equals and hashCode handles just that one field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 服务返回参数封装
 */
public class PostMomentRsp extends JceStruct implements Cloneable {

    /**
     * Empty-string default means tag 0 is written unless the field is set to null.
     */
    public String sMsg = "";

    public PostMomentRsp() {

    }

    public PostMomentRsp(String sMsg) {
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.PostMomentRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentRsp";
    }

    /**
     * A null message writes nothing, so the reader sees tag 0 as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != sMsg) {
            jceOutputStream.write(sMsg, 0);
        }
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(sMsg, "sMsg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        PostMomentRsp postMomentRsp = (PostMomentRsp) o;
        return JceUtil.equals(sMsg, postMomentRsp.sMsg);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMsg)
        });
    }

    /**
     * Reads tag 0 as optional, matching writeTo, which may omit it.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        sMsg = jceInputStream.readString(0, false);
    }

    /**
     * Returns a shallow copy through Object.clone; the null branch is reached only if cloning is
     * refused.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
