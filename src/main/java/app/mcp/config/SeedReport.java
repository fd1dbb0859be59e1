/*
 * Record of one seeding run. It holds the provider catalog, preserved user rows, managed
 * conflicts, whether a previous overlay was backed up, the overlay's SHA-256 text, MCP server rows
 * and diagnostics, and the sandbox enforcement capability. Equality compares all eight fields, and
 * hashCode folds them in the same order.
 */
package app.mcp.config;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashUtils;
import app.text.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class SeedReport {

    /**
     * A BooleanSchema, for example a BoundModelCatalog or an EmptyCatalog.
     */
    public final BooleanSchema provider;
    /**
     * Stored as the List given to the constructor, though declared as Object. managedConflicts is
     * stored the same way.
     */
    public final Object preservedUserRows;
    public final Object managedConflicts;
    public final boolean previousOverlayBackedUp;
    public final String overlaySha256;
    public final ArrayList mcpServerRows;
    public final List mcpDiagnostics;
    public final Capability sandboxEnforcement;

    public SeedReport(BooleanSchema provider, List preservedUserRows, List managedConflicts, boolean previousOverlayBackedUp, String overlaySha256, ArrayList mcpServerRows, List mcpDiagnostics, Capability sandboxEnforcement) {
        // Only overlaySha256 goes through the ee.l_2.i check; every other argument is stored as
        // given.
        ee.l_2.i("overlaySha256", overlaySha256);
        this.provider = provider;
        this.preservedUserRows = preservedUserRows;
        this.managedConflicts = managedConflicts;
        this.previousOverlayBackedUp = previousOverlayBackedUp;
        this.overlaySha256 = overlaySha256;
        this.mcpServerRows = mcpServerRows;
        this.mcpDiagnostics = mcpDiagnostics;
        this.sandboxEnforcement = sandboxEnforcement;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SeedReport)) return false;
        SeedReport other = (SeedReport)o;

        if(!this.provider.equals(other.provider)) return false;
        if(!this.preservedUserRows.equals(other.preservedUserRows)) return false;
        if(!this.managedConflicts.equals(other.managedConflicts)) return false;
        if(this.previousOverlayBackedUp != other.previousOverlayBackedUp) return false;
        if(!ee.l_2.e(this.overlaySha256, other.overlaySha256)) return false;
        if(!this.mcpServerRows.equals(other.mcpServerRows)) return false;
        if(!this.mcpDiagnostics.equals(other.mcpDiagnostics)) return false;
        if(!this.sandboxEnforcement.equals(other.sandboxEnforcement)) return false;
        return true;
    }

    /**
     * Starts from provider.hashCode() * 31, folds in each further field with 31 in the order
     * equals checks them, and adds sandboxEnforcement last without a multiplier.
     */
    public final int hashCode() {
        int tmph = this.provider.hashCode() * 31;
        tmph = HashUtils.combine(tmph, 31, this.preservedUserRows);
        tmph = HashUtils.combine(tmph, 31, this.managedConflicts);
        tmph = HashUtils.combine(tmph, 31, this.previousOverlayBackedUp);
        tmph = HashUtils.combine(tmph, 31, this.overlaySha256);
        tmph = StringBuilderUtils.hashList(this.mcpServerRows, tmph, 31);
        tmph = BooleanLabelAppender.combine(tmph, 31, this.mcpDiagnostics);
        tmph = this.sandboxEnforcement.hashCode() + tmph;
        return tmph;
    }

    public final String toString() {
        return "DshSeedReport(provider=" + this.provider + ", preservedUserRows=" + this.preservedUserRows + ", managedConflicts=" + this.managedConflicts + ", previousOverlayBackedUp=" + this.previousOverlayBackedUp + ", overlaySha256=" + this.overlaySha256 + ", mcpServerRows=" + this.mcpServerRows + ", mcpDiagnostics=" + this.mcpDiagnostics + ", sandboxEnforcement=" + this.sandboxEnforcement + ")";
    }
}
