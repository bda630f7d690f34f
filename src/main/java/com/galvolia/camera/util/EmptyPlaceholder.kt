/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package com.galvolia.camera.util

class EmptyPlaceholder
