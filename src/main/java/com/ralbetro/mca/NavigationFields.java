/*
 * Pairs a MainUiState snapshot with the selected tab, a LoadState, and exposes the snapshot
 * through SettingsSnapshotSource. copy changes only the tab. equals and hashCode use both fields,
 * comparing the tab by identity.
 */
package com.ralbetro.mca;

public final class NavigationFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final LoadState tab;

    public NavigationFields(MainUiState mainUiState, LoadState loadState) {
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("tab", loadState);
        this.snapshot = mainUiState;
        this.tab = loadState;
    }

    /**
     * Keeps the source's snapshot reference and takes the new tab, so switching tabs never
     * replaces the snapshot.
     */
    public static NavigationFields copy(NavigationFields navigationFields, LoadState loadState) {
        MainUiState mainUiState = navigationFields.snapshot;
        navigationFields.getClass();
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("tab", loadState);
        return new NavigationFields(mainUiState, loadState);
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationFields)) {
            return false;
        }
        NavigationFields navigationFields = (NavigationFields) obj;
        if (!ee.l_2.e(this.snapshot, navigationFields.snapshot)) {
            return false;
        }
        return this.tab == navigationFields.tab;
    }

    public final int hashCode() {
        // Snapshot hash times 31 plus the tab hash, matching the two fields equals compares.
        return this.tab.hashCode() + (this.snapshot.hashCode() * 31);
    }

    public final String toString() {
        return "NavigationFields(snapshot=" + this.snapshot + ", tab=" + this.tab + ")";
    }
}
