/*
 * Holds the state of a suspended NodeRuntimeLauncher.launch call and resumes it: on resume it
 * stores the incoming result, sets the sign bit of label while keeping its lower bits, and calls
 * launch again with a null request and itself as the continuation.
 */
package app.launch;

import account.LaunchEntry;
import app.process2.ProcessTreeKiller;
import java.io.File;

public final class ResolveContinuation extends ud.c_2 {
    public LaunchProfile profile;
    public File file;
    public LaunchEntry entry;
    public ProcessTreeKiller host;
    public int label;
    public final NodeRuntimeLauncher launcher;
    public Object result;
    public LaunchRequest request;

    public ResolveContinuation(NodeRuntimeLauncher nodeRuntimeLauncher, ud.c_2 continuation) {
        super(continuation);
        this.launcher = nodeRuntimeLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.launch(null, this);
    }
}
