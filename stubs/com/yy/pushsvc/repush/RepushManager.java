// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.repush;

/**
 * The SDK's re-show of unclicked notifications. The stand-in channel re-shows nothing, so no
 * re-push is ever queued and removeAll has nothing to drop.
 */
public class RepushManager {
    private static final RepushManager INSTANCE = new RepushManager();

    public static RepushManager getInstance() {
        return INSTANCE;
    }

    public void removeAll() {
    }
}
