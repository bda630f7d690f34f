// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

public interface IPushEvent {
    void onMsgArrived(String channelName, String payload, String serverExtra);

    void onMsgShow(String channelName, String payload, String serverExtra);

    void onMsgClick(String channelName, String payload, String serverExtra);
}
