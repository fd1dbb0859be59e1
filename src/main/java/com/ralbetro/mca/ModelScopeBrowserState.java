package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * The model hub file browser's slice beside the snapshot: the hub page pair, the files listed, the repo they came
 * from and the status line. ModelFileUpdate kinds 16/17 (a hub repo's files listed) and app.importer.StateTransform
 * kind 11 (local inference files found) write it through copy.
 * Which two ints the callers reset is not named anywhere; MainUiState's int pair beside remoteFiles / repoInput
 * (hubPage, hubTotalCount) is taken.
 */
public final class ModelScopeBrowserState implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final int hubPage;
    public final int hubTotalCount;
    public final List remoteFiles;
    public final String repoInput;
    public final String statusMessage;

    public ModelScopeBrowserState(MainUiState snapshot, int hubPage, int hubTotalCount, List remoteFiles,
                                  String repoInput, String statusMessage) {
        this.snapshot = snapshot;
        this.hubPage = hubPage;
        this.hubTotalCount = hubTotalCount;
        this.remoteFiles = remoteFiles;
        this.repoInput = repoInput;
        this.statusMessage = statusMessage;
    }

    /**
     * The snapshot always comes from the source (the callers pass null for it); files and status line always from
     * the arguments. Bit 0x2 keeps the source's hubPage, 0x4 its hubTotalCount, 0x40 its repoInput (StateTransform
     * passes no repo with 93; ModelFileUpdate passes the repo id with 29).
     */
    public static ModelScopeBrowserState copy(ModelScopeBrowserState state, MainUiState snapshot, int hubPage,
                                              int hubTotalCount, List remoteFiles, String repoInput,
                                              String statusMessage, int mask) {
        return new ModelScopeBrowserState(state.snapshot,
            (mask & 0x2) != 0 ? state.hubPage : hubPage,
            (mask & 0x4) != 0 ? state.hubTotalCount : hubTotalCount,
            remoteFiles,
            (mask & 0x40) != 0 ? state.repoInput : repoInput,
            statusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelScopeBrowserState)) {
            return false;
        }
        ModelScopeBrowserState that = (ModelScopeBrowserState) o;
        return Objects.equals(snapshot, that.snapshot) && hubPage == that.hubPage
            && hubTotalCount == that.hubTotalCount && Objects.equals(remoteFiles, that.remoteFiles)
            && Objects.equals(repoInput, that.repoInput) && Objects.equals(statusMessage, that.statusMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(snapshot, hubPage, hubTotalCount, remoteFiles, repoInput, statusMessage);
    }
}
