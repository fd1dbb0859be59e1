package com.ralbetro.mca;

/** A holder of a main UI state snapshot, under the name the image and chat state views use. */
public interface UiSnapshotSource extends SettingsSnapshotSource {
}
