/*
 * Display state for one console tab: which ConsoleSurface it shows, its label, and whether it is
 * available. Equality and hashing cover all three fields.
 */
package app.download;

import app.tasks.Formatter;
import app.console.ConsoleSurface;
import l.HashUtils;

/**
 * 维护面板 tab 的展示状态。
 */
public final class ConsoleSurfaceUi {
    public final ConsoleSurface surface;
    public final String label;
    public final boolean available;

    public ConsoleSurfaceUi(ConsoleSurface surface, String label, boolean available) {
        this.surface = surface;
        this.label = label;
        this.available = available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleSurfaceUi)) return false;
        ConsoleSurfaceUi surfaceUi = (ConsoleSurfaceUi) other;
        // surface is compared by reference, so only the identical ConsoleSurface value matches.
        if (this.surface != surfaceUi.surface) return false;
        // label.equals is called directly, so comparing an instance whose label is null throws
        // NullPointerException instead of returning false.
        if (!this.label.equals(surfaceUi.label)) return false;
        if (this.available != surfaceUi.available) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.available) + HashUtils.hashString(this.surface.hashCode() * 31, 31, this.label);
    }

    @Override
    public String toString() {
        return Formatter.formatSuffixed(")", new StringBuilder("DshConsoleSurfaceUi(surface=").append(this.surface).append(", label=").append(this.label).append(", available="), this.available);
    }
}
