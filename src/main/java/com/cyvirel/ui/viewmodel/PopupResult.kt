/*
 * Holds a popup's name and jump link, and either may be null.
 */
package com.cyvirel.ui.viewmodel

data class PopupResult(val name: String?, val jumpLink: String?)
