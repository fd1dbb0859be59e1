package app.tasks;

import app.agent4.AgentToolPackageAdminStub;
import app.importer.ToolPackageManager;

/**
 * A coroutine body of the tool-package manager, picked by kind, run on its IO dispatcher (dh.c0_2.t). Kind 1 is
 * ToolPackageManager.handleResult: the list of stored tool packages (a PackageListResult: LoadedPackages2 of
 * AgentToolPackageItem, or Rejected). The store it lists (the manager's first slot, built by l1_2 as the store over the
 * package directory and the host-operation index) has no class in the tree, so the list answers what the first commit
 * answers while tool-package admin is not wired: AgentToolPackageAdminStub's TOOL_PACKAGE_ADMIN_UNAVAILABLE rejection
 * (its own text). Replace the body once the store exists.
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
        return new AgentToolPackageAdminStub().handleResult(null);
    }
}
