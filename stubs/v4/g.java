/** Stands for media3 exoplayer's loudness update listener under its short name: hands each update to the LoudnessParameterUpdater the loudness holder keeps in its secondary slot. */
package v4;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class g implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    private final app.recovery2.PayloadHolder holder;

    public g(app.recovery2.PayloadHolder holder) {
        this.holder = holder;
    }

    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        return ((h_2) holder.secondary).onLoudnessParameterUpdate(parameters);
    }
}
