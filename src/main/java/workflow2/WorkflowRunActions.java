/*
 * Holds eight callbacks as one immutable value with field-wise equality, hashing and text form;
 * ErrorNoticeContent reads its three error-dismissal callbacks, and onRefresh and onRun are
 * RunAction instances.
 */
package workflow2;

import app.agent4.WorkflowActionFunction;
import app.agent.ui2.SwitchLambda;

public final class WorkflowRunActions {
    public final de.a_2 onBack;
    /**
     * RunAction has no equals override, so this field compares by identity: two holders built from
     * separately created RunAction objects are unequal even with the same scope, controller and
     * variant.
     */
    public final RunAction onRefresh;
    public final SwitchLambda onSelectDefinition;
    public final RunAction onRun;
    public final WorkflowActionFunction onDismissDefinitionsError;
    public final WorkflowActionFunction onDismissHistoryError;
    public final WorkflowActionFunction onDismissActionError;
    public final WorkflowActionFunction onDismissNotice;

    public WorkflowRunActions(de.a_2 onBack, RunAction onRefresh, SwitchLambda onSelectDefinition, RunAction onRun, WorkflowActionFunction onDismissDefinitionsError, WorkflowActionFunction onDismissHistoryError, WorkflowActionFunction onDismissActionError, WorkflowActionFunction onDismissNotice) {
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelectDefinition = onSelectDefinition;
        this.onRun = onRun;
        this.onDismissDefinitionsError = onDismissDefinitionsError;
        this.onDismissHistoryError = onDismissHistoryError;
        this.onDismissActionError = onDismissActionError;
        this.onDismissNotice = onDismissNotice;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only onBack is compared through ee.l_2.e; the other seven are compared with this
        // object's own equals, so each of them must be non-null here.
        return this == obj ||
                (obj instanceof WorkflowRunActions)
                && ee.l_2.e(this.onBack, ((WorkflowRunActions) obj).onBack)
                && this.onRefresh.equals(((WorkflowRunActions) obj).onRefresh)
                && this.onSelectDefinition.equals(((WorkflowRunActions) obj).onSelectDefinition)
                && this.onRun.equals(((WorkflowRunActions) obj).onRun)
                && this.onDismissDefinitionsError.equals(((WorkflowRunActions) obj).onDismissDefinitionsError)
                && this.onDismissHistoryError.equals(((WorkflowRunActions) obj).onDismissHistoryError)
                && this.onDismissActionError.equals(((WorkflowRunActions) obj).onDismissActionError)
                && this.onDismissNotice.equals(((WorkflowRunActions) obj).onDismissNotice);
    }

    @Override
    public final int hashCode() {
        // All eight callbacks are dereferenced, so none may be null. Each step adds the next
        // field's hash and multiplies by 31, and the last hash is added without a multiply. With
        // every hash equal to 1, the steps give 31, 992, 30783 and so on.
        int result = this.onBack.hashCode() * 31;
        result = (this.onRefresh.hashCode() + result) * 31;
        result = (this.onSelectDefinition.hashCode() + result) * 31;
        result = (this.onRun.hashCode() + result) * 31;
        result = (this.onDismissDefinitionsError.hashCode() + result) * 31;
        result = (this.onDismissHistoryError.hashCode() + result) * 31;
        result = (this.onDismissActionError.hashCode() + result) * 31;
        return this.onDismissNotice.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order using each callback's own toString.
        return "WorkflowRunActions(onBack=" + this.onBack + ", onRefresh=" + this.onRefresh + ", onSelectDefinition=" + this.onSelectDefinition + ", onRun=" + this.onRun + ", onDismissDefinitionsError=" + this.onDismissDefinitionsError + ", onDismissHistoryError=" + this.onDismissHistoryError + ", onDismissActionError=" + this.onDismissActionError + ", onDismissNotice=" + this.onDismissNotice + ")";
    }
}
