/*
 * Serializable container whose only field is the Realtime conditions snapshot.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Result(var realtime: Realtime) : Serializable
