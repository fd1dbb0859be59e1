package app.util;

import app.agent2.RuntimeService;
import app.agent4.ExportTaskCoroutine;
import app.agent4.TaskPackageAction;

/**
 * A callback over the workspace's package operations (RuntimeService), picked by kind. Kind 12 (AgentActionAdapter
 * kind 15, the import action: the document launcher's ZIP picker hands it the picked document) imports that task
 * package as one package operation (TaskPackageAction.IMPORT, shown as PACKAGE_IMPORTING): RuntimeService.importTask
 * through ExportTaskCoroutine's import variant, as the save-to-downloads action runs its variant 0. A cancelled pick
 * (no document) does nothing.
 */
public final class ServiceCall implements app.callbacks.UnaryFunction {
    public final RuntimeService service;
    public final int kind;

    public ServiceCall(RuntimeService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object c(Object picked) {
        if (this.kind != 12) {
            throw new IllegalStateException("ServiceCall kind " + this.kind + " has no body");
        }
        // The ZIP picker hands the picked document as a DocumentRef (its value the document's URI), as the skills' import reads it.
        String source = picked instanceof app.agent4.DocumentRef ? ((app.agent4.DocumentRef) picked).value : picked != null ? picked.toString() : null;
        if (source != null) {
            this.service.runOperation(TaskPackageAction.IMPORT, null, new ExportTaskCoroutine(this.service, source, null, 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
