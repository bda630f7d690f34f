/*
 * Serializable wrapper holding a single Realtime weather snapshot.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class Result(
    var realtime: Realtime
) : Serializable
