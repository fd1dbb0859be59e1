/*
 * Suspend frame with a slot for the owning PackageRequest. On resume it stores the incoming value,
 * sets bit 31 of suspendFlags and re-enters ToolPackageKt.resolveCatalogRecord with this frame as
 * the only non-null argument.
 */
package agent.runtime;

import continuations.ResumeHandle;
import coroutines.SuspendFrame;
import app.toolpkg.ToolPackageKt;

public final class StoreContinuation extends SuspendFrame {
    public int suspendFlags;
    public PackageRequest owner;
    public Object result;

    public StoreContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return ToolPackageKt.resolveCatalogRecord(
                null,
                null,
                this);
    }
}
