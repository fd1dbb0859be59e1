/*
 * Wraps one call to ComfyRemoteEndpointScreens.applyPlayerState with the six player state holders
 * it captures, so the call can be passed as a no-argument callback. The mode is stored, but both
 * switch branches make the same call with the same arguments.
 */
package app.video3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.q2_2;

import core.UnitValue;
import app.callbacks.ValueSupplier;

public final class SetupPlayerAction implements ValueSupplier {

    public final int mode;

    public final e1_2 playerState;
    public final e1_2 isPlaying;
    public final e1_2 currentTime;
    public final q2_2 videoDuration;
    public final e1_2 error;
    public final q2_2 playbackProgress;

    /**
     * The holders reach applyPlayerState in the same order they are given here, so swapping two of
     * them changes which state each one updates.
     */
    public SetupPlayerAction(e1_2 playerState, e1_2 isPlaying, e1_2 currentTime, q2_2 videoDuration, e1_2 error, q2_2 playbackProgress, int mode) {
        this.mode = mode;
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.currentTime = currentTime;
        this.videoDuration = videoDuration;
        this.error = error;
        this.playbackProgress = playbackProgress;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                ComfyRemoteEndpointScreens.applyPlayerState(playerState, isPlaying, currentTime, videoDuration, error, playbackProgress);
                break;
            default:
                ComfyRemoteEndpointScreens.applyPlayerState(playerState, isPlaying, currentTime, videoDuration, error, playbackProgress);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
