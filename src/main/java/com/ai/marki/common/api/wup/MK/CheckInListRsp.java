/*
 * Holds a check-in list response: a message, a next-id cursor, a list of CheckInInfo records and a
 * TeamStaticInfo. It converts them to and from the JCE tagged binary format. writeTo puts each
 * field under a fixed numeric tag and readFrom reads the same tags back, so the numbers 0, 1, 3
 * and 4 must stay paired across both methods and with the peer. equals, hashCode and display each
 * cover all four fields in tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CheckInListRsp extends JceStruct implements Cloneable {
   /**
    * Template list shared by every instance. Its single CheckInInfo element tells the stream which
    * element type to decode at tag 3. It is built on the first readFrom and reused afterwards.
    */
   static ArrayList<CheckInInfo> cache_tList;
   static TeamStaticInfo cache_tStaticInfo;
   public String sMsg = "";
   /**
    * 下一条数据的id
    */
   public long lNextId = 0L;
   /**
    * 签到列表
    */
   public ArrayList<CheckInInfo> tList = null;
   /**
    * 团队信息
    */
   public TeamStaticInfo tStaticInfo = null;

   public CheckInListRsp() {
   }

   public CheckInListRsp(String sMsg, long lNextId, ArrayList<CheckInInfo> tList, TeamStaticInfo tStaticInfo) {
      this.sMsg = sMsg;
      this.lNextId = lNextId;
      this.tList = tList;
      this.tStaticInfo = tStaticInfo;
   }

   public String className() {
      return "MK.CheckInListRsp";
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
      displayer.display(this.sMsg, "sMsg");
      displayer.display(this.lNextId, "lNextId");
      displayer.display(this.tList, "tList");
      displayer.display(this.tStaticInfo, "tStaticInfo");
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         CheckInListRsp rsp = (CheckInListRsp)o;
         return JceUtil.equals(this.sMsg, rsp.sMsg) && JceUtil.equals(this.lNextId, rsp.lNextId) && JceUtil.equals(this.tList, rsp.tList) && JceUtil.equals(this.tStaticInfo, rsp.tStaticInfo);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.ai.marki.common.api.wup.MK.CheckInListRsp";
   }

   @Override
   public int hashCode() {
      int[] hashes = new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.tList), JceUtil.hashCode(this.tStaticInfo)};
      return Arrays.hashCode(hashes);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.sMsg = stream.readString(0, false);
      // The read is optional and passes the current value as the default, so an absent tag 1
      // leaves lNextId unchanged.
      this.lNextId = stream.read(this.lNextId, 1, false);
      if(cache_tList == null) {
         cache_tList = new ArrayList<>();
         CheckInInfo info = new CheckInInfo();
         cache_tList.add(info);
      }

      // Tag 2 is not used by this struct; the list is read from tag 3.
      this.tList = (ArrayList<CheckInInfo>)stream.read(cache_tList, 3, false);
      if(cache_tStaticInfo == null) {
         cache_tStaticInfo = new TeamStaticInfo();
      }

      this.tStaticInfo = (TeamStaticInfo)stream.read(cache_tStaticInfo, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // Null object fields are skipped rather than written, while the long at tag 1 is always
      // written, so a reader sees no tag 0, 3 or 4 when those fields were null.
      if(this.sMsg != null) {
         stream.write(this.sMsg, 0);
      }

      stream.write(this.lNextId, 1);
      if(this.tList != null) {
         stream.write(this.tList, 3);
      }

      if(this.tStaticInfo != null) {
         stream.write(this.tStaticInfo, 4);
      }

   }
}
