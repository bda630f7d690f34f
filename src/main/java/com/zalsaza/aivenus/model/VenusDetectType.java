package com.zalsaza.aivenus.model;

/**
 * What a Venus detection looks for: objects to count, or a QR code (the camera's scan filter).
 */
public enum VenusDetectType {
    COUNTING,
    QRCode
}
