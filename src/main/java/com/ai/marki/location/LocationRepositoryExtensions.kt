/*
 * Supplies the page number for reverse-geocoding requests, fixed at 1.
 */
package com.ai.marki.location

fun LocationRepository.getPageNum() = 1
