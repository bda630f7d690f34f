// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.newregist;

import com.yy.pushsvc.IPushEvent;
import com.yy.pushsvc.IRegistChannel;

public interface IRegisterManager {
    void setIPushEvent(IPushEvent event);

    void setIRegistChannel(IRegistChannel iRegistChannel);

    void setRegistType(RegisterType type);
}
