/*
 * Carries a message string at tag 0 and a UserBase at tag 1 as a JCE struct. Both fields are
 * written only when non-null and read back as optional. The UserBase decode uses a static template
 * declared at the end of the class.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 返回参数封装
 */
public class RegisterUserInfoRsp extends JceStruct implements Cloneable {

	public String sMsg = "";
	/**
	 * Null by default, so writeTo omits tag 1 unless a UserBase is assigned.
	 */
	public UserBase tBase = null;

	public RegisterUserInfoRsp() {

	}

	public RegisterUserInfoRsp(String sMsg, UserBase tBase) {
        this.sMsg = sMsg;
        this.tBase = tBase;
    }

	public String className() {
		return "MK.RegisterUserInfoRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.RegisterUserInfoRsp";
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os) {
		if (null != sMsg) {
			_os.write(sMsg, 0);
		}
		if (null != tBase) {
			_os.write(tBase, 1);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(sMsg, "sMsg");
		_ds.display(tBase, "tBase");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
			if (null == o || getClass() != o.getClass()) return false;

		RegisterUserInfoRsp registerUserInfoRsp = (RegisterUserInfoRsp) o;
		return JceUtil.equals(sMsg, registerUserInfoRsp.sMsg) && JceUtil.equals(tBase, registerUserInfoRsp.tBase);
	}

	/**
	 * Hashes both fields in the same order equals compares them, keeping equal objects at equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		int[] args = new int[] {
			JceUtil.hashCode(sMsg),
			JceUtil.hashCode(tBase)
		};
		return Arrays.hashCode(args);
	}

	/**
	 * Reads the string first, then lazily creates the cache_tBase template before decoding tag 1.
	 */
	@Override
		public void readFrom(com.duowan.taf.jce.JceInputStream _is) {
		sMsg = (String) _is.readString(0, false);
		if (null == cache_tBase) {
			cache_tBase = new UserBase();
		}
		tBase = (UserBase) _is.read(cache_tBase, 1, false);
		}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	/**
	 * Shared by every instance and used only by readFrom as the decode template for tag 1.
	 */
	static com.ai.marki.common.api.wup.MK.UserBase cache_tBase;

}
