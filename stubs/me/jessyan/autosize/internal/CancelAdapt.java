// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize, not served by the registry):
// the marker an activity implements to keep the system's own density. No AutoSize scaling runs in
// this build, so the marker changes nothing.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
