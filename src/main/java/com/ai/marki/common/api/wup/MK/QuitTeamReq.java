/*
 * Encodes a user id and a long team id as JCE tags 0 and 1; readFrom decodes the same tags, with a
 * static UserId template guiding the nested decode.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuitTeamReq extends JceStruct implements Cloneable {

	/**
	 * Shared type template for tag 0, created on the first readFrom and reused afterwards.
	 */
	static UserId cache_tId;

	public UserId tId = null;
	/**
	 * A primitive, so it is always written as tag 1; a default of 0 is sent rather than omitted.
	 */
	public long lTeamId = 0;

	public QuitTeamReq() {
		
	}

	public QuitTeamReq(UserId tId, long lTeamId) {
        this.tId = tId;
        this.lTeamId = lTeamId;
    }

	public String className() {
		return "MK.QuitTeamReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.QuitTeamReq";
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
		if (null != tId) {
			_os.write(tId, 0);
		}
		_os.write(lTeamId, 1);
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(lTeamId, "lTeamId");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		QuitTeamReq quitTeamReq = (QuitTeamReq) o;
		return JceUtil.equals(tId, quitTeamReq.tId) && JceUtil.equals(lTeamId, quitTeamReq.lTeamId);
	}

	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(tId),
			JceUtil.hashCode(lTeamId)
		};
		return Arrays.hashCode(args);
	}

	/**
	 * Both reads are optional; passing lTeamId as the default keeps its current value when tag 1
	 * is absent.
	 */
	@Override
		public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId) _is.read(cache_tId, 0, false);
		lTeamId = (long) _is.read(lTeamId, 1, false);
		}

	/**
	 * Shallow copy, so the clone shares the same UserId object as the original.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}
}
