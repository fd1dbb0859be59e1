/*
 * Groups the strip's observable values in MutableState fields for visibility, the current line,
 * two timestamps, settings, size and anchor. StripContent reads them while composing, and the
 * setters write into the same cells so readers see the new values. Initial values are false, null,
 * 0, null, a default StripSettings, 56 and null.
 */
package app.overlay;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.s_2;

public final class OverlayStripState {

    public final MutableState visible = s_2.F(Boolean.FALSE);
    public final MutableState stripLine;
    public final MutableState lastTime;
    public final MutableState pendingTime;
    public final MutableState settings;
    public final MutableState size;
    public final MutableState anchor;

    public OverlayStripState() {
        this.stripLine = s_2.F(null);
        this.lastTime = s_2.F(0L);
        // Nullable; when set, StripContent starts fading the strip once the current time passes
        // this value.
        this.pendingTime = s_2.F(null);
        this.settings = s_2.F(new StripSettings());
        this.size = s_2.F(56);
        this.anchor = s_2.F(null);
    }

	public final ApprovalUiState getAnchor() {
        // Returns null until setAnchor stores a value; StripContent treats a non-null anchor like
        // visible being true.
        return (ApprovalUiState) ((s2_2) anchor).getValue();
    }

    public final void setAnchor(ApprovalUiState value) {
        ((s2_2) anchor).setValue(value);
    }

    public final void setPendingTime(Long value) {
        ((s2_2) pendingTime).setValue(value);
    }

    public final void setStripLine(StripLine value) {
        ((s2_2) stripLine).setValue(value);
    }

    /**
     * The value is boxed because the cell was created with a Long.
     */
    public final void setLastTime(long value) {
        ((s2_2) lastTime).setValue(Long.valueOf(value));
    }

    public final void setVisible(boolean value) {
        ((s2_2) visible).setValue(Boolean.valueOf(value));
    }

}
