/*
 * Grades the accuracy carried with each NtpResult time value.
 */
package com.cyvirel.ntp

/**
 * 精度等级，一共3个：LOW、MEDIUM、HIGH。
 */
enum class Accuracy {
    LOW,
    MEDIUM,
    HIGH;
}
