/*
 * Contract for any type that supplies a MainUiState through getSnapshot.
 */
package com.ralbetro.mca;

public interface SettingsSnapshotSource {
    MainUiState getSnapshot();
}
