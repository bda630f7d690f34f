/*
 * Enum with two constants, FULL and REGION, for location display type.
 */
package com.cyvirel.wm.bean

enum class LocShowType {
    FULL, REGION
}
