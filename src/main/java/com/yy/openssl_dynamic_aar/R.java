package com.yy.openssl_dynamic_aar;

public final class R {
    private R() {
    }
}
