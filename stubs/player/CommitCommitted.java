/** Stands for media3's LoadErrorHandlingPolicy.FallbackSelection under the name player.CommitCommitted (stand-in): exclude a location (type 1) or a track (type 2) for the duration. */
package player;

public class CommitCommitted {
    public final long exclusionDurationMs;
    public final int type;

    /** The trailing int is the R8 defaults mask; nothing is defaulted. */
    public CommitCommitted(long exclusionDurationMs, int type, int defaults) {
        this.exclusionDurationMs = exclusionDurationMs;
        this.type = type;
    }
}
