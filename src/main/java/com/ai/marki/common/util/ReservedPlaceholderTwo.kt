/*
 * Declares an empty class carrying no state or methods.
 */
package com.ai.marki.common.util

class ReservedPlaceholderTwo
