/*
 * Recomposition lambda for the GeckoView screen. It keeps every argument of
 * GeckoViewHost.renderGeckoView and calls it again with them when invoked, whatever kind holds.
 * The flags passed are computed by androidx.compose.runtime.s_2.R from the stored changed value
 * with its lowest bit set. The composer comes from the first invoke argument, the second argument
 * is ignored, and Unit.INSTANCE is always returned.
 */
package app.browser2;

import androidx.compose.runtime.Composer;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.download.MaintenanceListener;
import app.download.WebState;
import kotlin.Unit;
import ui.Modifier2;

/**
 * WebScreen 的重组回调。
 */
public final class WebScreenContent implements BinaryFunction {
    public final int kind;
    public final WebState viewState;
    public final MaintenanceListener callbacks;
    public final WebViewState webState;
    public final UnaryFunction onEvent;
    public final Modifier2 modifier;
    /**
     * changed holds the flags of the original renderGeckoView call, so a redraw starts from the
     * same change information.
     */
    public final int changed;

    public WebScreenContent(WebState viewState, MaintenanceListener callbacks, WebViewState webState,
            UnaryFunction onEvent, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.webState = webState;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object l, Object flags) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) l;
                    // For example, changed 4 becomes 5 before it is passed to s_2.R.
                    int updatedFlags = androidx.compose.runtime.s_2.R(changed | 1);
                    GeckoViewHost.renderGeckoView(viewState, callbacks, webState, onEvent, modifier, composer, updatedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) l;
                    int updatedFlags = androidx.compose.runtime.s_2.R(changed | 1);
                    GeckoViewHost.renderGeckoView(viewState, callbacks, webState, onEvent, modifier, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
