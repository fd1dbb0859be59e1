package com.ralbetro.mca;

import android.content.Context;

/**
 * The runtime-profile store under the name the app container builds it by (AppContainer's
 * primaryCache) and the tuning code extends (pruneTuningJournal, rejectTuningCandidate and the
 * other Kotlin extensions read its dao): the shared runtime-profile database and its tuning DAO,
 * which RuntimeProfileStore owns. The container's one instance is handed on wherever a
 * RuntimeProfileStore is taken.
 */
public final class ModelRuntimeProfileRepository extends RuntimeProfileStore {
    public final Context appContext;

    public ModelRuntimeProfileRepository(Context context) {
        super(context);
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : context;
    }
}
