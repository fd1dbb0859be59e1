package app.maintenance;

import android.content.SharedPreferences;
import androidx.compose.runtime.e1_2;
import app.chat3.AssistantEditor;

/**
 * The floating ball's position helpers (worked out from OffsetActionRunner's kinds 4 to 7, the
 * ball's left/right/up/down accessibility moves).
 */
public final class MState {
    private MState() {
    }

    /** Moves the ball by (dx, dy) screen fractions and saves its position, as AssistantEditor.dragOverlayBy does. */
    public static void moveBall(e1_2 offsetX, e1_2 offsetY, SharedPreferences preferences, float dx, float dy) {
        AssistantEditor.dragOverlayBy(offsetX, offsetY, preferences, dx, dy);
    }
}
