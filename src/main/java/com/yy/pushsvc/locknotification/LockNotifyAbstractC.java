/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.yy.pushsvc.locknotification;

public abstract class LockNotifyAbstractC {

}
