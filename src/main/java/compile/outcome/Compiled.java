/*
 * Outcome variant that wraps a single VideoRunSnapshot; equality, hash code and text form depend
 * only on that snapshot.
 */
package compile.outcome;

import app.work.CursorUtil;

import runtime.Intrinsics;

import video.model.VideoRunSnapshot;

public final class Compiled extends CursorUtil {
    public final VideoRunSnapshot snapshot;

    public Compiled(VideoRunSnapshot videoRunSnapshot) {
        this.snapshot = videoRunSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Compiled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshot, ((Compiled) obj).snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls snapshot.hashCode() directly, so this expects a non-null snapshot.
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Compiled(snapshot=" + this.snapshot + ")";
    }
}
