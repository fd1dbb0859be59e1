package app.tasks;

import app.importer.ToolPackageManager;

/**
 * A coroutine body of the tool-package manager, picked by kind, run on its IO dispatcher (dh.c0_2.t). Kind 1 is
 * ToolPackageManager.handleResult: the list of stored tool packages (a PackageListResult: LoadedToolPackages of
 * AgentToolPackageItem, or Rejected) of the manager's first slot, the preview store l1_2 builds over the package
 * directory and the host-operation index.
 */
public final class ResultQueryLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ToolPackageManager manager;
    public final int kind;

    public ResultQueryLambda(ToolPackageManager manager, Object completion, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ResultQueryLambda kind " + this.kind + " has no body");
        }
        return new agent.toolpackage.ToolPackagePreviewStore(this.manager.clock).list();
    }
}
