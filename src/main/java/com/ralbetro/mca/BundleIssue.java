package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

/**
 * The completion handler of the update checker's install tasks (ChatActionLambda attaches it with
 * f0 right after storing the launched job: kind 1 on retryTask, case 10's verified install; kind 2 on
 * manualCheckTask, case 9's download). When the job ends, the checker's field is cleared if it still
 * holds this job, so a finished task no longer stands in the guards; a newer job stored there meanwhile
 * is left alone.
 */
public final class BundleIssue implements UnaryFunction {
    public final UpdateChecker checker;
    public final dh.x1_2 job;
    public final int kind;

    public BundleIssue(UpdateChecker checker, dh.x1_2 job, int kind) {
        this.checker = checker;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object c(Object cause) {
        switch (this.kind) {
            case 1:
                if (this.checker.retryTask == this.job) {
                    this.checker.retryTask = null;
                }
                break;
            case 2:
                if (this.checker.manualCheckTask == this.job) {
                    this.checker.manualCheckTask = null;
                }
                break;
            default:
                throw new IllegalStateException("no update task handler of kind " + this.kind);
        }
        return nd.a0_2.a;
    }
}
