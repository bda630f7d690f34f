/*
 * Holds the image and jump link of the chosen popup.
 */
package com.ai.marki.camera2.biz

class PopupResult(val image: String, val jumpLink: String)
