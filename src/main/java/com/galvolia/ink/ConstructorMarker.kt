/*
 * Declares an empty class that has no members or behavior.
 */
package com.galvolia.ink

class ConstructorMarker
