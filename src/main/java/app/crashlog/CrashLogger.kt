/*
 * Declares a class that implements ILog with an empty body.
 */
package app.crashlog

import com.yy.sdk.crashreport.ILog

class CrashLogger : ILog {

}
