/*
 * Defines three client type constants, each with a code and a name returned by toString, and
 * registers each in __values at its slot as the class initializes.
 */
package com.dralavo.common.ZCOMM;

/**
 * 客户端类型
 **/
public final class ClientType {
    /**
     * Sized to the three constants, and declared before them so it exists when they register.
     */
    public static ClientType[] __values = new ClientType[3];
    public static final ClientType CLIENT_ADR = new ClientType(0, 0, "E_CLIENT_ADR");
    public static final ClientType CLIENT_IOS = new ClientType(1, 1, "E_CLIENT_IOS");
    public static final ClientType CLIENT_XCX = new ClientType(2, 2, "E_CLIENT_XCX");
    public String _name = new String();
    public int _code;

    public ClientType(int i, int code, String name) {
        this._name = name;
        this._code = code;
        __values[i] = this;
    }

    @Override
    public String toString() {
        return this._name;
    }
}
