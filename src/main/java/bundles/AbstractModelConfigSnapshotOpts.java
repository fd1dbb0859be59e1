package bundles;

import app.imageengine.ExecutionProfileSpec;

/** The catalog's execution profiles by id, under the name ImageModelCatalog reads them by. */
public final class AbstractModelConfigSnapshotOpts {
    private AbstractModelConfigSnapshotOpts() {
    }

    /** The execution profile the catalog declares under profileId (AppUtils2.catalogProfile). */
    public static ExecutionProfileSpec profile(String profileId) {
        return app.model.files.AppUtils2.catalogProfile(profileId);
    }
}
