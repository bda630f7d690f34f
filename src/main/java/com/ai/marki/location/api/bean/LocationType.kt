/*
 * Tags how a location was obtained; timeoutResult uses OTHER.
 */
package com.ai.marki.location.api.bean

enum class LocationType {
    SDK, GPS, NETWORK, IP, OFFLINE, WEB, OTHER
}
