/*
 * Callback that picks one behaviour by actionId against a single MutableState. Ids 0 and 1 return
 * the value, 2 through 27 store a fixed value, and 28 flips a Boolean. Any other id treats the
 * state as a WebView and zooms it out.
 */
package app.chat3;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * One class serves many call sites, so the state passed in must hold the type its id expects, or
 * the casts below throw ClassCastException.
 */
public final class StateUpdateAction implements app.callbacks.ValueSupplier {
    public final int actionId;
    public final MutableState state;

    public StateUpdateAction(int actionId, MutableState state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object b() {
        // The two read cases return the stored value; every other case returns Unit.INSTANCE.
        switch (this.actionId) {
            case 0:
                // A null value passes the cast and is returned as null.
                return (String) this.state.getValue();
            case 1:
                return (ImageGenerationImportSelection) this.state.getValue();
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Ids 18, 19, 21 and 24 clear the state to null instead of storing a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                // Id 26 stores od.y_2.a rather than a Boolean.
                this.state.setValue(od.y_2.a);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                MutableState state = this.state;
                // Flips the stored Boolean, so true becomes false and false becomes true; a null
                // value fails on unboxing with NullPointerException.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Reached for id 29 and above or any negative id; a null WebView is left alone.
            default:
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    webView.zoomOut();
                }
                return Unit.INSTANCE;
        }
    }
}
