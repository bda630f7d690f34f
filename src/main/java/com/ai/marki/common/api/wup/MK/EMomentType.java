/*
 * Maps the two moment kinds, image and video, between their constants, their wire values 1 and 2,
 * and their names.
 */
package com.ai.marki.common.api.wup.MK;

public final class EMomentType {
   public static final int _E_MOMENT_IMAGE = 1;
   public static final int _E_MOMENT_VIDEO = 2;
   // must be initialized before the instances below, whose constructor registers them here
   private static EMomentType[] __values = new EMomentType[2];
   public static final EMomentType E_MOMENT_IMAGE = new EMomentType(0, 1, "E_MOMENT_IMAGE");
   public static final EMomentType E_MOMENT_VIDEO = new EMomentType(1, 2, "E_MOMENT_VIDEO");
   /**
    * Instance field initializers run before the constructor body, so the name passed to the
    * constructor replaces this initial value.
    */
   private String __T = new String();
   private int __value;

   private EMomentType(int index, int value, String name) {
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Scans both constants in order. convert(2) returns E_MOMENT_VIDEO at index 1, and any value
    * other than 1 or 2 returns null.
    */
   public static EMomentType convert(int value) {
      int index = 0;

      do {
         if(index >= __values.length) {
            return null;
         }

         if(__values[index].value() == value) {
            break;
         }

         ++index;
      } while(true);

      return __values[index];
   }

   public static EMomentType convert(String name) {
      int index = 0;

      do {
         if(index >= __values.length) {
            return null;
         }

         if(__values[index].toString().equals(name)) {
            break;
         }

         ++index;
      } while(true);

      return __values[index];
   }

   @Override
   public String toString() {
      return this.__T;
   }

   /**
    * Returns the wire value, not the index into __values.
    */
   public int value() {
      return this.__value;
   }
}
