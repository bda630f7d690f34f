/*
 * Declares an empty class with no members or companion in this package.
 */
package com.ai.marki.common.widget

class WidgetUtils
