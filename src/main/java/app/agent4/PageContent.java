/*
 * Immutable pair of a content snapshot and a package UI state, compared by value on both fields.
 * hashCode combines them in the same order equals checks them.
 */
package app.agent4;

import ee.Intrinsics;

public final class PageContent {
    public final ContentSnapshot content;
    public final AgentPackageUiState packageState;

    public PageContent(ContentSnapshot content, AgentPackageUiState packageState) {
        this.content = content;
        this.packageState = packageState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageContent)) {
            return false;
        }
        PageContent page = (PageContent) other;
        if (!Intrinsics.areEqual(content, page.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageState, page.packageState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The content hash is multiplied by 31 before adding the package hash, so hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        int result = content.hashCode() * 31;
        return packageState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageContent(content=" + content + ", packageState=" + packageState + ")";
    }
}
