/** Stands for media3's Loader.ReleaseCallback under its R8 name player.n_2 (stand-in): the progressive media period that releases its sample queues when its loader is released (TaskRunnable kind 1). */
package player;

public interface n_2 {
}
