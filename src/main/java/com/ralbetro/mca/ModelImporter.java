package com.ralbetro.mca;

import app.models.ModelIndex;

/**
 * Installs the model packages downloaded from ModelScope into the model index. Worked out from
 * MultiTaskLambda kinds 2 and 3 (a package's commit and the multimodal main model + projector
 * registration read its index) and ActionCallback kind 1 (a QAIRT bundle registered in the same
 * index); the commit's clean-up failures go to logCommittedCleanupFailure, which
 * ViewModelFunctionReference id 18 reaches as an ErrorLogger.
 */
public final class ModelImporter extends ErrorLogger {
    public final ModelIndex index;

    public ModelImporter(ModelIndex index) {
        ee.l_2.i("index", index);
        this.index = index;
    }

    /** A clean-up after a held commit failed: only logged, the installed model stays. */
    public final void logCommittedCleanupFailure$app_release(Throwable error) {
        ee.l_2.i("error", error);
        ErrorLogger.log(error);
    }
}
