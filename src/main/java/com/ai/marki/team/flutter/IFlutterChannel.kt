package com.ai.marki.team.flutter

import io.flutter.plugin.common.BinaryMessenger

/**
 * A platform channel of the team engine: FlutterChannelManager.initEngine binds each one to the
 * engine's messenger, where it opens its MethodChannel.
 */
interface IFlutterChannel {
    fun setBinaryMessenger(binaryMessenger: BinaryMessenger)
}
