// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.apm;

import com.joyy.apm.reporter.api.IReporter;

public class ApmReportTools {
    private static IReporter reporter;

    public static void setApmReporter(IReporter apmReporter) {
        reporter = apmReporter;
    }
}
