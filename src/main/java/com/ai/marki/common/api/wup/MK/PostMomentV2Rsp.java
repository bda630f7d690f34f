/*
 * Holds one message string under JCE tag 0, encoded by writeTo, decoded by readFrom, and compared
 * by equals and hashCode through that single field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMomentV2Rsp extends JceStruct implements Cloneable {

	/**
	 * The empty-string default means tag 0 is written unless the field is set to null.
	 */
	public String sMsg = "";

	public PostMomentV2Rsp() {

	}

	public PostMomentV2Rsp(String sMsg) {
        this.sMsg = sMsg;
    }

	public String className() {
		return "MK.PostMomentV2Rsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.PostMomentV2Rsp";
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
		if (null != sMsg) {
			_os.write(sMsg, 0);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(sMsg, "sMsg");
	}

	/**
	 * Exact class matching means it never equals a PostMomentRsp, even when the message is
	 * identical.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		PostMomentV2Rsp postMomentV2Rsp = (PostMomentV2Rsp) o;
		return JceUtil.equals(sMsg, postMomentV2Rsp.sMsg);
	}

	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(sMsg)
		};
		return Arrays.hashCode(args);
	}

	/**
	 * Optional read that matches writeTo, which omits tag 0 when sMsg is null.
	 */
	@Override
		public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
		sMsg = (String) _is.readString(0, false);
		}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}
}
