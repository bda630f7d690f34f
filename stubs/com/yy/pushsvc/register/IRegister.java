// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.register;

import android.content.Context;

/** A push channel that registers the device and yields its token. */
public interface IRegister {
    String register(Context ctx);
}
