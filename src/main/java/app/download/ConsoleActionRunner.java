/*
 * Runs one of five fixed actions on overlay state each time get() is called, chosen by the mode
 * set at construction, and always returns Unit.INSTANCE. Mode 0 sets listState to false and copies
 * the host's active status into enabled. Modes 1 to 4 build an adjusted copy of the current strip
 * settings and pass it, with the host and both states, to MaintenanceScreenKt.applyStripLayout. So
 * listState must be writable with a Boolean in mode 0 and must hold an OverlayUiSnapshot in the
 * other modes, or the cast fails.
 */
package app.download;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.maintenance.MaintenanceScreenKt;
import app.maintenance.OverlayStripUi;
import app.maintenance.OverlayUiSnapshot;
import app.overlay.OverlayManager;

public final class ConsoleActionRunner implements ValueSupplier {
    public final int mode;
    public final MutableState listState;
    public final OverlayManager host;
    public final MutableState enabled;

    /**
     * Always selects mode 0.
     */
    public ConsoleActionRunner(OverlayManager host, MutableState listState, MutableState enabled) {
        this.mode = 0;
        this.host = host;
        this.listState = listState;
        this.enabled = enabled;
    }

    /**
     * The mode is stored as given, and any value outside 0 to 3 runs the default branch, the same
     * one as 4.
     */
    public ConsoleActionRunner(MutableState mutableState, OverlayManager overlayManager, de.k_2 unaryFunction, MutableState mutableState2, int i) {
        this.mode = i;
        this.listState = mutableState;
        this.host = overlayManager;
        this.enabled = mutableState2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                this.listState.setValue(Boolean.FALSE);
                Boolean active = this.host.status().active;
                this.enabled.setValue(active);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.listState;
                // Both reads take strip from the snapshot held now, so each call moves one step
                // from the latest value: with 3 lines, mode 1 gives 2 and mode 2 gives 4. No lower
                // or upper bound is checked in this method.
                OverlayStripUi overlayStripUiCopy = OverlayStripUi.copy(((OverlayUiSnapshot) mutableState2.getValue()).strip, null, 0, ((OverlayUiSnapshot) mutableState2.getValue()).strip.lines - 1, false, 23);
                MaintenanceScreenKt.applyStripLayout(this.host, mutableState2, this.enabled, overlayStripUiCopy);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState4 = this.listState;
                OverlayStripUi overlayStripUiCopy2 = OverlayStripUi.copy(((OverlayUiSnapshot) mutableState4.getValue()).strip, null, 0, ((OverlayUiSnapshot) mutableState4.getValue()).strip.lines + 1, false, 23);
                MaintenanceScreenKt.applyStripLayout(this.host, mutableState4, this.enabled, overlayStripUiCopy2);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState6 = this.listState;
                // Opacity moves by 5 per call, so 80 becomes 75 here and 85 in the default branch.
                // The copy's last argument is 27 for opacity changes and 23 for line changes.
                OverlayStripUi overlayStripUiCopy3 = OverlayStripUi.copy(((OverlayUiSnapshot) mutableState6.getValue()).strip, null, ((OverlayUiSnapshot) mutableState6.getValue()).strip.opacityPercent - 5, 0, false, 27);
                MaintenanceScreenKt.applyStripLayout(this.host, mutableState6, this.enabled, overlayStripUiCopy3);
                return Unit.INSTANCE;
            default:
                MutableState mutableState8 = this.listState;
                OverlayStripUi overlayStripUiCopy4 = OverlayStripUi.copy(((OverlayUiSnapshot) mutableState8.getValue()).strip, null, ((OverlayUiSnapshot) mutableState8.getValue()).strip.opacityPercent + 5, 0, false, 27);
                MaintenanceScreenKt.applyStripLayout(this.host, mutableState8, this.enabled, overlayStripUiCopy4);
                return Unit.INSTANCE;
        }
    }
}
