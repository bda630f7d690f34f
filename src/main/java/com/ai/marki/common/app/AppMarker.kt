/*
 * Empty class with no members, state or behavior.
 */
package com.ai.marki.common.app

class AppMarker
