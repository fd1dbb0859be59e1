/*
 * When playback completes, sets the playing state to false and passes the value that g reads from
 * positionState to h on both durationState and progressState.
 */
package app.video3;

import android.media.MediaPlayer;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.m2;
import androidx.compose.runtime.q2_2;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final e1_2 playingState;
    public final q2_2 positionState;
    public final q2_2 durationState;
    public final m2 progressState;

    public VideoCompletionListener(e1_2 playingState, q2_2 positionState, q2_2 durationState, m2 progressState) {
        this.playingState = playingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.progressState = progressState;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        playingState.setValue(false);
        // Both targets receive the same position value, read at the moment of completion.
        durationState.h(positionState.g());
        progressState.h(positionState.g());
    }

}
