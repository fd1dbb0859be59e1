/*
 * Describes one persisted prefix-cache entry: its CacheKey, the name, SHA-256 and size of its
 * state file, and creation and last-access times in epoch milliseconds. toMetaFileText renders
 * these as newline-terminated key=value lines, while resolveEntry checks them against a cache
 * directory and yields a StoredEntry only when every check passes. equals, hashCode and toString
 * cover all six fields.
 */
package app.inference;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import app.agent6.EngineSupport;
import app.util.HashUtils;
import app.localapi.Utils;
import app.tasks.Formatter;

/**
 * 一份持久前缀缓存的元数据。
 */
public final class CacheMetadata {
    public final CacheKey key;

    public final String stateFileName;

    public final String stateSha256;

    public final long stateSizeBytes;

    public final long createdAtEpochMs;

    public final long lastAccessEpochMs;

    public CacheMetadata(CacheKey cacheKey, String stateFileName, String stateSha256, long stateSizeBytes, long createdAtEpochMs, long lastAccessEpochMs) {
        ee.l_2.i("stateFileName", stateFileName);
        ee.l_2.i("stateSha256", stateSha256);
        this.key = cacheKey;
        this.stateFileName = stateFileName;
        this.stateSha256 = stateSha256;
        this.stateSizeBytes = stateSizeBytes;
        this.createdAtEpochMs = createdAtEpochMs;
        this.lastAccessEpochMs = lastAccessEpochMs;
    }

    /**
     * Line order is fixed: format_version=1, then the seven key fields from cache_key to
     * prefix_fingerprint, then state file, digest, size and both timestamps, with the final line
     * also ending in a newline.
     */
    public final String toMetaFileText() {
        CacheKey cacheKey = this.key;
        return "format_version=1\ncache_key=" + cacheKey.cacheId + "\nmodel_fingerprint=" + cacheKey.modelFingerprint + "\ntokenizer_fingerprint=" + cacheKey.tokenizerFingerprint + "\ntemplate_fingerprint=" + cacheKey.templateFingerprint + "\nsystem_prompt_fingerprint=" + cacheKey.systemPromptFingerprint + "\nruntime_fingerprint=" + cacheKey.runtimeFingerprint + "\nprefix_fingerprint=" + cacheKey.prefixFingerprint + "\nstate_file=" + this.stateFileName + "\nstate_sha256=" + this.stateSha256 + "\nstate_size_bytes=" + this.stateSizeBytes + "\ncreated_at_epoch_ms=" + this.createdAtEpochMs + "\nlast_access_epoch_ms=" + this.lastAccessEpochMs + "\n";
    }

    public final StoredEntry resolveEntry(File cacheDirectory) {
        CacheKey key = this.key;
        String cacheId = key.cacheId;
        ah.o_2 pattern = CacheKey.PATTERN;
        String sha256 = this.stateSha256;
        // Rejects values that cannot describe a usable entry: a digest failing
        // EngineSupport.matchesPattern, a state size of zero or less, or a negative timestamp;
        // e.g. stateSizeBytes 0 returns null.
        if (!EngineSupport.matchesPattern(sha256) || this.stateSizeBytes <= 0 || this.createdAtEpochMs < 0 || this.lastAccessEpochMs < 0) {
            return null;
        }
        // The state file name is rebuilt from cacheId and digest and must equal the stored name,
        // so metadata pointing at any other file is refused.
        String stateFileName = CacheFileNames.stateFileName(cacheId, sha256);
        String fileName = this.stateFileName;
        if (!ee.l_2.e(fileName, stateFileName)) {
            return null;
        }
        ee.l_2.i("cacheId", cacheId);
        // Both files are looked up inside cacheDirectory through CacheFileNames.resolveCacheFile,
        // each against its own name pattern; a null from either lookup ends the method with null.
        File metaFile = CacheFileNames.resolveCacheFile(cacheDirectory, cacheId.concat(".meta"), CacheFileNames.metaFilePattern);
        if (metaFile == null) {
            return null;
        }
        File stateFile = CacheFileNames.resolveCacheFile(cacheDirectory, fileName, CacheFileNames.stateFilePattern);
        if (stateFile == null) {
            return null;
        }
        // Stays -1 unless the meta file is a regular file reached without following links; any
        // exception while checking or measuring it also leaves -1, which the size check below
        // rejects.
        long metaSize = -1;
        try {
            if (!Files.isSymbolicLink(metaFile.toPath()) && Files.isRegularFile(metaFile.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                metaSize = Files.size(metaFile.toPath());
            }
        } catch (Exception unused) {
        }
        // 元数据文件须非空且不超过 16 KiB。
        if (metaSize <= 0 || metaSize > 16384) {
            return null;
        }
        // The returned entry carries the meta-file size just measured, not a value stored in this
        // object.
        return new StoredEntry(key, metaFile, metaSize, stateFile, sha256, this.stateSizeBytes, this.createdAtEpochMs, this.lastAccessEpochMs);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheMetadata)) {
            return false;
        }
        CacheMetadata cacheMetadata = (CacheMetadata) other;
        return ee.l_2.e(this.key, cacheMetadata.key) && ee.l_2.e(this.stateFileName, cacheMetadata.stateFileName) && ee.l_2.e(this.stateSha256, cacheMetadata.stateSha256) && this.stateSizeBytes == cacheMetadata.stateSizeBytes && this.createdAtEpochMs == cacheMetadata.createdAtEpochMs && this.lastAccessEpochMs == cacheMetadata.lastAccessEpochMs;
    }

    public int hashCode() {
        // Fields are folded in declaration order with 31 passed at each HashUtils step, and
        // lastAccessEpochMs's hash is added last.
        int f = HashUtils.hashLong(this.stateSizeBytes, HashUtils.hashString(HashUtils.hashString(this.key.hashCode() * 31, 31, this.stateFileName), 31, this.stateSha256), 31);
        return Long.hashCode(this.lastAccessEpochMs) + HashUtils.hashLong(this.createdAtEpochMs, f, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CacheMetadata(key=");
        sb.append(this.key);
        sb.append(", stateFileName=");
        sb.append(this.stateFileName);
        sb.append(", stateSha256=");
        Utils.appendLong(this.stateSizeBytes, this.stateSha256, ", stateSizeBytes=", sb);
        Formatter.appendLongBetween(this.createdAtEpochMs, ", createdAtEpochMs=", ", lastAccessEpochMs=", sb);
        return HashUtils.appendLongToString(this.lastAccessEpochMs, ")", sb);
    }
}
