package com.galvolia.glcore;

public final class R  {
    private R() {
    }
}
