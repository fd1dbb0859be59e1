package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import chat.BackendType;

/**
 * The state change ChatActionHandler3 kind 1 posts on the model manager's primary host (the
 * RuntimeProfileFields slice, as LoadStateReducer reads it) after a model's backend setting was
 * saved: the status shows the model with its new backend, in backendDisplayName's words and the
 * "name · backend 后端" form the model menu uses. Kind 0 is the loaded model, reloaded right after
 * (ModelManager.runRequestedModelOperation): it also marks the engine RELOADING and busy until
 * LoadStateReducer mode 0 settles both. Kind 1 (a model that is not loaded) changes the status only.
 */
public final class ModelOperation implements app.callbacks.UnaryFunction {
    /** copy bits keeping every field but statusMessage (bit 31); kind 0 also takes busy (64) and engineLifecycle. */
    private static final int KEEP_ALL_BUT_STATUS = Integer.MAX_VALUE;
    private static final int KEEP_ALL_BUT_STATUS_AND_LOAD = Integer.MAX_VALUE & ~64 & ~2097152;

    public final app.models.ModelConfig entry;
    public final BackendType backendType;
    public final String backendId;
    public final int kind;

    public ModelOperation(app.models.ModelConfig entry, BackendType backendType, String backendId, int kind) {
        this.entry = entry;
        this.backendType = backendType;
        this.backendId = backendId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        RuntimeProfileFields fields = (RuntimeProfileFields) obj;
        ee.l_2.i("it", fields);
        String status = this.entry.displayName + " \u00b7 " + ChatWorkerUtils.backendDisplayName(this.backendType, this.backendId) + " \u540e\u7aef";
        if (this.kind == 0) {
            return RuntimeProfileFields.copy(fields, null, null, null, null, null, true, false, null, null, null, false, null, null, null, null, null,
                    EngineLifecycle.RELOADING, null, false, null, null, null, null, null, null, null, status, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, KEEP_ALL_BUT_STATUS_AND_LOAD, 8191);
        }
        return RuntimeProfileFields.copy(fields, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, null, status, null, null, null, null, null, null, null, null,
                null, null, null, null, null, KEEP_ALL_BUT_STATUS, 8191);
    }
}
