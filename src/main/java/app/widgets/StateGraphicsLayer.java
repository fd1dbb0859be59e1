package app.widgets;

/**
 * The floating handle's own graphics layer (app.ui2.ModelConfigContent, kind 16 over the handle's
 * scale state) under the name the handle gives it: app.chat3.ThemedGraphicsLambda kind 16 (the scale
 * layer, as the device-status ball's kind 4).
 */
public final class StateGraphicsLayer extends app.chat3.ThemedGraphicsLambda {
    public StateGraphicsLayer(androidx.compose.runtime.State state, int mode) {
        super(state, mode);
    }
}
