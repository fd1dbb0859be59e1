/*
 * Command to open one OfficialSurface; the surface must be non-null, and equality and hashing
 * depend on it alone.
 */
package app.console;

import checks.Intrinsics;

public final class OpenOfficialSurfaceCommand implements Command {
    public final OfficialSurface surface;

    public OpenOfficialSurfaceCommand(OfficialSurface officialSurface) {
        Intrinsics.checkNotNullParameter("surface", officialSurface);
        this.surface = officialSurface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Surfaces are compared with ==, by reference rather than through equals().
            return (other instanceof OpenOfficialSurfaceCommand) && this.surface == ((OpenOfficialSurfaceCommand) other).surface;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the surface's own hash, which agrees with the single-field equality above.
        return this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenOfficialSurface(surface=" + this.surface + ")";
    }
}
