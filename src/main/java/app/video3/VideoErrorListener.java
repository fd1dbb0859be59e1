/*
 * Turns a media player error into a message in errorMessage and sets the playing and loading
 * states to false. TextJoin.join builds the message from both error codes and the text
 * "视频无法播放（播放器错误 " (video cannot play, player error).
 */
package app.video3;

import android.media.MediaPlayer;

import androidx.compose.runtime.e1_2;

import strings.TextJoin;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final e1_2 errorMessage;
    public final e1_2 playingState;
    public final e1_2 loadingState;

    public VideoErrorListener(e1_2 errorMessage, e1_2 playingState, e1_2 loadingState) {
        this.errorMessage = errorMessage;
        this.playingState = playingState;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {

        this.errorMessage.setValue(TextJoin.join(i, "视频无法播放（播放器错误 ", "/", "）", i2));
        this.playingState.setValue(false);
        this.loadingState.setValue(false);
        // Returning true tells MediaPlayer the error has been handled, so it does not go on to
        // call the completion listener.
        return true;
    }


}
