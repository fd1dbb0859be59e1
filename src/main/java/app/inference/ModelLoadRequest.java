/*
 * Groups what one model load needs: a CacheKey as loadConfig, the model File, a name and a
 * LockHandle kept as progressListener, all stored as given without checks.
 */
package app.inference;

import app.payload.LockHandle;
import java.io.File;

public final class ModelLoadRequest {
    public final CacheKey loadConfig;
    public final File modelFile;
    public final String modelName;
    public final LockHandle progressListener;

    public ModelLoadRequest(CacheKey cacheKey, File file, String modelName, LockHandle lockHandle) {
        this.loadConfig = cacheKey;
        this.modelFile = file;
        this.modelName = modelName;
        this.progressListener = lockHandle;
    }
}
