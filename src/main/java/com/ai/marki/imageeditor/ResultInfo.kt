/*
 * Bundles a `Code`, an integer sub-code and a message string together.
 */
package com.ai.marki.imageeditor

class ResultInfo(val code: Code, val subCode: Int, val msg: String)
