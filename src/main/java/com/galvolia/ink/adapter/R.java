package com.galvolia.ink.adapter;

public final class R {
    private R() {
    }
}
