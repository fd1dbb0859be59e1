/*
 * Closed set of per-component check results, each giving its manifest entry through getFile.
 */
package app.model.download;

public abstract sealed class FileStatus permits Ok, SizeOnly, Missing, SizeMismatch, ChecksumMismatch {
    public abstract VideoModelComponentFile getFile();
}
