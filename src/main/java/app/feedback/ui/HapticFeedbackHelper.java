/*
 * Plays one haptic on the held View, choosing the HapticFeedbackConstants value by the running SDK
 * level. Newer constants are requested only on levels that define them, and an older constant is
 * used below those levels.
 */
package app.feedback.ui;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

public class HapticFeedbackHelper {
    public final View view;

    public HapticFeedbackHelper(View view) {
        ee.l_2.i("view", view);
        this.view = view;
    }

    public final void performTickHaptic() {
        int opcode;
        // TEXT_HANDLE_MOVE exists from API 27 (O_MR1). Older levels fall back to CLOCK_TICK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            opcode = HapticFeedbackConstants.TEXT_HANDLE_MOVE;
        } else {
            opcode = HapticFeedbackConstants.CLOCK_TICK;
        }
        this.view.performHapticFeedback(opcode);
    }

    public final void performToggleHaptic(boolean intentValue) {
        int opcode;
        // TOGGLE_ON and TOGGLE_OFF exist from API 34, so intentValue only changes the result
        // there. Below that level, both states give the same CLOCK_TICK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (intentValue) {
                opcode = HapticFeedbackConstants.TOGGLE_ON;
            } else {
                opcode = HapticFeedbackConstants.TOGGLE_OFF;
            }
        } else {
            opcode = HapticFeedbackConstants.CLOCK_TICK;
        }
        this.view.performHapticFeedback(opcode);
    }

    public final void performConfirmHaptic() {
        int opcode;
        // CONFIRM exists from API 30 (R). Earlier levels use VIRTUAL_KEY instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            opcode = HapticFeedbackConstants.CONFIRM;
        } else {
            opcode = HapticFeedbackConstants.VIRTUAL_KEY;
        }
        this.view.performHapticFeedback(opcode);
    }

    /**
     * The haptic a tapped action gives (ActionCallback's copy and prompt actions, WorkLoadQuery's
     * dismiss): the confirm haptic, which the app's controls give on a click (McaControlsKt).
     */
    public final void perform() {
        performConfirmHaptic();
    }
}
