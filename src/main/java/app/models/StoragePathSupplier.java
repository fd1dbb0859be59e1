/*
 * Supplies one of two storage locations by kind: 0 gives mca-models.json in the internal files
 * directory, and any other value gives the external models directory.
 */
package app.models;

import app.callbacks.ValueSupplier;

import java.io.File;

public final class StoragePathSupplier implements ValueSupplier {
    public final int kind;
    public final ModelIndex context;

    public StoragePathSupplier(ModelIndex context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new File(context.appContext.getFilesDir(), "mca-models.json");
            }
            default: {
                ModelIndex context = this.context;
                File external = context.appContext.getExternalFilesDir("models");
                // getExternalFilesDir returns null when shared storage is unavailable, and an
                // internal models directory is used instead.
                return external == null ? new File(context.appContext.getFilesDir(), "models") : external;
            }
        }
    }
}
