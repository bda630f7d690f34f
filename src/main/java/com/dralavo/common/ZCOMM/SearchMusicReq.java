/*
 * Pairs a user id with a search keyword in a JCE struct at tags 0 and 1. writeTo omits null
 * fields. readFrom decodes both fields as optional, using a static user-id template shared by all
 * instances. equals and hashCode cover both fields in tag order.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SearchMusicReq extends JceStruct implements Cloneable {
    static UserId cache_tId;
    public String sKeyword;
    public UserId tId;

    public SearchMusicReq() {
        this.tId = null;
        // The keyword defaults to "", so a default-constructed object still writes tag 1.
        this.sKeyword = "";
    }

    /**
     * The parameters replace the defaults, so a null keyword is kept and then left out of the
     * stream.
     */
    public SearchMusicReq(UserId tId, String sKeyword) {
        this.tId = null;
        this.sKeyword = "";
        this.tId = tId;
        this.sKeyword = sKeyword;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
        if (this.sKeyword != null) {
            _os.write(this.sKeyword, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The template is built once on the first decode and reused by every later readFrom on any
        // instance.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read((JceStruct) cache_tId, 0, false);
        // Tag 1 is optional, and its number must match the one used in writeTo.
        this.sKeyword = _is.readString(1, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display((JceStruct) this.tId, "tId");
        _ds.display(this.sKeyword, "sKeyword");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchMusicReq searchMusicReq = (SearchMusicReq) o;
        // Both the id and the keyword must match for two requests to be equal.
        if (JceUtil.equals((Object) this.tId, (Object) searchMusicReq.tId) && JceUtil.equals(this.sKeyword, searchMusicReq.sKeyword)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // For example, field hashes 4 and 9 give 31*(31+4)+9=1094.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object) this.tId), JceUtil.hashCode(this.sKeyword)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "ZCOMM.SearchMusicReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.SearchMusicReq";
    }
}
