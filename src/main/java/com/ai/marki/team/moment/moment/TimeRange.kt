/*
 * Mutable holder of six Long range markers, each starting at zero.
 */
package com.ai.marki.team.moment.moment

class TimeRange {

    var rangeStart = 0L
    var rangeEnd = 0L
    var trimStart = 0L
    var trimEnd = 0L
    var uploadEnd = 0L
    var postEnd = 0L

}
