/*
 * Receiver for effect events, called by BaseFilter with each code and message.
 */
package com.cyvirel.filter

interface IFilterMessage {
    fun onEvent(id: Int, msg: String?)
}
