/*
 * Defines a closed set of two gender constants, each pairing a wire integer with a name, and maps
 * integers or names back to the constant.
 */
package com.ai.marki.common.api.wup.MK;

public final class EGender {
   public static final int _EG_MALE = 0;
   public static final int _EG_FEMALE = 1;
   // must be initialized before the instances below, whose constructor registers them here
   private static EGender[] __values = new EGender[2];
   public static final EGender EG_MALE = new EGender(0, 0, "EG_MALE");
   public static final EGender EG_FEMALE = new EGender(1, 1, "EG_FEMALE");
   private String __T = new String();
   private int __value;

   private EGender(int index, int value, String name) {
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Scans __values in order and returns the first constant whose value matches. For example,
    * convert(1) returns EG_FEMALE, and convert(2) returns null since no constant holds 2.
    */
   public static EGender convert(int value) {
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

   /**
    * Matching is exact and case-sensitive; a null or unknown name returns null.
    */
   public static EGender convert(String name) {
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

   public int value() {
      return this.__value;
   }
}
