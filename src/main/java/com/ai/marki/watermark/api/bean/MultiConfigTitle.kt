/*
 * Config id with its title; toString prints both inside square brackets.
 */
package com.ai.marki.watermark.api.bean

class MultiConfigTitle(val configId: String, val title:String) {

    override fun toString(): String {
        return "[$configId $title]"
    }
}
