// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc;

public interface IRegistChannel {
    void onRegToken(String channelType, String token);
}
