/** Stands for media3's ExoPlayerImplInternal.PlaybackInfoUpdate (playback info and its pending operation acks; add = incrementPendingOperationAcks). */
package dispatch;

public class PlaybackUpdate {
    public androidx.media3.exoplayer.k1_2 playbackInfo;
    public int operationAcks;
    public boolean hasPendingChange;

    public PlaybackUpdate(androidx.media3.exoplayer.k1_2 playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void add(int operationAcks) {
        hasPendingChange |= operationAcks > 0;
        this.operationAcks += operationAcks;
    }
}
