/*
 * Pairs a plugin catalog snapshot with the list of installed directories as one immutable value;
 * the list reference is stored as passed. equals tolerates null fields through
 * ValueChecks.areEqual, but hashCode calls hashCode on both fields, so both must be non-null to
 * hash.
 */
package app.maintenance;

import checks.ValueChecks;

import java.util.List;

public final class DshPluginInventory {
    public final PluginListState catalog;
    public final List installedDirectories;

    public DshPluginInventory(PluginListState snapshot, List list) {
        this.catalog = snapshot;
        this.installedDirectories = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshPluginInventory)) {
            return false;
        }
        DshPluginInventory other = (DshPluginInventory) obj;
        if (!ValueChecks.areEqual(this.catalog, other.catalog)) {
            return false;
        }
        return ValueChecks.areEqual(this.installedDirectories, other.installedDirectories);
    }

    public int hashCode() {
        // Equals installedDirectories.hashCode() + catalog.hashCode() * 31, the same 31-based
        // scheme the other state classes here use.
        return this.installedDirectories.hashCode() + (this.catalog.hashCode() * 31);
    }

    public String toString() {
        return "DshPluginInventory(catalog=" + this.catalog + ", installedDirectories=" + this.installedDirectories + ")";
    }
}
