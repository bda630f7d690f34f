/*
 * Declares an empty class with no members, state or behavior.
 */
package com.cyvirel.ui.widget

class WidgetTag
