/*
 * When the media is prepared, sets loadingState to true, passes the clip duration to h on
 * durationState, and seeks the video view to 1 ms.
 */
package app.video3;

import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.q2_2;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoView videoView;
    public final e1_2 loadingState;

    public final q2_2 durationState;


    public VideoPreparedListener(VideoView videoView, e1_2 loadingState, q2_2 durationState) {
        this.videoView = videoView;
        this.loadingState = loadingState;
        this.durationState = durationState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        loadingState.setValue(true);
        long duration = mediaPlayer.getDuration();
        // MediaPlayer.getDuration returns -1 when no duration is available, so any negative value
        // is stored as 0.
        if (duration < 0) {
            duration = 0;
        }
        durationState.h(duration);
        // Show the first frame instead of a black view
        videoView.seekTo(1);
    }

}
