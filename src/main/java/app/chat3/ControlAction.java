/*
 * Runs one of 29 numbered state operations on a single MutableState each time b is called, chosen
 * by the action code fixed at construction. The operations zoom a held WebView, toggle or set
 * Boolean flags, invoke a stored de.a_2, or switch a devtools.PanelMode. Others step a float size
 * within a range, flip one TerminalModifiers flag, or clear the state to null. Codes 3 and 17
 * return the state's value; every other code returns nd.a0_2.a.
 */
package app.chat3;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class ControlAction implements app.callbacks.ValueSupplier {
    /**
     * Codes 0 to 28 have their own case, and any other value falls to the default, which sets the
     * state to null. The state's value type must suit the case, for example Boolean for the
     * toggles and Number for codes 3, 18 and 19, or the casts throw.
     */
    public final int action;
    public final MutableState state;

    public ControlAction(int i, MutableState mutableState) {
        this.action = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        nd.a0_2 unit = nd.a0_2.a;
        int i = this.action;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // A null WebView makes this a no-op rather than an error.
                WebView webView = (WebView) mutableState.getValue();
                if (webView != null) {
                    webView.zoomIn();
                }
                return unit;
            case 1:
                // Flips the stored Boolean; a null value throws on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 3:
                // intValue truncates toward zero, so a stored 3.7f is returned as 3 and -2.5 as
                // -2.
                return Integer.valueOf(((Number) mutableState.getValue()).intValue());
            case 4:
                ((de.a_2) mutableState.getValue()).b();
                return unit;
            case 5:
                ((de.a_2) mutableState.getValue()).b();
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                ((de.a_2) mutableState.getValue()).b();
                return unit;
            case 12:
                mutableState.setValue(devtools.PanelMode.CONSOLE);
                return unit;
            case 13:
                mutableState.setValue(devtools.PanelMode.CONSOLE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(devtools.PanelMode.TERMINAL);
                return unit;
            case 16:
                devtools.PanelMode current = (devtools.PanelMode) mutableState.getValue();
                ee.l_2.i("current", current);
                // Ordinals 0, 1 and 2 all switch to WEB; any other ordinal throws before the state
                // is touched.
                int ordinal = current.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                mutableState.setValue(devtools.PanelMode.WEB);
                return unit;
            case 17:
                return (h2.w_2) mutableState.getValue();
            case 18:
                {
                    // Step down, clamped to 8..32; NaN falls back to 13.
                    float size = 13.0F;
                    // -1 * 1.0F is -1, so 20.0 becomes 19.0, while 8.0 becomes 7.0 and is clamped
                    // back to 8.0.
                    float next = -1 * 1.0F + ((Number) mutableState.getValue()).floatValue();
                    if (!Float.isNaN(next)) {
                        if (next < 8.0F) {
                            size = 8.0F;
                        } else if (next > 32.0F) {
                            size = 32.0F;
                        } else {
                            size = next;
                        }
                    }
                    mutableState.setValue(Float.valueOf(size));
                    return unit;
                }
            case 19:
                {
                    // Step up, clamped to 8..32; NaN falls back to 13.
                    float size = 13.0F;
                    // A stored 31.5 gives 32.5, which is clamped to 32.0; a stored NaN keeps next
                    // as NaN, so the size resets to 13.0.
                    float next = 1 * 1.0F + ((Number) mutableState.getValue()).floatValue();
                    if (!Float.isNaN(next)) {
                        if (next < 8.0F) {
                            size = 8.0F;
                        } else if (next > 32.0F) {
                            size = 32.0F;
                        } else {
                            size = next;
                        }
                    }
                    mutableState.setValue(Float.valueOf(size));
                    return unit;
                }
            case 20:
                app.terminal.TerminalModifiers terminalModifiers = (app.terminal.TerminalModifiers) mutableState.getValue();
                // A new TerminalModifiers replaces the old one with ctrl inverted and alt kept;
                // the next case does the reverse, inverting alt and keeping ctrl.
                mutableState.setValue(new app.terminal.TerminalModifiers(!terminalModifiers.ctrl, terminalModifiers.alt));
                return unit;
            case 21:
                app.terminal.TerminalModifiers terminalModifiers2 = (app.terminal.TerminalModifiers) mutableState.getValue();
                mutableState.setValue(new app.terminal.TerminalModifiers(terminalModifiers2.ctrl, !terminalModifiers2.alt));
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
