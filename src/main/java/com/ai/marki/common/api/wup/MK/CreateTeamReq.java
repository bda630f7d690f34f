/*
 * Holds a team-creation request made of a UserId and a TeamInfo, and converts it to and from the
 * JCE tagged format at tags 0 and 1. Both fields are nested structs. writeTo skips either one when
 * it is null, and readFrom decodes them using shared static template instances.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CreateTeamReq extends JceStruct implements Cloneable {
   /**
    * Static templates shared by all instances and created lazily on the first readFrom; the stream
    * decodes tags 0 and 1 as these struct types.
    */
   static UserId cache_tId;
   static TeamInfo cache_tInfo;
   /**
    * 创建者
    */
   public UserId tId = null;
   /**
    * 团队信息
    */
   public TeamInfo tInfo = null;

   public CreateTeamReq() {
   }

   public CreateTeamReq(UserId tId, TeamInfo tInfo) {
      this.tId = tId;
      this.tInfo = tInfo;
   }

   public String className() {
      return "MK.CreateTeamReq";
   }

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
      displayer.display(this.tId, "tId");
      displayer.display(this.tInfo, "tInfo");
   }

   /**
    * Two requests are equal when both nested structs are equal by JceUtil.equals; hashCode hashes
    * the same two fields.
    */
   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CreateTeamReq req = (CreateTeamReq)o;
         return JceUtil.equals(this.tId, req.tId) && JceUtil.equals(this.tInfo, req.tInfo);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.ai.marki.common.api.wup.MK.CreateTeamReq";
   }

   @Override
   public int hashCode() {
      int[] hashes = new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.tInfo)};
      return Arrays.hashCode(hashes);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      if(cache_tId == null) {
         cache_tId = new UserId();
      }

      this.tId = (UserId)stream.read(cache_tId, 0, false);
      if(cache_tInfo == null) {
         cache_tInfo = new TeamInfo();
      }

      this.tInfo = (TeamInfo)stream.read(cache_tInfo, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // A null tId or tInfo leaves its tag out of the output, so the receiving side sees that
      // field as absent rather than empty.
      if(this.tId != null) {
         stream.write(this.tId, 0);
      }

      if(this.tInfo != null) {
         stream.write(this.tInfo, 1);
      }

   }
}
