/*
 * Pairs a user id at tag 0 with a UserBase at tag 1 in a JCE struct. writeTo skips whichever field
 * is null, and readFrom decodes both as optional, using lazily created static templates.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RegisterUserInfoReq extends JceStruct implements Cloneable {

	/**
	 * Type templates for tags 0 and 1, shared by all instances and created on the first readFrom.
	 */
	static UserId cache_tId;

	public UserId tId = null;
	static UserBase cache_tBase;

	public UserBase tBase = null;

	public RegisterUserInfoReq() {
		
	}

	public RegisterUserInfoReq(UserId tId, UserBase tBase) {
        this.tId = tId;
        this.tBase = tBase;
    }

	public String className() {
		return "MK.RegisterUserInfoReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.RegisterUserInfoReq";
	}

	/**
	 * Example: with tId set and tBase null, only tag 0 is written, and a reader treats tBase as
	 * absent.
	 */
	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
		if (null != tId) {
			_os.write(tId, 0);
		}
		if (null != tBase) {
			_os.write(tBase, 1);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(tId, "tId");
		_ds.display(tBase, "tBase");
	}

	/**
	 * Compares both nested structs through JceUtil after an exact class check, so subclasses never
	 * compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		RegisterUserInfoReq registerUserInfoReq = (RegisterUserInfoReq) o;
		return JceUtil.equals(tId, registerUserInfoReq.tId) && JceUtil.equals(tBase, registerUserInfoReq.tBase);
	}

	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(tId),
			JceUtil.hashCode(tBase)
		};
		return Arrays.hashCode(args);
	}

	@Override
		public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId) _is.read(cache_tId, 0, false);
		if (null == cache_tBase) {
			cache_tBase = new UserBase();
		}
		tBase = (UserBase) _is.read(cache_tBase, 1, false);
		}

	/**
	 * Shallow copy: the clone shares the same tId and tBase objects.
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
