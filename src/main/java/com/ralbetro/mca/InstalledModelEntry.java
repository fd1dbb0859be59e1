package com.ralbetro.mca;

/**
 * One installed local image model under the names ModelManagerPage's model list reads it by (the
 * page iterates the ui state's localImageModels as these and turns each into a LocalImageModelUiItem).
 * LocalImageModelRecord extends it and hands its own values on: sourceKey = path (the key of the page's
 * model config map, and the location when there is no bundle root), localPath = bundleRoot, title =
 * recommendationId, name = displayName, source = runtime, repo = fileName, detail = imageSize, priority =
 * componentCount, format = verificationStatus, status = verificationMessage. The record's own fields of
 * the same names (source) hide these when it is read as a record.
 */
public abstract class InstalledModelEntry {
    public final String sourceKey;
    public final String localPath;
    public final String title;
    public final String id;
    public final String name;
    public final EngineType source;
    public final SdxlPhase family;
    public final String repo;
    public final long sizeBytes;
    public final String detail;
    public final int priority;
    public final VerificationStatus format;
    public final String status;

    protected InstalledModelEntry(String sourceKey, String localPath, String title, String id, String name, EngineType source, SdxlPhase family, String repo, long sizeBytes, String detail, int priority, VerificationStatus format, String status) {
        this.sourceKey = sourceKey;
        this.localPath = localPath;
        this.title = title;
        this.id = id;
        this.name = name;
        this.source = source;
        this.family = family;
        this.repo = repo;
        this.sizeBytes = sizeBytes;
        this.detail = detail;
        this.priority = priority;
        this.format = format;
        this.status = status;
    }
}
