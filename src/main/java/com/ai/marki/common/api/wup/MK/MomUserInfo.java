/*
 * Holds a user's nickname, icon string and numeric uid as a JCE struct under tags 0, 1 and 2.
 * writeTo omits either string when it is null but always writes the uid, and readFrom reads the
 * same three tags back. equals, hashCode and display all cover those three fields in the same
 * order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MomUserInfo
    extends JceStruct
    implements Cloneable
{
    public String sNickname;
    public String sIcon;
    public long lUid;

    public MomUserInfo()
    {
        sNickname = "";
        sIcon = "";
        lUid = 0;
    }

    public String className()
    {
        return "MK.MomUserInfo";
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            return null;
        }
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer disp = new JceDisplayer(sb, level);
        disp.display(sNickname, "sNickname");
        disp.display(sIcon, "sIcon");
        disp.display(lUid, "lUid");
    }

    public boolean equals(Object other)
    {
        if(this==other)
        {
        	return true;
         }
        
        if(null==other || getClass()!=other.getClass())
        {
            return false;
        }
        
        MomUserInfo myclass = (MomUserInfo)other;
        
        // All three fields must match. The comparison stops at the first mismatch, starting with
        // the nickname.
        if(JceUtil.equals(sNickname,myclass.sNickname) && JceUtil.equals(sIcon,myclass.sIcon) && JceUtil.equals(lUid,myclass.lUid))
        {
        	return true;
        }
        else
        {
        	return false;
        }
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.MomUserInfo";
    }

    /**
     * For slot hashes a, b and c, Arrays.hashCode gives ((31 + a)*31 + b)*31 + c, that is 29791 +
     * 961a + 31b + c (int overflow wraps).
     */
    public int hashCode()
    {
        int hashes[] = new int[3];
        hashes[0] = JceUtil.hashCode(sNickname);
        hashes[1] = JceUtil.hashCode(sIcon);
        hashes[2] = JceUtil.hashCode(lUid);
        return Arrays.hashCode(hashes);
    }

    /**
     * The uid read passes its current value as the fallback, so a missing tag 2 keeps the previous
     * uid.
     */
    public void readFrom(JceInputStream _is)
    {
        sNickname = _is.readString(0, false);
        sIcon = _is.readString(1, false);
        lUid = _is.read(lUid, 2, false);
    }

    /**
     * Null strings are skipped so their tags are absent on the wire. The uid is a primitive and is
     * always written.
     */
    public void writeTo(JceOutputStream _os)
    {
        if(sNickname != null)
        {
            _os.write(sNickname, 0);
        }
        if(sIcon != null)
        {
            _os.write(sIcon, 1);
        }
        _os.write(lUid, 2);
    }

    /**
     * Stores the arguments as given. Null strings are accepted and only cause writeTo to omit
     * their tags.
     */
    public MomUserInfo(String nickname, String icon, long l)
    {
        sNickname = nickname;
        sIcon = icon;
        lUid = l;
    }
}
