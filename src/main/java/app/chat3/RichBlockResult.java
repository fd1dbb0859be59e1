/*
 * Value for a rich-block parse: a detected flag, the blocks list, a truncated flag and a
 * dropped-tag count, with equality, hash and string form over all four fields.
 */
package app.chat3;

import java.util.List;

public final class RichBlockResult {
    public final boolean detected;
    public final Object blocks;
    public final boolean truncated;
    public final int droppedTags;

    public RichBlockResult(int droppedTags, List blocks, boolean detected, boolean truncated) {
        this.detected = detected;
        this.blocks = blocks;
        this.truncated = truncated;
        this.droppedTags = droppedTags;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RichBlockResult) {
                RichBlockResult richBlockResult = (RichBlockResult) o;
                if (this.detected == richBlockResult.detected && ee.l_2.e(this.blocks, richBlockResult.blocks) && this.truncated == richBlockResult.truncated && this.droppedTags == richBlockResult.droppedTags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds detected, blocks and truncated in that order with 31 through l.e0_2, then adds the
        // hash of droppedTags.
        return Integer.hashCode(this.droppedTags) + l.e0_2.e(l.e0_2.c(Boolean.hashCode(this.detected) * 31, 31, this.blocks), 31, this.truncated);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("RichBlockResult(detected=").append(this.detected).append(", blocks=").append(this.blocks).append(", truncated=").append(this.truncated).append(", droppedTags=");
        return append.append(this.droppedTags).append(")").toString();
    }

    /**
     * Short form: no dropped tags, blocks set to od.w_2.a and detected false; truncated takes z
     * unless bit 4 of i is set. For example, (true, 0) gives truncated true and (true, 4) gives
     * false.
     */
    public RichBlockResult(boolean z, int i) {
        this(0, od.w_2.a, false, (i & 4) != 0 ? false : z);
    }
}
