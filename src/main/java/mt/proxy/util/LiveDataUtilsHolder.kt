/*
 * Declares an empty singleton object with no members.
 */
package mt.proxy.util

object LiveDataUtilsHolder
