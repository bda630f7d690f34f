/*
 * Declares an empty class with no members or behavior.
 */
package com.ai.marki.camera2.widget

class CameraWidgetPlaceholder
