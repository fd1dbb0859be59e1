package com.ralbetro.mca;

import java.util.List;

/**
 * One split-SDXL request as its hand-off record lists it (RequestLockRecovery.hasValidArtifacts /
 * isExpectedArtifact): the request id and its 32-character digest, the recorded output and preview
 * paths, the latent and image paths, and the request's parameters as JSON (taskMode is read from
 * them). Not app.runtime.RequestEntry, the registry's live-request entry.
 */
public final class RequestEntry {
    public final String requestId;
    public final String digest;
    public final List outputPaths;
    public final List previewPaths;
    public final String latentPath;
    public final String imagePath;
    public final String paramsJson;

    public RequestEntry(String requestId, String digest, List outputPaths, List previewPaths, String latentPath,
            String imagePath, String paramsJson) {
        this.requestId = requestId;
        this.digest = digest;
        this.outputPaths = outputPaths;
        this.previewPaths = previewPaths;
        this.latentPath = latentPath;
        this.imagePath = imagePath;
        this.paramsJson = paramsJson;
    }
}
