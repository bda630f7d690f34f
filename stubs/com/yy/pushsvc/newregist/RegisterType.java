// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.newregist;

public enum RegisterType {
    MID_PLATFORM, BIZ_PLATFORM, MID_BIZ_PLATFORM
}
