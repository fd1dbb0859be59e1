/*
 * Updates one boolean in the OverlayAppearance held by a state object. apply unboxes the Boolean
 * it receives and copies the current appearance with a single field replaced. It then passes the
 * scope, the state and the new appearance to MaintenanceScreenKt.applyAppearance. kind decides
 * which field is replaced.
 */
package app.maintenance;

import androidx.compose.runtime.e1_2;

import app.callbacks.UnaryFunction;
import app.overlay.OverlayManager;

import dsh.model.OverlayAppearance;

import kotlin.Unit;

// Lambda that sets one boolean field in an OverlayAppearance state and
// writes it back.
public final class BooleanSettingUpdater implements UnaryFunction {

    /**
     * 0 replaces the seventh copy parameter; any other value replaces the sixth.
     */
    public final int kind;

    public final e1_2 state;

    public final OverlayManager scope;

    public BooleanSettingUpdater(e1_2 state, OverlayManager scope, de.k_2 _tag, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                // The argument must be a non-null Boolean, or the cast or the unboxing throws.
                boolean checked = ((Boolean)value).booleanValue();
                e1_2 local1 = state;
                // Mask 63 is binary 0111111, so the first six parameters keep their current values
                // and only the seventh takes checked.
                OverlayAppearance overlayAppearance = OverlayAppearance.copy$default((OverlayAppearance)local1.getValue(), null, null, 0.0f, 0, 0, false, checked, 63);
                MaintenanceScreenKt.applyAppearance(scope, local1, overlayAppearance);
                break;
            }
            default: {
                boolean checked = ((Boolean)value).booleanValue();
                e1_2 local1 = state;
                // Mask 95 is binary 1011111. Only bit 5 is clear, so the sixth parameter takes
                // checked and all the others, the seventh included, keep their current values.
                OverlayAppearance overlayAppearance = OverlayAppearance.copy$default((OverlayAppearance)local1.getValue(), null, null, 0.0f, 0, 0, checked, false, 95);
                MaintenanceScreenKt.applyAppearance(scope, local1, overlayAppearance);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
