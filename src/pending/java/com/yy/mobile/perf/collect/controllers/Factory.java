/*
 * Maps a type string to a new controller that has the given listener: "cpu", "threads", "memory"
 * or "flow". Any other value returns null, so callers must check the result.
 */
package com.yy.mobile.perf.collect.controllers;

import com.yy.mobile.perf.collect.Utils;

/**
 * Controlled production plant
 */

public class Factory {

    public static AbstractPerfController createController(String type, AbstractPerfController.ICollectListener listener) {
        if (Utils.equal(type, "cpu")) {
            return new CPUController(listener);
        } else if (Utils.equal(type, "threads")) {
            return new ThreadsController(listener);
        } else if (Utils.equal(type, "memory")) {
            return new MemoryController(listener);
        } else if (Utils.equal(type, "flow")) {
            return new FlowController(listener);
        }

        return null;
    }
}
