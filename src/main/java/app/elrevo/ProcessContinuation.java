/*
 * Continuation for ArchiveRuntime.resolveDependencies. Its fields carry that method's working
 * values across suspension, among them the request manifest, a seen set, a queue cursor, an index
 * and the current dependency edge. invokeSuspend resumes the method with this object.
 */
package app.elrevo;

import agent.workflow.ArchiveRuntime;
import app.task.StringQueue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class ProcessContinuation extends ContinuationImpl {
    public ToolPackageDependency packageDependency;
    public HashMap parameters;
    public StringQueue cursor;
    public DependencyEdge resolvedDependency;
    public ExecutableToolPackageManifest request;
    public HashSet seen;
    public final ArchiveRuntime owner;
    public Object result;
    public int index;

    public int suspendState;

    public ProcessContinuation(ArchiveRuntime archiveRuntime, ContinuationImpl continuation) {
        super(continuation);
        this.owner = archiveRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and marks the sign bit of suspendState, then calls
        // resolveDependencies with a null first argument and this continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.resolveDependencies(null, this);
    }
}
