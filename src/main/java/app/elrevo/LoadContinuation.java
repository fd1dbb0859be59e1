/*
 * Keeps the suspended state of ToolPackageManager.applyUpdate as a coroutine continuation. Its
 * fields hold that method's working values between suspension points, and invokeSuspend re-enters
 * applyUpdate with this object.
 */
package app.elrevo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public InstallMode action;
    public ToolPackageInstalledRecord candidateRecord;
    public ToolPackageInstalledRecord installedRecord;
    public final ToolPackageManager this$0;
    public InstallMode pendingAction;
    public Object result;
    public int suspendState;
    public Labeled label;

    public LoadContinuation(ToolPackageManager toolPackageManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = toolPackageManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of suspendState before passing this continuation back into applyUpdate
        // with null for both other arguments.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.applyUpdate(null, null, this);
    }
}
