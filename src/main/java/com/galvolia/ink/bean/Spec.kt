/*
 * Marker type with no members, so implementing it requires no methods.
 */
package com.galvolia.ink.bean

interface Spec
