package app.maintenance;

import androidx.compose.runtime.e1_2;

import app.overlay.OverlayManager;
import app.overlay.OverlaySettings;

/**
 * The floating-ball settings switches FloatingBallSettingsScreen builds (worked out from that screen
 * and MaintenanceScreenKt's applyAppearance / applyStripLayout / syncState): kind 0 command approval and
 * 1 streaming (stored in the overlay's settings store and shown in the snapshot), 2 the top strip on/off,
 * 3 the strip's surface and 4 keeping the strip below the status bar (the snapshot's strip layout, as
 * ConsoleActionRunner's line and opacity steps change it).
 */
public final class ToggleActionHandler implements app.callbacks.UnaryFunction {
    public final OverlayManager overlay;
    public final de.k_2 onChange;
    /** The screen's OverlayUiSnapshot state. */
    public final e1_2 snapshot;
    /** The screen's OverlayAppearance state. */
    public final e1_2 appearance;
    public final int kind;

    /** Kinds 0-2. */
    public ToggleActionHandler(OverlayManager overlay, de.k_2 onChange, e1_2 snapshot, e1_2 appearance, int kind) {
        this.overlay = overlay;
        this.onChange = onChange;
        this.snapshot = snapshot;
        this.appearance = appearance;
        this.kind = kind;
    }

    /** Kinds 3 and 4. */
    public ToggleActionHandler(e1_2 snapshot, OverlayManager overlay, de.k_2 onChange, e1_2 appearance, int kind) {
        this(overlay, onChange, snapshot, appearance, kind);
    }

    @Override
    public final Object invoke(Object value) {
        OverlayUiSnapshot current = (OverlayUiSnapshot) this.snapshot.getValue();
        OverlayStripUi strip = current.strip;
        switch (this.kind) {
            case 0:
            case 1: {
                boolean checked = (Boolean) value;
                OverlaySettings stored = this.overlay.stripStore.get();
                boolean streaming = this.kind == 1 ? checked : stored.streamingEnabled;
                boolean approval = this.kind == 0 ? checked : stored.commandApprovalEnabled;
                this.overlay.stripStore.set(new OverlaySettings(stored.enabled, stored.bubbleLines, stored.notifyReplies,
                        stored.draggable, streaming, approval, stored.markSizeDp, stored.position));
                this.snapshot.setValue(new OverlayUiSnapshot(current.enabled, current.permissionGranted,
                        current.backgroundRunning, current.appearance, streaming, approval, strip));
                return nd.a0_2.a;
            }
            case 2:
                strip = new OverlayStripUi((Boolean) value, strip.surface, strip.opacityPercent, strip.lines, strip.safeArea);
                break;
            case 3:
                // 28 keeps opacity, lines and safeArea; the surface is the one chosen.
                strip = OverlayStripUi.copy(strip, (app.overlay.CaptionSurface) value, 0, 0, false, 28);
                break;
            default:
                // 14 keeps surface, opacity and lines; safeArea is the switch's value.
                strip = OverlayStripUi.copy(strip, null, 0, 0, (Boolean) value, 14);
                break;
        }
        this.snapshot.setValue(new OverlayUiSnapshot(current.enabled, current.permissionGranted, current.backgroundRunning,
                current.appearance, current.streamingEnabled, current.commandApprovalEnabled, strip));
        return nd.a0_2.a;
    }
}
