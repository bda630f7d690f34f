/*
 * Four constants: YEAR, MONTH and DAY, plus OTHER as a catch-all.
 */
package com.bigkoo.pickerview.bean

enum class DateType {
    YEAR, MONTH, DAY, OTHER
}
