package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * The model hub slice beside the snapshot that ServiceWiring.createModelScopeCoordinator selects
 * (app.chat4.RunStateMapper kind 19): the busy flag, the hub's listed models, the page pair, the
 * listed files, the search query and the status line. Read by position and type from the reader's
 * eight parts against MainUiState's hub fields (the same busy / statusMessage ends as
 * ModelCatalogFields, the slice of RunStateMapper kind 21). ModelFileUpdate kinds 16/17 (a hub repo's files listed)
 * and app.importer.StateTransform kind 11 (local inference files found) write its files and status line through copy.
 */
public final class ModelHubFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final boolean busy;
    public final List hubModels;
    public final int hubPage;
    public final int hubTotalCount;
    public final List remoteFiles;
    public final String hubQuery;
    public final String statusMessage;

    public ModelHubFields(MainUiState snapshot, boolean busy, List hubModels, int hubPage, int hubTotalCount,
                          List remoteFiles, String hubQuery, String statusMessage) {
        this.snapshot = snapshot;
        this.busy = busy;
        this.hubModels = hubModels;
        this.hubPage = hubPage;
        this.hubTotalCount = hubTotalCount;
        this.remoteFiles = remoteFiles;
        this.hubQuery = hubQuery;
        this.statusMessage = statusMessage;
    }

    /**
     * The files and the status line from the arguments, the rest from the source. Bit 0x2 keeps the source's hubPage,
     * 0x4 its hubTotalCount (StateTransform passes 93, ModelFileUpdate 29); the slice holds no repo, so repoInput (the
     * repo the files came from, or none) is not kept: the page's repo field keeps what was typed.
     */
    public static ModelHubFields copy(ModelHubFields state, MainUiState snapshot, int hubPage, int hubTotalCount,
                                      List remoteFiles, String repoInput, String statusMessage, int mask) {
        return new ModelHubFields(state.snapshot, state.busy, state.hubModels,
            (mask & 0x2) != 0 ? state.hubPage : hubPage,
            (mask & 0x4) != 0 ? state.hubTotalCount : hubTotalCount,
            remoteFiles, state.hubQuery, statusMessage);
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
        if (!(o instanceof ModelHubFields)) {
            return false;
        }
        ModelHubFields that = (ModelHubFields) o;
        return Objects.equals(snapshot, that.snapshot) && busy == that.busy && Objects.equals(hubModels, that.hubModels)
            && hubPage == that.hubPage && hubTotalCount == that.hubTotalCount && Objects.equals(remoteFiles, that.remoteFiles)
            && Objects.equals(hubQuery, that.hubQuery) && Objects.equals(statusMessage, that.statusMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(snapshot, busy, hubModels, hubPage, hubTotalCount, remoteFiles, hubQuery, statusMessage);
    }

    @Override
    public final String toString() {
        return "ModelHubFields(snapshot=" + snapshot + ", busy=" + busy + ", hubModels=" + hubModels + ", hubPage=" + hubPage
            + ", hubTotalCount=" + hubTotalCount + ", remoteFiles=" + remoteFiles + ", hubQuery=" + hubQuery
            + ", statusMessage=" + statusMessage + ")";
    }
}
