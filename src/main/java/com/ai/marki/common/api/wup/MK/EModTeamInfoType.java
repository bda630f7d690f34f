/*
 * Enumerates four kinds of team-info change as constants, each carrying a wire value from 1 to 4
 * and a name, with lookups from either back to the constant.
 */
package com.ai.marki.common.api.wup.MK;

public final class EModTeamInfoType {
   public static final int _EMTI_NAME = 1;
   public static final int _EMTI_PERMISSION = 2;
   public static final int _EMTI_FILE_PERMISSION = 3;
   public static final int _EMTI_INDUSTRY_TYPE = 4;
   // must be initialized before the instances below, whose constructor registers them here
   private static EModTeamInfoType[] __values = new EModTeamInfoType[4];
   public static final EModTeamInfoType EMTI_NAME = new EModTeamInfoType(0, 1, "EMTI_NAME");
   public static final EModTeamInfoType EMTI_PERMISSION = new EModTeamInfoType(1, 2, "EMTI_PERMISSION");
   public static final EModTeamInfoType EMTI_FILE_PERMISSION = new EModTeamInfoType(2, 3, "EMTI_FILE_PERMISSION");
   public static final EModTeamInfoType EMTI_INDUSTRY_TYPE = new EModTeamInfoType(3, 4, "EMTI_INDUSTRY_TYPE");
   private String __T = new String();
   private int __value;

   /**
    * Registers the new constant at the given index. Since each value is its index plus one here,
    * EMTI_INDUSTRY_TYPE sits at index 3 with value 4.
    */
   private EModTeamInfoType(int index, int value, String name) {
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Returns the first constant whose value equals the argument, or null when none does, for
    * example for 0 or 5.
    */
   public static EModTeamInfoType convert(int value) {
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
    * Returns null for a null or unmatched name, because String.equals never matches those.
    */
   public static EModTeamInfoType convert(String name) {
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
