package com.galvolia.pano;

public final class R {
    private R(){
    }
}
