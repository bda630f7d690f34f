/*
 * Declares an empty abstract base class that gives subclasses no fields or methods.
 */
package com.zalsaza.datamanager;

public abstract class DataManagerBaseOne {
}
