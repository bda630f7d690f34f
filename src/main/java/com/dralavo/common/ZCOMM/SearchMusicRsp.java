/*
 * Returns a message string at tag 0 and a list of Music records at tag 1 as a JCE struct. readFrom
 * decodes the list through a static prototype list holding one Music, which gives the reader the
 * element type. equals and hashCode compare the list through JceUtil.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchMusicRsp extends JceStruct implements Cloneable {

    /**
     * Prototype for decoding tag 1, whose single Music entry marks the element type. It is shared
     * by all instances and built on the first read.
     */
    static ArrayList<Music> cache_vMusic;
    public String sMsg;
    public ArrayList<Music> vMusic;

    public SearchMusicRsp() {
        this.sMsg = "";
        this.vMusic = null;
    }

    public SearchMusicRsp(String sMsg, ArrayList<Music> vMusic) {
        this.sMsg = "";
        this.vMusic = null;
        this.sMsg = sMsg;
        // The list reference is stored as given, and a null leaves tag 1 out of the stream.
        this.vMusic = vMusic;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
        // A null list is omitted, but an empty non-null list is still written at tag 1.
        if (this.vMusic != null) {
            _os.write(this.vMusic, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        if (cache_vMusic == null) {
            cache_vMusic = new ArrayList<>();
            // The one entry gives the reader the element type it decodes the list into.
            cache_vMusic.add(new Music());
        }
        // The raw cast relies on the stream having produced Music elements for tag 1.
        this.vMusic = (ArrayList) _is.read((Object) cache_vMusic, 1, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.vMusic, "vMusic");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchMusicRsp searchMusicRsp = (SearchMusicRsp) o;
        if (JceUtil.equals(this.sMsg, searchMusicRsp.sMsg) && JceUtil.equals((Object) this.vMusic, (Object) searchMusicRsp.vMusic)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: a message hash of 3 and a list hash of 7 give 31*(31+3)+7=1061.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode((Object) this.vMusic)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "ZCOMM.SearchMusicRsp";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.SearchMusicRsp";
    }
}
