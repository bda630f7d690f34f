// Stand-in for the AR game renderer's callback type (com.yy.webgame.ar, a vendor SDK that cannot
// be had); the app only hands it on.
package com.yy.webgame.ar;

public interface IARGameRendererCallback {
}
