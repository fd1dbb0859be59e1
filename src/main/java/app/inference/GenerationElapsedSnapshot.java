/*
 * Immutable timing snapshot of one generation: time to first token, decode time, an optional total
 * elapsed time and whether the generation completed. Its main computation turns a token count and
 * the elapsed time into a throughput figure.
 */
package app.inference;

import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import l.HashUtils;

public final class GenerationElapsedSnapshot {
    public final long ttftMs;
    public final long decodeMs;
    /**
     * Null means the total elapsed time is unknown, and throughput is then reported as 0.0.
     */
    public final Long elapsedMs;
    public final boolean completed;

    public GenerationElapsedSnapshot(long ttftMs, long decodeMs, Long elapsedMs, boolean completed) {
        this.ttftMs = ttftMs;
        this.decodeMs = decodeMs;
        this.elapsedMs = elapsedMs;
        this.completed = completed;
    }

    /**
     * Returns 0.0 when elapsed time is unknown, the token count is not positive, or completion is
     * required but not reached. Otherwise it returns tokens times 1000 divided by elapsed
     * milliseconds; for example, 50 tokens over 2000 ms give 25.0.
     */
    public final double tokensPerSecond(int tokenCount, boolean requireCompleted) {
        Long elapsed = this.elapsedMs;
        if (elapsed == null) {
            return 0.0;
        }
        long elapsedValue = elapsed.longValue();
        if (tokenCount <= 0 || (requireCompleted && !this.completed)) {
            return 0.0;
        }
        // Guard against a zero elapsed time
        return (tokenCount * 1000.0d) / (elapsedValue < 1 ? 1L : elapsedValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationElapsedSnapshot)) {
            return false;
        }
        GenerationElapsedSnapshot generationElapsedSnapshot = (GenerationElapsedSnapshot) obj;
        if (this.ttftMs != generationElapsedSnapshot.ttftMs || this.decodeMs != generationElapsedSnapshot.decodeMs) {
            return false;
        }
        return ee.l_2.e(this.elapsedMs, generationElapsedSnapshot.elapsedMs) && this.completed == generationElapsedSnapshot.completed;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the ttft hash times 31 and folds in decodeMs through
        // HashUtils.combineLong.
        int hash = HashUtils.combineLong(this.decodeMs, Long.hashCode(this.ttftMs) * 31, 31);
        Long elapsed = this.elapsedMs;
        // A null elapsed time contributes 0 before the completed flag is added.
        return Boolean.hashCode(this.completed) + ((hash + (elapsed == null ? 0 : elapsed.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderUtils.newBuilderWithLong(this.ttftMs, "GenerationElapsedSnapshot(ttftMs=", ", decodeMs=");
        HashUtils.appendLongField(builder, this.decodeMs, ", elapsedMs=", this.elapsedMs);
        return Utils.appendBoolean(builder, ", completed=", this.completed, ")");
    }
}
