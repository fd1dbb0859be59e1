/*
 * Fills a semantics scope with an accessibility description of playback progress, using
 * ComfyRemoteEndpointScreens.formatTimeRange on the values read from the progress and duration
 * holders.
 */
package app.video3;

import androidx.compose.runtime.q2_2;

import core.UnitValue;
import app.callbacks.UnaryFunction;
import semantics.SemanticsHelper;
import r2.SemanticsScope;

public final class PlaybackProgressSemantics implements UnaryFunction {

    public final int mode;
    public final q2_2 progress;
    public final q2_2 duration;

    public PlaybackProgressSemantics(q2_2 progress, q2_2 duration, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.duration = duration;
    }

    @Override
    public final Object apply(Object o) {
        SemanticsScope semanticsScope = (SemanticsScope) o;
        switch (mode) {
            case 0:
                // Mode 0 puts the label "播放进度" (playback progress) and the formatted time range
                // together in one content description.
                SemanticsHelper.contentDescription(semanticsScope, "播放进度 " + ComfyRemoteEndpointScreens.formatTimeRange(this.progress.g(), this.duration.g()));
                break;
            default:
                // Any other mode keeps only the label as content description and reports the time
                // range as the state description instead.
                SemanticsHelper.contentDescription(semanticsScope, "播放进度");
                SemanticsHelper.stateDescription(semanticsScope, ComfyRemoteEndpointScreens.formatTimeRange(this.progress.g(), this.duration.g()));
                break;
        }

        return UnitValue.INSTANCE;
    }
}
