/*
 * Applies one captured RuntimeStats snapshot and model id to a state object, and the constructor's
 * mode picks which state type is expected and how the engine lifecycle is set. Mode 0, and every
 * mode other than 0 or 1, takes a RuntimeProfileFields and merges the stats into it through
 * ModelLoadController.withRuntimeStats. Only mode 0 also writes a lifecycle. Mode 1 takes a
 * StartupReconciliationFields and reconciles its lifecycle with the stats.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.callbacks.UnaryFunction;
import app.inference.RuntimeStats;
import app.task.SetFactory;
import ah.StringUtils;
import ee.Intrinsics;

public final class LoadStateReducer implements UnaryFunction {
    /**
     * Selects the branch in invoke; the object passed to invoke must be the state type that branch
     * casts to, or a ClassCastException follows.
     */
    public final int mode;
    public final RuntimeStats status;
    public final String modelId;

    public LoadStateReducer(RuntimeStats status, String modelId, int mode) {
        this.mode = mode;
        this.status = status;
        this.modelId = modelId;
    }

    @Override
    public final Object invoke(Object obj) {
        String modelId = this.modelId;

        switch (mode) {
            case 0: {
                RuntimeProfileFields existing = (RuntimeProfileFields) obj;
                Intrinsics.i("it", existing);
                RuntimeStats status2 = this.status;
                RuntimeProfileFields fields20 = ModelLoadController.withRuntimeStats(existing, status2, modelId);
                // After the merge the lifecycle is READY only when the stats report loaded,
                // otherwise ERROR; this copy differs from the default branch only in passing this
                // lifecycle and in its first trailing integer.
                EngineLifecycle status21 = status2.loaded ? EngineLifecycle.READY : EngineLifecycle.ERROR;
                return RuntimeProfileFields.copy(fields20, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, status21, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2097217, 8191);
            }
            case 1: {
                StartupReconciliationFields reduced = (StartupReconciliationFields) obj;
                Intrinsics.i("state", reduced);
                EngineLifecycle currentLifecycle = reduced.engineLifecycle;
                boolean isGenerating = ModelImportUtils.isGenerating(reduced);
                RuntimeStats status31 = this.status;

                EngineLifecycle context;

                // Transitional lifecycles are kept unless generation is running or the model is loaded.
                if (isGenerating) {
                    context = EngineLifecycle.GENERATING;
                } else {
                    // Example: not generating, loaded false and current RELOADING gives RELOADING;
                    // current READY with a lastError of only spaces gives UNLOADED; current READY
                    // with a non-blank lastError gives ERROR.
                    context = status31.loaded ? EngineLifecycle.READY : (SetFactory.setOf(new EngineLifecycle[] { EngineLifecycle.LOADING, EngineLifecycle.RELOADING, EngineLifecycle.ROLLING_BACK, EngineLifecycle.STOPPING }).contains(currentLifecycle) ? currentLifecycle : ((((CharSequence) status31.lastError) == null || StringUtils.isBlank((CharSequence) status31.lastError)) ? EngineLifecycle.UNLOADED : EngineLifecycle.ERROR));
                }
                // The copy stores the chosen lifecycle, the captured model id and the stats
                // snapshot, with false, 0L and 0 in the positions between them.
                StartupReconciliationFields copy51 = StartupReconciliationFields.copy(reduced,
                        context,
                        null,
                        null,
                        modelId,
                        false,
                        null,
                        0L,
                        0,
                        status31,
                        null,
                        3037);
                return copy51;
            }
            // Any mode besides 0 and 1 lands here and merges the stats without passing a lifecycle
            // to the copy.
            default: {
                RuntimeProfileFields existing1 = (RuntimeProfileFields) obj;
                return RuntimeProfileFields.copy(ModelLoadController.withRuntimeStats(existing1, this.status, modelId), null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -65, 8191);
            }
        }
    }
}
