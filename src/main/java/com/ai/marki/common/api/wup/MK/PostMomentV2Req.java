/*
 * Carries a second form of the moment-posting request as a JCE struct under tags 0 to 4: a user
 * id, two ints, a list of Long team ids and a list of PostMedia entries. writeTo always emits the
 * two ints and emits the other three fields only when non-null. readFrom decodes the same tags as
 * optional. It relies on static cache_ templates, declared at the bottom of the class, to learn
 * the nested struct and list element types.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMomentV2Req extends JceStruct implements Cloneable {

	public com.ai.marki.common.api.wup.MK.UserId tId;
	public int iDelay;
	public int iSrc;
	public java.util.ArrayList<Long> vTeamID;
	public java.util.ArrayList<PostMedia> vList;

	/**
	 * All reference fields start null, so a bare instance writes only tags 1 and 2.
	 */
	public PostMomentV2Req() {
		tId = null;

		iDelay = 0;

		iSrc = 0;

		vTeamID = null;

		vList = null;

	}

	public PostMomentV2Req(com.ai.marki.common.api.wup.MK.UserId tId, int iDelay, int iSrc, java.util.ArrayList<Long> vTeamID, java.util.ArrayList<PostMedia> vList) {
        this.tId = tId;
        this.iDelay = iDelay;
        this.iSrc = iSrc;
        this.vTeamID = vTeamID;
        this.vList = vList;
    }

	public String className() {
		return "MK.PostMomentV2Req";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.PostMomentV2Req";
	}

	/**
	 * Tags must mirror readFrom: 0 tId, 1 iDelay, 2 iSrc, 3 vTeamID, 4 vList.
	 */
	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
		if (null != tId) {
			_os.write(tId, 0);
		}
		_os.write(iDelay, 1);
		_os.write(iSrc, 2);
		if (null != vTeamID) {
			_os.write(vTeamID, 3);
		}

		if (null != vList) {
			_os.write(vList, 4);
		}

	}

	@Override
	public void display(StringBuilder _os, int _level) {
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(iDelay, "iDelay");
		_ds.display(iSrc, "iSrc");
		_ds.display(vTeamID, "vTeamID");
		_ds.display(vList, "vList");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		PostMomentV2Req postMomentV2Req = (PostMomentV2Req) o;
		return JceUtil.equals(tId, postMomentV2Req.tId) && JceUtil.equals(iDelay, postMomentV2Req.iDelay)
				&& JceUtil.equals(iSrc, postMomentV2Req.iSrc) && JceUtil.equals(vTeamID, postMomentV2Req.vTeamID)
				&& JceUtil.equals(vList, postMomentV2Req.vList);
	}

	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(tId),
			JceUtil.hashCode(iDelay),
			JceUtil.hashCode(iSrc),
			JceUtil.hashCode(vTeamID),
			JceUtil.hashCode(vList)
		};
		return Arrays.hashCode(args);
	}

	/**
	 * Every field is read as optional; the two ints pass their current values as defaults, so they
	 * keep them when tags 1 or 2 are absent.
	 */
	@Override
		public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
		if (null == cache_tId) {
			cache_tId = new com.ai.marki.common.api.wup.MK.UserId();
		}
		tId = (com.ai.marki.common.api.wup.MK.UserId) _is.read(cache_tId, 0, false);
		iDelay = (int) _is.read(iDelay, 1, false);
		iSrc = (int) _is.read(iSrc, 2, false);
		// The single 0 element marks tag 3 as a list of Long for the decoder.
		if (null == cache_vTeamID) {
			cache_vTeamID = new java.util.ArrayList<Long>();
			Long defaultTeamId = (Long) 0l;
			cache_vTeamID.add(defaultTeamId);
		}
		vTeamID = (java.util.ArrayList<Long>) _is.read(cache_vTeamID, 3, false);
		// A default PostMedia serves as the element template, so tag 4 decodes into PostMedia
		// objects.
		if (null == cache_vList) {
			cache_vList = new java.util.ArrayList<PostMedia>();
			PostMedia defaultMedia = (PostMedia) new PostMedia();
			cache_vList.add(defaultMedia);
		}
		vList = (java.util.ArrayList<PostMedia>) _is.read(cache_vList, 4, false);
		}

	/**
	 * Shallow copy: the clone shares tId, vTeamID and vList with the original, so changing a list
	 * through one is visible through the other.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	/**
	 * These templates are static, created by whichever readFrom runs first and then shared by all
	 * instances.
	 */
	static com.ai.marki.common.api.wup.MK.UserId cache_tId;

	static java.util.ArrayList<Long> cache_vTeamID;

	static java.util.ArrayList<PostMedia> cache_vList;
}
