/*
 * Pairs a list of selected documents with a list of warnings as a value object whose equality,
 * hash and text form are built from both fields.
 */
package com.ralbetro.mca;

import java.util.List;
import ee.Intrinsics;

public final class WebSearchRelevanceSelection {
    public final List documents;
    public final List warnings;

    public WebSearchRelevanceSelection(List list, List list2) {
        // Only warnings goes through this check before both lists are stored as given.
        Intrinsics.i("warnings", list2);
        this.documents = list;
        this.warnings = list2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebSearchRelevanceSelection)) {
            return false;
        }
        WebSearchRelevanceSelection webSearchRelevanceSelection = (WebSearchRelevanceSelection)object;
        if (!Intrinsics.areEqual(this.documents, webSearchRelevanceSelection.documents)) return false;
        if (!Intrinsics.areEqual(this.warnings, webSearchRelevanceSelection.warnings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.documents.hashCode();
        // Combines the two list hashes as documents * 31 + warnings; for example, hashes 2 and 5
        // give 67.
        return this.warnings.hashCode() + n * 31;
    }

    @Override
    public final String toString() {
        // Each list appears in its own toString form.
        return "WebSearchRelevanceSelection(documents=" + this.documents + ", warnings=" + this.warnings + ")";
    }
}
