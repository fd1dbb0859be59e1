package com.ralbetro.mca;

import app.chat3.BrowserTask;

/**
 * The view model's state as the browser task's store slice sees it: the whole snapshot with the
 * conversation's browser task (MainUiState.browserTask). app.bridge2.StateTransform kinds 18 (a task
 * built from a BrowserTaskLaunch, ChatActionHandler2 kind 17) and 19 (a task event applied, the owner
 * checked against the snapshot's active session) replace only the task, as AppUpdateFields does for
 * its update state. Equality and hashing cover both fields.
 */
public final class ImportResult implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final BrowserTask browserTask;

    public ImportResult(MainUiState snapshot, BrowserTask browserTask) {
        ee.l_2.i("snapshot", snapshot);
        this.snapshot = snapshot;
        this.browserTask = browserTask;
    }

    /** Keeps the snapshot and replaces only the browser task, returning a new object. */
    public static ImportResult withBrowserTask(ImportResult fields, BrowserTask browserTask) {
        return new ImportResult(fields.snapshot, browserTask);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportResult)) {
            return false;
        }
        ImportResult that = (ImportResult) other;
        return ee.l_2.e(this.snapshot, that.snapshot) && ee.l_2.e(this.browserTask, that.browserTask);
    }

    @Override
    public final int hashCode() {
        return (this.browserTask == null ? 0 : this.browserTask.hashCode()) + this.snapshot.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImportResult(snapshot=" + this.snapshot + ", browserTask=" + this.browserTask + ")";
    }
}
