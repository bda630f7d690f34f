package com.zalsaza.api.config;

/**
 * The recording sizes the SDK has constants for (GlobalConfig.init picks them).
 */
public enum ResolutionType {
    R384X640,
    R540P,
    R540X720,
    R576X1024,
    R720P,
    R720X960,
    R1080P,
    R1080x1440,
    R1440x1080,
}
