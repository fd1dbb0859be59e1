/*
 * Supplies a callback whose b() builds a fresh WorkflowRunTask for the stored controller and hands
 * it, with the stored scope, to c0_2.l, returning nd.a0_2.a; WorkflowRunActions keeps two of these
 * as onRefresh and onRun.
 */
package workflow2;

import dh.a0_2;
import dh.c0_2;

public final class RunAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final a0_2 scope;
    public final WorkflowViewModel controller;

    public RunAction(a0_2 scope, WorkflowViewModel controller, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object b() {
        // Launches the controller task matching this action on the scope.
        switch (variant) {
            // Variant 0 builds the task with 1; every other value, e.g. 1 or 4, falls to default
            // and builds it with 2.
            case 0:
                {
                    WorkflowRunTask task = new WorkflowRunTask(controller, null, 1);
                    c0_2.l(scope, null, null, task, 3);
                    break;
                }
            default:
                {
                    WorkflowRunTask task = new WorkflowRunTask(controller, null, 2);
                    c0_2.l(scope, null, null, task, 3);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
