// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.core.log;

public interface ILogHandler {
    void log(String msg);
}
