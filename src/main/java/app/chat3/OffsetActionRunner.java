/*
 * Applies one of eight fixed nudges to a stored offset pair, chosen by actionIndex, and always
 * returns Boolean.TRUE. Indices 0 to 3 go through AssistantEditor.dragOverlayBy and the rest
 * through MState.moveBall. Each nudge moves one axis by 0.15, passing the same offset states and
 * preferences.
 */
package app.chat3;

import android.content.SharedPreferences;
import androidx.compose.runtime.e1_2;
import app.callbacks.ValueSupplier;
import app.maintenance.MState;

public final class OffsetActionRunner implements ValueSupplier {
    /**
     * Fixed at construction, so one instance always performs the same nudge.
     */
    public final int actionIndex;
    public final e1_2 offsetX;
    public final e1_2 offsetY;
    public final SharedPreferences preferences;

    public OffsetActionRunner(e1_2 mutableState, e1_2 mutableState2, SharedPreferences sharedPreferences, int i) {
        this.actionIndex = i;
        this.offsetX = mutableState;
        this.offsetY = mutableState2;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object b() {
        // In each group the order is minus x, plus x, minus y, then plus y. Any index below 0 or
        // above 6 falls to default and behaves like 7.
        switch (this.actionIndex) {
            case 0:
                AssistantEditor.dragOverlayBy(this.offsetX, this.offsetY, this.preferences, -0.15f, 0.0f);
                return Boolean.TRUE;
            case 1:
                AssistantEditor.dragOverlayBy(this.offsetX, this.offsetY, this.preferences, 0.15f, 0.0f);
                return Boolean.TRUE;
            case 2:
                AssistantEditor.dragOverlayBy(this.offsetX, this.offsetY, this.preferences, 0.0f, -0.15f);
                return Boolean.TRUE;
            case 3:
                AssistantEditor.dragOverlayBy(this.offsetX, this.offsetY, this.preferences, 0.0f, 0.15f);
                return Boolean.TRUE;
            case 4:
                MState.moveBall(this.offsetX, this.offsetY, this.preferences, -0.15f, 0.0f);
                return Boolean.TRUE;
            case 5:
                MState.moveBall(this.offsetX, this.offsetY, this.preferences, 0.15f, 0.0f);
                return Boolean.TRUE;
            case 6:
                MState.moveBall(this.offsetX, this.offsetY, this.preferences, 0.0f, -0.15f);
                return Boolean.TRUE;
            default:
                MState.moveBall(this.offsetX, this.offsetY, this.preferences, 0.0f, 0.15f);
                return Boolean.TRUE;
        }
    }
}
