package com.ralbetro.mca;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the ModelScope catalog models that are run through the cloud API key rather than a local
 * download, keyed by recommended-model id (ValueMapper kind 0 keeps the catalog entries whose id is
 * a key here). The first commit holds no such list, so the map is empty and no catalog entry passes
 * that filter.
 */
public final class FileImportPayload {
    /** Recommended-model id to its cloud model entry; empty, the list is not in the tree. */
    public static final Map<String, Object> modelScopeCloudApiKeyModels = Collections.emptyMap();

    private FileImportPayload() {
    }
}
