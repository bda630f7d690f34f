/*
 * Declares Marker, an empty class with no members or behavior.
 */
package com.galvolia.ink.template

class Marker
