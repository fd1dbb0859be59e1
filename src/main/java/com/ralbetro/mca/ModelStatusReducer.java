/*
 * Maps a RuntimeProfileFields value to an updated copy for one model operation chosen by stage,
 * putting the target model's name into the status text. Stage 0 sets the engine lifecycle to
 * LOADING, stage 1 leaves the lifecycle argument null, and any other stage sets it to STOPPING.
 * Each stage passes its own first mask to RuntimeProfileFields.copy.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.models.ModelConfig;

public final class ModelStatusReducer implements app.callbacks.UnaryFunction {
    public final int stage;
    public final ModelConfig target;

    public ModelStatusReducer(ModelConfig modelConfig, int stage) {
        this.stage = stage;
        this.target = modelConfig;
    }

    @Override
    public final Object c(Object obj) {
        // The cast throws ClassCastException if the argument is not a RuntimeProfileFields, and
        // target.name is read in every branch, so target must be non-null.
        RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) obj;
        switch (this.stage) {
            case 0:
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, true, false, "\u6b63\u5728\u68c0\u67e5\u6a21\u578b\u6587\u4ef6", null, null, false, null, null, null, null, null, EngineLifecycle.LOADING, null, false, null, null, null, null, null, null, null, "\u6b63\u5728\u52a0\u8f7d " + this.target.name + "...", null, null, null, null, null, null, null, null, null, null, null, null, null, 2145382335, 8191);
            case 1:
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, true, false, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, "\u6b63\u5728\u5220\u9664 " + this.target.name + "\u2026", null, null, null, null, null, null, null, null, null, null, null, null, null, 2147483583, 8191);
            // Negative stages and stages above 1 also land in this branch.
            default:
                return RuntimeProfileFields.copy(runtimeProfileFields, null, null, null, null, null, true, false, null, null, null, false, null, null, null, null, null, EngineLifecycle.STOPPING, null, false, null, null, null, null, null, null, null, "\u6b63\u5728\u5378\u8f7d " + this.target.name + "\u2026", null, null, null, null, null, null, null, null, null, null, null, null, null, 2145386431, 8191);
        }
    }
}
