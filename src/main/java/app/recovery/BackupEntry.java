/*
 * Immutable value for one backup entry whose equals, hashCode and toString each cover path, digest
 * and byte size together, so two entries match only when all three agree.
 */
package app.recovery;

import ee.l_2;
import util.HashUtils;

/** A backup entry: its path, SHA-256 digest and size in bytes. */
public final class BackupEntry {
    public final String path;
    public final String sha256;
    public final long bytes;

    public BackupEntry(String path, String sha256, long bytes) {
        this.path = path;
        this.sha256 = sha256;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupEntry _o)) return false;
        if (!l_2.e(path, _o.path) || !l_2.e(sha256, _o.sha256)) return false;
        return bytes == _o.bytes;
    }

    @Override
    public int hashCode() {
        // Calls path.hashCode() directly, folds in the digest with multiplier 31, then adds
        // Long.hashCode of the size.
        int _t = path.hashCode() * 31;
        _t = HashUtils.combineString(_t, 31, sha256);
        return Long.hashCode(bytes) + _t;
    }

    @Override
    public String toString() {
        // Renders as DshBackupEntry(path=…, sha256=…, bytes=…).
        StringBuilder _sb = HashUtils.startLabeled("DshBackupEntry(path=", path, ", sha256=", sha256, ", bytes=");
        return HashUtils.appendLongAndFinish(bytes, ")", _sb);
    }
}
