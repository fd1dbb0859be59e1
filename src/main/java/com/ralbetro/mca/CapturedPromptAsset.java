package com.ralbetro.mca;

/**
 * A prompt execution asset as captured for a run: its size and modification time, the path relative to the bundle, the canonical captured path, its SHA-256 and the file key (null when the file system has none).
 */
public final class CapturedPromptAsset {
    public final long sizeBytes;
    public final long modifiedMillis;
    public final String relativePath;
    public final String capturedPath;
    public final String sha256;
    public final String fileKey;

    public CapturedPromptAsset(long sizeBytes, long modifiedMillis, String relativePath, String capturedPath, String sha256, String fileKey) {
        ee.l_2.i("relativePath", relativePath);
        ee.l_2.i("capturedPath", capturedPath);
        ee.l_2.i("sha256", sha256);
        this.sizeBytes = sizeBytes;
        this.modifiedMillis = modifiedMillis;
        this.relativePath = relativePath;
        this.capturedPath = capturedPath;
        this.sha256 = sha256;
        this.fileKey = fileKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapturedPromptAsset)) {
            return false;
        }
        CapturedPromptAsset that = (CapturedPromptAsset) other;
        return this.sizeBytes == that.sizeBytes
                && this.modifiedMillis == that.modifiedMillis
                && java.util.Objects.equals(this.relativePath, that.relativePath)
                && java.util.Objects.equals(this.capturedPath, that.capturedPath)
                && java.util.Objects.equals(this.sha256, that.sha256)
                && java.util.Objects.equals(this.fileKey, that.fileKey);
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.sizeBytes);
        hash = hash * 31 + Long.hashCode(this.modifiedMillis);
        hash = hash * 31 + (this.relativePath == null ? 0 : this.relativePath.hashCode());
        hash = hash * 31 + (this.capturedPath == null ? 0 : this.capturedPath.hashCode());
        hash = hash * 31 + (this.sha256 == null ? 0 : this.sha256.hashCode());
        hash = hash * 31 + (this.fileKey == null ? 0 : this.fileKey.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "CapturedPromptAsset(sizeBytes=" + this.sizeBytes + ", modifiedMillis=" + this.modifiedMillis + ", relativePath=" + this.relativePath + ", capturedPath=" + this.capturedPath + ", sha256=" + this.sha256 + ", fileKey=" + this.fileKey + ")";
    }
}
