/*
 * Immutable result of choosing world-book entries: the assembled context text, its estimated token
 * count, and the ids and sources of the entries selected and skipped. Equality, hash and text all
 * go field by field in the same order, and a no-argument form gives an empty selection.
 */
package com.ralbetro.mca;

import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.task.EmptyListValue;
import hashing.BooleanLabelAppender;
import internal.NullChecks;

public final class WorldBookSelection {
    public final String context;
    public final int estimatedTokens;
    public final List selectedEntryIds;
    public final List selectedSources;
    public final List skippedEntryIds;
    public final List skippedSources;

    /**
     * Parameter order differs from field order: the token count comes first, then context, then
     * both entry-id lists before both source lists.
     */
    public WorldBookSelection(int estimatedTokens, String context, List selectedEntryIds, List skippedEntryIds, List selectedSources, List skippedSources) {
        this.context = context;
        this.selectedEntryIds = selectedEntryIds;
        this.skippedEntryIds = skippedEntryIds;
        this.estimatedTokens = estimatedTokens;
        this.selectedSources = selectedSources;
        this.skippedSources = skippedSources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorldBookSelection)) return false;
        WorldBookSelection that = (WorldBookSelection) other;
        if (!NullChecks.areEqual(this.context, that.context)) return false;
        if (!NullChecks.areEqual(this.selectedEntryIds, that.selectedEntryIds)) return false;
        if (!NullChecks.areEqual(this.skippedEntryIds, that.skippedEntryIds)) return false;
        if (this.estimatedTokens != that.estimatedTokens) return false;
        if (!NullChecks.areEqual(this.selectedSources, that.selectedSources)) return false;
        if (!NullChecks.areEqual(this.skippedSources, that.skippedSources)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // context and skippedSources are dereferenced without a guard, so both must be non-null to
        // hash.
        int h = this.context.hashCode() * 31;
        int result = BooleanLabelAppender.combine(h, 31, this.selectedEntryIds);
        int result2 = BooleanLabelAppender.combine(result, 31, this.skippedEntryIds);
        // The token count is folded in at its place in the equality order, between the entry-id
        // lists and the source lists.
        int result3 = ComposeUtilsKt.combineInt(this.estimatedTokens, result2, 31);
        int result4 = BooleanLabelAppender.combine(result3, 31, this.selectedSources);
        return this.skippedSources.hashCode() + result4;
    }

    @Override
    public final String toString() {
        return "WorldBookSelection(context=" + this.context + ", selectedEntryIds=" + this.selectedEntryIds + ", skippedEntryIds=" + this.skippedEntryIds + ", estimatedTokens=" + this.estimatedTokens + ", selectedSources=" + this.selectedSources + ", skippedSources=" + this.skippedSources + ")";
    }

    public WorldBookSelection() {
        // Empty context, zero tokens and the shared EmptyListValue.INSTANCE for all four lists.
        this(0, "", EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, EmptyListValue.INSTANCE);
    }
}
