/*
 * Defines five login-method constants, each with an array index, a wire value and a name, and
 * converts integers or names back to the matching constant. Values start at 1 while indexes start
 * at 0, so each value is its index plus one.
 */
package com.ai.marki.common.api.wup.MK;

public final class ELoginMethod {
   public static final int _ELOGIN_FACEBOOK = 1;
   public static final int _ELOGIN_GOOGLE = 2;
   public static final int _ELOGIN_PHONE = 3;
   public static final int _ELOGIN_QQ = 4;
   public static final int _ELOGIN_WeChat = 5;
   // must be initialized before the instances below, whose constructor registers them here
   private static ELoginMethod[] __values = new ELoginMethod[5];
   public static final ELoginMethod ELOGIN_FACEBOOK = new ELoginMethod(0, 1, "ELOGIN_FACEBOOK");
   public static final ELoginMethod ELOGIN_GOOGLE = new ELoginMethod(1, 2, "ELOGIN_GOOGLE");
   public static final ELoginMethod ELOGIN_PHONE = new ELoginMethod(2, 3, "ELOGIN_PHONE");
   public static final ELoginMethod ELOGIN_QQ = new ELoginMethod(3, 4, "ELOGIN_QQ");
   public static final ELoginMethod ELOGIN_WeChat = new ELoginMethod(4, 5, "ELOGIN_WeChat");
   private String __T = new String();
   private int __value;

   private ELoginMethod(int index, int value, String name) {
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Performs a linear scan by value. convert(3) checks indexes 0, 1 and 2 and returns
    * ELOGIN_PHONE, while convert(0) finds no match and returns null.
    */
   public static ELoginMethod convert(int value) {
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
    * Compares against each constant's name exactly, so convert("ELOGIN_WeChat") matches but any
    * other casing returns null.
    */
   public static ELoginMethod convert(String name) {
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
    * Returns the wire integer, which equals the matching underscore-prefixed int constant, not the
    * array index.
    */
   public int value() {
      return this.__value;
   }
}
