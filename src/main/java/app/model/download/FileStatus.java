package app.model.download;

/**
 * Per-component verification result; every subtype exposes the manifest entry it checked.
 */
public abstract class FileStatus {
    public abstract VideoModelComponentFile getFile();
}
