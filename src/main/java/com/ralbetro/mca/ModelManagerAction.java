package com.ralbetro.mca;

/**
 * The model manager's completion callback under the name ModelActionDispatcher builds it by
 * (ModelManagerAction(manager, 2) for the unload job, (manager, 1) for the delete job): the same
 * (owner, kind) capture as CancelTaskAction, whose every kind stops the manager's running request
 * (requestBuilder). The unload job calls it as a CancelTaskAction, the delete job as its FileDeleter.
 */
public final class ModelManagerAction extends CancelTaskAction implements FileDeleter {
    public ModelManagerAction(ModelManager owner, int kind) {
        super(owner, kind);
    }

    /** FileDeleter's stop: the same as b(). */
    @Override
    public final void stop() {
        b();
    }
}
