/*
 * Holds one comment record of ten scalar and string fields and converts it to and from the JCE
 * tagged format, using tags 0 to 9 in declaration order. readFrom and writeTo must use matching
 * tags. equals and hashCode compare and hash all ten fields, so two comments are equal only when
 * every field matches. display prints the fields in the same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CommentInfo extends JceStruct implements Cloneable {
   public long lComId = 0L;
   public long lGroupId = 0L;
   public long lUid = 0L;
   public String sContent = "";
   public int iPostTime = 0;
   public String sNickName = "";
   public String sAvatarURL = "";
   /**
    * The reply targets are plain longs at tags 7 and 8 and are always written, so an unset reply
    * target goes out as 0 instead of being omitted.
    */
   public long lReplyToUid = 0L;
   public long lReplyToComId = 0L;
   public int iState = 0;

   public CommentInfo() {
   }

   public CommentInfo(long lComId, long lGroupId, long lUid, String sContent, int iPostTime, String sNickName, String sAvatarURL, long lReplyToUid, long lReplyToComId, int iState) {
      this.lComId = lComId;
      this.lGroupId = lGroupId;
      this.lUid = lUid;
      this.sContent = sContent;
      this.iPostTime = iPostTime;
      this.sNickName = sNickName;
      this.sAvatarURL = sAvatarURL;
      this.lReplyToUid = lReplyToUid;
      this.lReplyToComId = lReplyToComId;
      this.iState = iState;
   }

   public String className() {
      return "MK.CommentInfo";
   }

   /**
    * Delegates to the superclass clone and maps CloneNotSupportedException to a null result, so
    * callers must check for null.
    */
   @Override
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   @Override
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.lComId, "lComId");
      displayer.display(this.lGroupId, "lGroupId");
      displayer.display(this.lUid, "lUid");
      displayer.display(this.sContent, "sContent");
      displayer.display(this.iPostTime, "iPostTime");
      displayer.display(this.sNickName, "sNickName");
      displayer.display(this.sAvatarURL, "sAvatarURL");
      displayer.display(this.lReplyToUid, "lReplyToUid");
      displayer.display(this.lReplyToComId, "lReplyToComId");
      displayer.display(this.iState, "iState");
   }

   /**
    * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    * CommentInfo.
    */
   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CommentInfo info = (CommentInfo)o;
         return JceUtil.equals(this.lComId, info.lComId) && JceUtil.equals(this.lGroupId, info.lGroupId) && JceUtil.equals(this.lUid, info.lUid) && JceUtil.equals(this.sContent, info.sContent) && JceUtil.equals(this.iPostTime, info.iPostTime) && JceUtil.equals(this.sNickName, info.sNickName) && JceUtil.equals(this.sAvatarURL, info.sAvatarURL) && JceUtil.equals(this.lReplyToUid, info.lReplyToUid) && JceUtil.equals(this.lReplyToComId, info.lReplyToComId) && JceUtil.equals(this.iState, info.iState);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.ai.marki.common.api.wup.MK.CommentInfo";
   }

   /**
    * Hashes each field through JceUtil into an array and folds the array with Arrays.hashCode.
    * This keeps hashCode consistent with equals, because both visit the same ten fields.
    */
   @Override
   public int hashCode() {
      int[] hashes = new int[]{JceUtil.hashCode(this.lComId), JceUtil.hashCode(this.lGroupId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.iPostTime), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarURL), JceUtil.hashCode(this.lReplyToUid), JceUtil.hashCode(this.lReplyToComId), JceUtil.hashCode(this.iState)};
      return Arrays.hashCode(hashes);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Each numeric read is optional and passes the current field as the default, so a stream
      // lacking that tag leaves the field as it was, which is 0 on a freshly constructed object.
      this.lComId = stream.read(this.lComId, 0, false);
      this.lGroupId = stream.read(this.lGroupId, 1, false);
      this.lUid = stream.read(this.lUid, 2, false);
      this.sContent = stream.readString(3, false);
      this.iPostTime = stream.read(this.iPostTime, 4, false);
      this.sNickName = stream.readString(5, false);
      this.sAvatarURL = stream.readString(6, false);
      this.lReplyToUid = stream.read(this.lReplyToUid, 7, false);
      this.lReplyToComId = stream.read(this.lReplyToComId, 8, false);
      this.iState = stream.read(this.iState, 9, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.lComId, 0);
      stream.write(this.lGroupId, 1);
      stream.write(this.lUid, 2);
      // Only the three String fields are guarded against null; the numeric fields are primitives
      // and are written unconditionally.
      if(this.sContent != null) {
         stream.write(this.sContent, 3);
      }

      stream.write(this.iPostTime, 4);
      if(this.sNickName != null) {
         stream.write(this.sNickName, 5);
      }

      if(this.sAvatarURL != null) {
         stream.write(this.sAvatarURL, 6);
      }

      stream.write(this.lReplyToUid, 7);
      stream.write(this.lReplyToComId, 8);
      stream.write(this.iState, 9);
   }
}
