package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * The model hub slice beside the snapshot that ServiceWiring.createModelScopeCoordinator selects
 * (app.chat4.RunStateMapper kind 19): the busy flag, the hub's listed models, the page pair, the
 * listed files, the search query and the status line. Read by position and type from the reader's
 * eight parts against MainUiState's hub fields (the same busy / statusMessage ends as
 * ModelCatalogFields, the slice of RunStateMapper kind 21).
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
