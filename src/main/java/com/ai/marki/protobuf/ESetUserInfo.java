/*
 * Maps user info kinds numbered 0 through 6 to constants and back as protobuf-lite EnumLite
 * values. getNumber returns the number set in the private constructor. forNumber is the one lookup
 * from a number, reached also through the deprecated valueOf and through internalValueMap.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 信息种类
 * </pre>
 *
 * Protobuf enum {@code ESetUserInfo}
 */
public enum ESetUserInfo
    implements com.google.protobuf.Internal.EnumLite {
  E_USER_NULL(0),
  E_USER_REGISTER(1),
  E_USER_NICKNAME(2),
  E_USER_GENDER(3),
  E_USER_ICON(4),
  E_USER_PHONE(5),
  /**
   * <code>E_USER_NICK_INVITECODE = 6;</code>
   */
  E_USER_NICK_INVITECODE(6),
  /**
   * forNumber has no case for -1, so a lookup of -1 returns null instead of this constant;
   * getNumber here returns -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int E_USER_NULL_VALUE = 0;
  public static final int E_USER_REGISTER_VALUE = 1;
  public static final int E_USER_NICKNAME_VALUE = 2;
  public static final int E_USER_GENDER_VALUE = 3;
  public static final int E_USER_ICON_VALUE = 4;
  public static final int E_USER_PHONE_VALUE = 5;
  /**
   * <code>E_USER_NICK_INVITECODE = 6;</code>
   */
  public static final int E_USER_NICK_INVITECODE_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ESetUserInfo valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Exact numbers 0 to 6 each give one constant, for example 3 gives E_USER_GENDER; 7 or any
   * negative number falls to default and returns null, which callers need to handle.
   */
  public static ESetUserInfo forNumber(int value) {
    switch (value) {
      case 0: return E_USER_NULL;
      case 1: return E_USER_REGISTER;
      case 2: return E_USER_NICKNAME;
      case 3: return E_USER_GENDER;
      case 4: return E_USER_ICON;
      case 5: return E_USER_PHONE;
      case 6: return E_USER_NICK_INVITECODE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ESetUserInfo>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ESetUserInfo> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ESetUserInfo>() {
          @java.lang.Override
          public ESetUserInfo findValueByNumber(int number) {
            return ESetUserInfo.forNumber(number);
          }
        };


  private final int value;

  private ESetUserInfo(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:ESetUserInfo)
}
