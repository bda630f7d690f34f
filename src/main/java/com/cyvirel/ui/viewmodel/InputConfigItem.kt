/*
 * Pairs an id with an input config that may be null.
 */
package com.cyvirel.ui.viewmodel

import com.galvolia.ink.bean.InputConfig

internal class InputConfigItem(val id: String, val config: InputConfig?)
