/*
 * Groups a timestamp, a photo count and a list of Moment records, and converts them to and from
 * the JCE tagged format at tags 0, 1 and 2. The count is stored separately from the list. No code
 * here keeps iPhotoNum equal to the size of vMoment, so each is read and written as given.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class DayPhoto extends JceStruct implements Cloneable {
   /**
    * Single-element template list shared by all instances. Its Moment element tells the stream the
    * element type when decoding tag 2. It is created only on the first readFrom.
    */
   static ArrayList<Moment> cache_vMoment;
   public int iTimeStamp = 0;
   public int iPhotoNum = 0;
   public ArrayList<Moment> vMoment = null;

   public DayPhoto() {
   }

   public DayPhoto(int iTimeStamp, int iPhotoNum, ArrayList<Moment> vMoment) {
      this.iTimeStamp = iTimeStamp;
      this.iPhotoNum = iPhotoNum;
      this.vMoment = vMoment;
   }

   public String className() {
      return "MK.DayPhoto";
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
      displayer.display(this.iTimeStamp, "iTimeStamp");
      displayer.display(this.iPhotoNum, "iPhotoNum");
      displayer.display(this.vMoment, "vMoment");
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         DayPhoto photo = (DayPhoto)o;
         return JceUtil.equals(this.iTimeStamp, photo.iTimeStamp) && JceUtil.equals(this.iPhotoNum, photo.iPhotoNum) && JceUtil.equals(this.vMoment, photo.vMoment);
      } else {
         return false;
      }
   }

   public String fullClassName() {
      return "com.ai.marki.common.api.wup.MK.DayPhoto";
   }

   @Override
   public int hashCode() {
      int[] hashes = new int[]{JceUtil.hashCode(this.iTimeStamp), JceUtil.hashCode(this.iPhotoNum), JceUtil.hashCode(this.vMoment)};
      return Arrays.hashCode(hashes);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // The two ints are optional reads that default to their current values, so a missing tag
      // keeps them unchanged.
      this.iTimeStamp = stream.read(this.iTimeStamp, 0, false);
      this.iPhotoNum = stream.read(this.iPhotoNum, 1, false);
      if(cache_vMoment == null) {
         cache_vMoment = new ArrayList<>();
         Moment moment = new Moment();
         cache_vMoment.add(moment);
      }

      this.vMoment = (ArrayList<Moment>)stream.read(cache_vMoment, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // Both ints are always written. The list is written only when it is non-null, so an empty
      // list is sent but a null one is omitted.
      stream.write(this.iTimeStamp, 0);
      stream.write(this.iPhotoNum, 1);
      if(this.vMoment != null) {
         stream.write(this.vMoment, 2);
      }

   }
}
