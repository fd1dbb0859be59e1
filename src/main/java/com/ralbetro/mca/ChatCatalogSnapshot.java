/*
 * Holds a model list and a set of model ids with value equality: two snapshots are equal when both
 * collections match under ee.l_2.e, and the hash combines both.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

public final class ChatCatalogSnapshot {
    public final List models;
    public final Set qairtVerifiedLocalModelIds;

    public ChatCatalogSnapshot(List models, Set qairtVerifiedLocalModelIds) {
        this.models = models;
        this.qairtVerifiedLocalModelIds = qairtVerifiedLocalModelIds;
    }

    public final List getModels() {
        return this.models;
    }

    public final Set getQairtVerifiedLocalModelIds() {
        return this.qairtVerifiedLocalModelIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatCatalogSnapshot)) {
            return false;
        }
        ChatCatalogSnapshot chatCatalogSnapshot = (ChatCatalogSnapshot) other;
        return ee.l_2.e(this.models, chatCatalogSnapshot.models) && ee.l_2.e(this.qairtVerifiedLocalModelIds, chatCatalogSnapshot.qairtVerifiedLocalModelIds);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs them non-null. Example: field
        // hashes 3 and 4 give 3 * 31 + 4 = 97.
        return (this.models.hashCode() * 31) + this.qairtVerifiedLocalModelIds.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ManagedChatCatalogSnapshot, not the class name.
        return "ManagedChatCatalogSnapshot(models=" + this.models + ", qairtVerifiedLocalModelIds=" + this.qairtVerifiedLocalModelIds + ")";
    }
}
