/*
 * Keeps the state of a suspended ArtifactStore.resolveConfig call: path, flag, failure source,
 * client and name persist across suspension. A resume stores the result, sets label's sign bit and
 * calls resolveConfig with this object and null or false for its other arguments.
 */
package app.process;

import app.process2.ProcessTreeKiller;

import dsh.model.FailureCode;

import ud.c_2;

public final class PathContinuation extends c_2 {
    public final ArtifactStore owner;
    public int label;
    public String path;

    public boolean flag;

    public FailureCode source;
    public ProcessTreeKiller client;

    public String name;

    public Object result;

    public PathContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveConfig(null, null, false, null, null, this);
    }
}
