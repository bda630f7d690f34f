package com.galvolia.camera;

public final class R {

    private R() {}

}
