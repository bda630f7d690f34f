package com.dralavo.bulr;

public final class R {

    private R() {}
}
