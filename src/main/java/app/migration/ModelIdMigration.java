package app.migration;

import android.content.Context;
import app.models.ModelIndex;

/**
 * What the model id migration works on (com.ralbetro.mca.CoroutineTask kinds 2 and 3): the
 * application context (the database, the local model registry and the assistants' preferences)
 * and the installed-model index whose migration log holds the old-id to new-id mapping. The
 * start-up's migration step (app.bridge2.UsageQueryLambda kind 11) builds one.
 */
public final class ModelIdMigration {
    public final Context appContext;
    public final ModelIndex store;

    public ModelIdMigration(Context appContext, ModelIndex store) {
        this.appContext = appContext;
        this.store = store;
    }

    /** Over the application's own model index. */
    public ModelIdMigration(Context context) {
        this(context.getApplicationContext() == null ? context : context.getApplicationContext(), new ModelIndex(context));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelIdMigration)) {
            return false;
        }
        ModelIdMigration other = (ModelIdMigration) o;
        return appContext.equals(other.appContext) && store.equals(other.store);
    }

    @Override
    public int hashCode() {
        return appContext.hashCode() * 31 + store.hashCode();
    }

    @Override
    public String toString() {
        return "ModelIdMigration(appContext=" + appContext + ", store=" + store + ")";
    }
}
