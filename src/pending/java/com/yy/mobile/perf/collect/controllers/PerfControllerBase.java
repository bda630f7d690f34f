/*
 * Declares an empty abstract base type for performance controllers in this package.
 */
package com.yy.mobile.perf.collect.controllers;

public abstract class PerfControllerBase {

}
