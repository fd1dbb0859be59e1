package chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e1_2;

/**
 * The conversation summary sheet's toggles (17 open the preview, 18 open the retry), built from the
 * sheet's MutableState; app.chat3's StateToggle does the work.
 */
public final class StateToggle extends app.chat3.StateToggle {
    public StateToggle(int kind, MutableState state) {
        super(kind, (e1_2) state);
    }
}
