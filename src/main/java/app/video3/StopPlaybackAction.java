/*
 * Runs a stop step and then the wrapped action. Mode 0 pauses and then stops the VideoView held in
 * videoState, skipping each step when the holder is null. Any other mode sets videoState to false
 * instead. In every mode action.get() runs last.
 */
package app.video3;

import android.widget.VideoView;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.y2_2;

import core.UnitValue;
import app.callbacks.ValueSupplier;

public final class StopPlaybackAction implements ValueSupplier {

    public final int mode;

    public final ValueSupplier action;

    public final e1_2 videoState;

    public StopPlaybackAction(ValueSupplier action, e1_2 videoState, int i) {
        this.mode = i;
        this.action = action;
        this.videoState = videoState;
    }

    @Override
    public final Object get() {
        VideoView value;

        switch (mode) {
            case 0:
                y2_2 videoState2 = this.videoState;
                value = (VideoView) videoState2.getValue();
                if (value != null) {
                    value.pause();
                }
                // The holder is read again instead of reusing the first value, so the stop call
                // sees what the holder contains at that moment.
                value = (VideoView) videoState2.getValue();
                if (value != null) {
                    value.stopPlayback();
                }
                this.action.get();
                break;
            default:
                this.videoState.setValue(false);
                this.action.get();
                break;
        }

        return UnitValue.INSTANCE;
    }




}
