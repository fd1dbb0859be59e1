package app.animation;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

/**
 * The generation panel's "show outside the app" button (GenerationPanelContent): hands the opposite
 * of the visibility captured at composition to the toggle.
 */
public final class OverlayToggleAction implements ValueSupplier {
    public final Object state;
    public final UnaryFunction toggle;
    public final boolean visible;

    public OverlayToggleAction(Object state, UnaryFunction toggle, boolean visible) {
        this.state = state;
        this.toggle = toggle;
        this.visible = visible;
    }

    @Override
    public final Object get() {
        this.toggle.invoke(Boolean.valueOf(!this.visible));
        return nd.a0_2.a;
    }
}
