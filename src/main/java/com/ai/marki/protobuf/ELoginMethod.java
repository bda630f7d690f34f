/*
 * Maps login method numbers 0 through 5 to constants and back as protobuf-lite EnumLite values.
 * getNumber reads the number fixed by the private constructor, and forNumber switches on a number
 * to find the constant. The deprecated valueOf and the shared internalValueMap both delegate to
 * forNumber, so every lookup path agrees.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code ELoginMethod}
 */
public enum ELoginMethod
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>ELOGIN_NULL = 0;</code>
   */
  ELOGIN_NULL(0),
  /**
   * <code>ELOGIN_FACEBOOK = 1;</code>
   */
  ELOGIN_FACEBOOK(1),
  /**
   * <code>ELOGIN_GOOGLE = 2;</code>
   */
  ELOGIN_GOOGLE(2),
  /**
   * <code>ELOGIN_PHONE = 3;</code>
   */
  ELOGIN_PHONE(3),
  /**
   * <code>ELOGIN_QQ = 4;</code>
   */
  ELOGIN_QQ(4),
  /**
   * <code>ELOGIN_WeChat = 5;</code>
   */
  ELOGIN_WeChat(5),
  /**
   * Carries -1 only as a marker; no switch case maps to it, so forNumber(-1) yields null, while
   * getNumber here returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ELOGIN_NULL = 0;</code>
   */
  public static final int ELOGIN_NULL_VALUE = 0;
  /**
   * <code>ELOGIN_FACEBOOK = 1;</code>
   */
  public static final int ELOGIN_FACEBOOK_VALUE = 1;
  /**
   * <code>ELOGIN_GOOGLE = 2;</code>
   */
  public static final int ELOGIN_GOOGLE_VALUE = 2;
  /**
   * <code>ELOGIN_PHONE = 3;</code>
   */
  public static final int ELOGIN_PHONE_VALUE = 3;
  /**
   * <code>ELOGIN_QQ = 4;</code>
   */
  public static final int ELOGIN_QQ_VALUE = 4;
  /**
   * <code>ELOGIN_WeChat = 5;</code>
   */
  public static final int ELOGIN_WeChat_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ELoginMethod valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only the exact numbers 0 to 5 give a constant: forNumber(5) returns ELOGIN_WeChat, while
   * forNumber(6) or any negative number falls to default and returns null, so callers must check
   * for null.
   */
  public static ELoginMethod forNumber(int value) {
    switch (value) {
      case 0: return ELOGIN_NULL;
      case 1: return ELOGIN_FACEBOOK;
      case 2: return ELOGIN_GOOGLE;
      case 3: return ELOGIN_PHONE;
      case 4: return ELOGIN_QQ;
      case 5: return ELOGIN_WeChat;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ELoginMethod>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ELoginMethod> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ELoginMethod>() {
          @java.lang.Override
          public ELoginMethod findValueByNumber(int number) {
            return ELoginMethod.forNumber(number);
          }
        };


  private final int value;

  private ELoginMethod(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ELoginMethod)
}
