package com.midato;

import java.util.Arrays;
import java.util.Objects;

/**
 * Login credential made of a type plus raw bytes. Equality and hashing compare the bytes by
 * content, not by array identity.
 */
public class Token {
    /**
     * 登录 token type.
     */
    public enum Type {
        /**
         * Udb OTP.
         */
        UDB_OTP,

        /**
         * 第三方 token.
         */
        THIRD_TOKEN,

        /**
         * 国内版本鉴权.
         */
        TYPE_DOMESTIC,

        /**
         * Udb Cookie登陆方式
         */
        UDB_COOKIE,
    }

    public byte[] token;

    public Type type;

    /**
     * The array is stored as given, not copied. Changing it later changes equals, hashCode and
     * toString.
     */
    public Token(Type type, byte[] token) {
        this.type = type;
        this.token = token;
    }

    /**
     * Construct with Udb OTP token.
     *
     * @param token udb OTP token bytes.
     * @return token {@code Token}.
     */
    public static Token ofUdbOtp(byte[] token) {
        return new Token(Type.UDB_OTP, token);
    }

    /**
     * Construct with login thirdparty token.
     *
     * @param token thirdparty token bytes.
     * @return {@code Token}.
     */
    public static Token ofThirdToken(byte[] token) {
        return new Token(Type.THIRD_TOKEN, token);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain Token.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Token token1 = (Token) o;
        return type == token1.type && Arrays.equals(token, token1.token);
    }

    @Override
    public int hashCode() {

        // Mixes the type hash with the array content hash so that equal tokens hash alike, as
        // equals requires.
        return Objects.hash(type) * 31 + Arrays.hashCode(token);
    }

    @Override
    public String toString() {
        // Prints every token byte in full.
        return "Token{" +
                "type=" + type +
                ", token=" + Arrays.toString(token) +
                '}';
    }
}
