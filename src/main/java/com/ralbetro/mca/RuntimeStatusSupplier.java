/*
 * Supplies one of three runtime values for a LocalTuningController, chosen by kind. Kind 0 returns
 * ReconciliationRunner.reconcile on the controller's tuning planner, and kind 1 returns a
 * BusyStatus derived from the current MainUiState. Any other kind returns the key CacheOps.keyFor
 * builds from the state snapshot, the engine and the local API identity. Each call to b() reads a
 * fresh snapshot from the event bus store.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.inference.ModelRuntimeIdentity;
import localapi.BusyStatus;

public final class RuntimeStatusSupplier implements app.callbacks.ValueSupplier {

    public final int kind;
    public final LocalTuningController owner;

    public RuntimeStatusSupplier(LocalTuningController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return ReconciliationRunner.reconcile(owner.tuningPlanner);
            case 1:
                LocalTuningController owner = this.owner;
                BusyStatus statusResult;

                // The snapshot is taken once, so every busy check below reads the same state.
                MainUiState mainUiState = owner.eventBus.store.snapshot();
                boolean generating =
                        mainUiState.isGenerating;
                String errorCode = null;

                // Generation, model loading or rollback and active tuning jobs all report the runtime as busy.
                if (!generating) {
                    EngineLifecycle engineLifecycle = mainUiState.engineLifecycle;
                    if (engineLifecycle == EngineLifecycle.GENERATING)
                        errorCode = "generation_in_progress";
                    else if (engineLifecycle == EngineLifecycle.LOADING)
                        errorCode = "model_loading";
                    else if (engineLifecycle == EngineLifecycle.RELOADING)
                        errorCode = "model_reloading";
                    else if (engineLifecycle == EngineLifecycle.ROLLING_BACK)
                        errorCode = "profile_rollback";
                    else if (od.l_2.p1(
                                    new FailureKind[]{
                                            FailureKind.QUEUED,
                                            FailureKind.RUNNING,
                                            FailureKind.VALIDATING,
                                            FailureKind.CANCELING,
                                            FailureKind.RECOVERING,
                                    })
                            .contains(mainUiState.tuningJobState))
                        errorCode = "tuning_in_progress";
                    else if (mainUiState.busy)
                        errorCode = "runtime_busy";
                } else {
                    errorCode = "generation_in_progress";
                }

                if (errorCode != null) {
                    String str = mainUiState.statusMessage;
                    // A null status message is replaced by a fixed fallback text, so a busy status
                    // always carries a message.
                    if (str == null) {
                        str = "本地模型运行时正在执行独占操作，请稍后重试。";
                    }
                    // Only the busy branch calls reconcile; an idle result leaves the tuning
                    // planner untouched.
                    statusResult = new BusyStatus(1000L, errorCode, str, ReconciliationRunner.reconcile(owner.tuningPlanner), true);
                } else {
                    statusResult = BusyStatus.IDLE;
                }
                return statusResult;
            default:
                return CacheOps.keyFor(
                        this.owner.eventBus.store.snapshot(),
                        this.owner.engine,
                        this.owner.localApiRouter.identity());
        }
    }
}
