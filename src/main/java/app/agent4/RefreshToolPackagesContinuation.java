/*
 * Continuation state for AgentTaskController.refreshToolPackages. It stores the resumed result and
 * a label, and on resume calls that method again with itself.
 */
package app.agent4;

import app.agent.AgentTaskController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshToolPackagesContinuation extends ContinuationImpl {

    public final AgentTaskController store;

    /**
     * Used by refreshToolPackages to track its progress. The sign bit is set on each resume.
     */
    public int label;

    public Object result;

    public RefreshToolPackagesContinuation(AgentTaskController toolPackageStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = toolPackageStore;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets refreshToolPackages read label and result and
        // continue from where it left off.
        return this.store.refreshToolPackages(this);
    }
}
