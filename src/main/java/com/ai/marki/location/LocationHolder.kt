/*
 * A bare singleton object; it has no fields or functions.
 */
package com.ai.marki.location

object LocationHolder
