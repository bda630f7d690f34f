/*
 * Groups two empty nested classes, one extensible and one final.
 */
package com.galvolia.camera.cmdline;

public final class CmdlineHolder {

    public static class Placeholder {

    }

    public static final class Sentinel {
    }
}
