/*
 * Pairs a MainUiState snapshot with a SettingsOperationState and serves the snapshot through
 * LocalImageStateSource. Both parts are set once in the constructor. withSettingsOperations
 * produces a new pair that keeps the same snapshot reference with new operations, and the original
 * stays as it was.
 */
package com.ralbetro.mca;

public final class SettingsOperationFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final SettingsOperationState settingsOperations;

    public SettingsOperationFields(MainUiState appState, SettingsOperationState settingsOperationState) {
        ee.l_2.i("snapshot", appState);
        ee.l_2.i("settingsOperations", settingsOperationState);
        this.snapshot = appState;
        this.settingsOperations = settingsOperationState;
    }

    /**
     * The new operations go through the constructor's ee.l_2.i call; the snapshot is passed on as
     * the same reference.
     */
    public static SettingsOperationFields withSettingsOperations(SettingsOperationFields settingsOperationFields, SettingsOperationState settingsOperationState) {
        MainUiState appState = settingsOperationFields.snapshot;
        ee.l_2.i("snapshot", appState);
        return new SettingsOperationFields(appState, settingsOperationState);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsOperationFields)) {
            return false;
        }
        SettingsOperationFields settingsOperationFields = (SettingsOperationFields) obj;
        if (!ee.l_2.e(this.snapshot, settingsOperationFields.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.settingsOperations, settingsOperationFields.settingsOperations)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31 times the snapshot's hash plus the hash of the operations, matching the two
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return this.settingsOperations.hashCode() + (this.snapshot.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsOperationFields(snapshot=" + this.snapshot + ", settingsOperations=" + this.settingsOperations + ")";
    }
}
