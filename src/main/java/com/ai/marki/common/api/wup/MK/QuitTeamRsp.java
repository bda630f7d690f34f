/*
 * Holds one message string under JCE tag 0, written only when non-null and read back as optional.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuitTeamRsp extends JceStruct implements Cloneable {

	/**
	 * Starts empty rather than null, so tag 0 is normally present in the encoded form.
	 */
	public String sMsg = "";

	public QuitTeamRsp() {

	}

	public QuitTeamRsp(String sMsg) {
        this.sMsg = sMsg;
    }

	public String className() {
		return "MK.QuitTeamRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.QuitTeamRsp";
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
	 * Compares by exact class and then by the message through JceUtil.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		QuitTeamRsp quitTeamRsp = (QuitTeamRsp) o;
		return JceUtil.equals(sMsg, quitTeamRsp.sMsg);
	}

	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(sMsg)
		};
		return Arrays.hashCode(args);
	}

	/**
	 * Optional read at tag 0, matching writeTo, which skips a null message.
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
