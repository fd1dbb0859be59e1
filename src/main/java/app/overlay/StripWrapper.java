/*
 * Composable lambda that renders the strip bar by calling OverlayPanels.stripBar with the stored
 * state, a fixed time and two callbacks. The flags come from s_2.R(3073). Both kinds do the same
 * thing, and changedObj is only checked to be an Integer.
 */
package app.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

public final class StripWrapper implements app.callbacks.BinaryFunction {

    public final int kind;
    public final OverlayStripState overlayState;
    /**
     * Captured at construction, so stripBar receives this fixed value rather than reading the
     * clock again.
     */
    public final long time;
    public final de.a_2 content;
    public final de.a_2 contentAlt;

    public StripWrapper(OverlayStripState overlayState, long time, de.a_2 content, de.a_2 contentAlt, int slot, int kind) {
        this.kind = kind;
        this.overlayState = overlayState;
        this.time = time;
        this.content = content;
        this.contentAlt = contentAlt;
    }

    @Override
	public final Object invoke(Object composerObj, Object changedObj) { switch (kind) {
        case 0: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int flags = s_2.R(3073);
            OverlayPanels.stripBar(overlayState, time, content, contentAlt, composer, flags);
            break;
        }
        // Identical to case 0, so every kind produces the same bar.
        default: {
            Composer composer = (Composer) composerObj;
            ((Integer) changedObj).getClass();
            int flags = s_2.R(3073);
            OverlayPanels.stripBar(overlayState, time, content, contentAlt, composer, flags);
            break;
        }
    }
        return nd.a0_2.a;
    }

}
