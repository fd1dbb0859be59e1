/*
 * Records one search query together with the documents it returned and an optional failure
 * message, with value equality over all three fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import app.runtime.Checks;
import java.util.List;
import kotlin.collections.EmptyList;

public final class WebSearchQueryAttempt {
    public final String query;
    public final List documents;
    public final String failure;

    // Bits of mask select defaults: 2 for an empty document list, 4 for no failure.
    public WebSearchQueryAttempt(String query, List documents, String failure, int mask) {
        // Defaults are applied before the null checks, so documents may be passed as null when bit
        // 2 is set; mask 6 gives an empty list and a null failure whatever was passed.
        if ((mask & 2) != 0) {
            documents = EmptyList.INSTANCE;
        }
        Checks.checkParameter("query", query);
        Checks.checkParameter("documents", documents);
        if ((mask & 4) != 0) {
            // Bit 4 drops any given failure, even a non-null one.
            failure = null;
        }
        this.query = query;
        this.documents = documents;
        this.failure = failure;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchQueryAttempt)) {
            return false;
        }
        WebSearchQueryAttempt that = (WebSearchQueryAttempt) other;
        if (!Checks.areEqual(this.query, that.query)) {
            return false;
        }
        if (!Checks.areEqual(this.documents, that.documents)) {
            return false;
        }
        return Checks.areEqual(this.failure, that.failure);
    }

    public int hashCode() {
        // The query and the documents are folded in first, and a null failure adds 0.
        int result = MetadataUtils.mixHash(this.query.hashCode() * 31, 31, this.documents);
        String failure = this.failure;
        return result + (failure == null ? 0 : failure.hashCode());
    }

    public String toString() {
        return "WebSearchQueryAttempt(" +
                "query=" + this.query +
                ", documents=" + this.documents +
                ", failure=" + this.failure +
                ")";
    }
}
