/*
 * Holds a team-creation response: a message string at tag 0 and the resulting TeamInfo at tag 1.
 * It serialises both to and from the JCE tagged format. readFrom and writeTo use the same two
 * tags, and writeTo skips either field when it is null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CreateTeamRsp extends JceStruct implements Cloneable {
   /**
    * Template TeamInfo shared by all instances. It is built once on the first readFrom and handed
    * to the stream so it knows which struct type to decode at tag 1.
    */
   static TeamInfo cache_tInfo;
   public String sMsg = "";
   public TeamInfo tInfo = null;

   public CreateTeamRsp() {
   }

   public CreateTeamRsp(String sMsg, TeamInfo tInfo) {
      this.sMsg = sMsg;
      this.tInfo = tInfo;
   }

   public String className() {
      return "MK.CreateTeamRsp";
   }

   /**
    * Delegates to the superclass clone; a CloneNotSupportedException becomes a null return.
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
      displayer.display(this.sMsg, "sMsg");
      displayer.display(this.tInfo, "tInfo");
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CreateTeamRsp rsp = (CreateTeamRsp)o;
         return JceUtil.equals(this.sMsg, rsp.sMsg) && JceUtil.equals(this.tInfo, rsp.tInfo);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.ai.marki.common.api.wup.MK.CreateTeamRsp";
   }

   /**
    * Combines the hashes of sMsg and tInfo, the same fields equals compares.
    */
   @Override
   public int hashCode() {
      int[] hashes = new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.tInfo)};
      return Arrays.hashCode(hashes);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.sMsg = stream.readString(0, false);
      if(cache_tInfo == null) {
         cache_tInfo = new TeamInfo();
      }

      this.tInfo = (TeamInfo)stream.read(cache_tInfo, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.sMsg != null) {
         stream.write(this.sMsg, 0);
      }

      if(this.tInfo != null) {
         stream.write(this.tInfo, 1);
      }

   }
}
