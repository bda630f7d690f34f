// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.bridge;

public interface IPreMsgAdapter {
}
