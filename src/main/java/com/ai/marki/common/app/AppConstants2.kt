/*
 * Declares an empty constants holder object that defines no members.
 */
package com.ai.marki.common.app

object AppConstants2 {

}
