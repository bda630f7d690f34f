/*
 * Carries a user id at tag 0 and a music record at tag 1 as a JCE struct. writeTo and readFrom
 * must use the same tag for each field, so those two methods and the field list change together.
 * display, equals and hashCode walk the same two fields in tag order. readFrom relies on lazily
 * built static template objects that every instance shares.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMusicReq extends JceStruct implements Cloneable {

    /**
     * Template handed to the stream reader so it knows which struct type to decode at tag 1. It is
     * built on the first readFrom and then reused by all instances.
     */
    static Music cache_tMusic;
    static UserId cache_tId;
    public Music tMusic;
    public UserId tId;

    public PostMusicReq() {
        this.tId = null;
        this.tMusic = null;
    }

    /**
     * The parameters overwrite the defaults set just above, so a null argument stays null and
     * writeTo will then leave that tag out.
     */
    public PostMusicReq(UserId tId, Music tMusic) {
        this.tId = null;
        this.tMusic = null;
        this.tId = tId;
        this.tMusic = tMusic;
    }

    public void writeTo(JceOutputStream _os) {
        // Null fields are skipped rather than written, so the receiver sees that tag as absent.
        if (this.tId != null) {
            _os.write((JceStruct) this.tId, 0);
        }
        if (this.tMusic != null) {
            _os.write((JceStruct) this.tMusic, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // The false flag marks tag 0 as optional, so a stream without it does not raise an error.
        this.tId = (UserId) _is.read((JceStruct) cache_tId, 0, false);
        if (cache_tMusic == null) {
            cache_tMusic = new Music();
        }
        this.tMusic = (Music) _is.read((JceStruct) cache_tMusic, 1, false);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display((JceStruct) this.tId, "tId");
        _ds.display((JceStruct) this.tMusic, "tMusic");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PostMusicReq postMusicReq = (PostMusicReq) o;
        if (JceUtil.equals((Object) this.tId, (Object) postMusicReq.tId) && JceUtil.equals((Object) this.tMusic, (Object) postMusicReq.tMusic)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode folds the two field hashes as 31*(31+a)+b. For example, a=2 and b=5 give
        // 31*33+5=1028.
        return Arrays.hashCode(new int[]{JceUtil.hashCode((Object) this.tId), JceUtil.hashCode((Object) this.tMusic)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Yields null instead of throwing when cloning is refused, so a caller can receive
            // null here.
            return null;
        }
    }

    public String className() {
        // Short struct name, distinct from the Java class name returned by fullClassName; both
        // strings need updating if the class is renamed or moved.
        return "ZCOMM.PostMusicReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.PostMusicReq";
    }
}
