/*
 * Immutable snapshot of native persist progress, as built by LlamaRuntime.getRuntimeInfo with a
 * non-idle stage, written bytes clamped to at least 0 and a positive total.
 */
package app.inference;

import app.util.HashUtils;
import app.chat3.ComposeUtilsKt;

/**
 * 原生层持久化进度快照：阶段、已写字节数与总字节数。
 */
public final class PersistProgress {
    public final PersistStage stage;

    public final long writtenBytes;

    public final long totalBytes;

    public PersistProgress(PersistStage stage, long writtenBytes, long totalBytes) {
        this.stage = stage;
        this.writtenBytes = writtenBytes;
        this.totalBytes = totalBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistProgress)) {
            return false;
        }
        PersistProgress persistProgress = (PersistProgress) other;
        // Equality compares stage by reference and both byte counts exactly.
        return this.stage == persistProgress.stage && this.writtenBytes == persistProgress.writtenBytes && this.totalBytes == persistProgress.totalBytes;
    }

    public int hashCode() {
        // Folds stage then writtenBytes with 31 through HashUtils and adds totalBytes's hash last.
        return Long.hashCode(this.totalBytes) + HashUtils.hashLong(this.writtenBytes, this.stage.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PersistProgress(stage=");
        sb.append(this.stage);
        sb.append(", writtenBytes=");
        sb.append(this.writtenBytes);
        return ComposeUtilsKt.appendLongParts(this.totalBytes, ", totalBytes=", ")", sb);
    }
}
