/** Stands for media3's Player as the type AgentTaskController's queue tracker takes (stand-in: a marker; the tracker reads the player through the ExoPlayer stand-in androidx.media3.exoplayer.h0_2). */
package media;

public interface PlayerControl {
}
