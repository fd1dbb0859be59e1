/*
 * Immutable value holder for one generation preset shown in the UI, together with the ids of the
 * local and cloud models bound to it. equals, hashCode and toString cover the same six fields in
 * constructor order, so items with equal fields compare equal and hash alike.
 */
package app.ui2;

import app.tasks.Formatter;
import hashing.HashUtils;
import intrinsics.Intrinsics;

import java.util.Set;

public final class GenerationPresetUiItem {
    public final Set boundCloudModelIds;
    public final Set boundLocalModelIds;
    public final String id;
    public final String name;
    public final String summary;
    public final long updatedAt;

    /**
     * Only summary and the two id sets are null-checked; id and name are stored as passed.
     */
    public GenerationPresetUiItem(String id, String name, String summary, Set boundLocalModelIds, Set boundCloudModelIds, long updatedAt) {
        Intrinsics.checkNotNullParameter("summary", summary);
        Intrinsics.checkNotNullParameter("boundLocalModelIds", boundLocalModelIds);
        Intrinsics.checkNotNullParameter("boundCloudModelIds", boundCloudModelIds);
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.boundLocalModelIds = boundLocalModelIds;
        this.boundCloudModelIds = boundCloudModelIds;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationPresetUiItem)) {
            return false;
        }
        GenerationPresetUiItem generationPresetUiItem = (GenerationPresetUiItem) obj;
        // updatedAt is compared with ==, and each other field goes through areEqual in constructor
        // order.
        return Intrinsics.areEqual(this.id, generationPresetUiItem.id) && Intrinsics.areEqual(this.name, generationPresetUiItem.name) && Intrinsics.areEqual(this.summary, generationPresetUiItem.summary) && Intrinsics.areEqual(this.boundLocalModelIds, generationPresetUiItem.boundLocalModelIds) && Intrinsics.areEqual(this.boundCloudModelIds, generationPresetUiItem.boundCloudModelIds) && this.updatedAt == generationPresetUiItem.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, summary, the local ids and the cloud ids in that order with multiplier
        // 31, then adds the hash of updatedAt last.
        return Long.hashCode(this.updatedAt) + Formatter.hashCollection(this.boundCloudModelIds, Formatter.hashCollection(this.boundLocalModelIds, HashUtils.hashField(HashUtils.hashField(this.id.hashCode() * 31, 31, this.name), 31, this.summary), 31), 31);
    }

    @Override
    public final String toString() {
        // startToString writes the first two labelled fields and the summary label, and the
        // remaining fields are appended after it in constructor order.
        StringBuilder builder = HashUtils.startToString("GenerationPresetUiItem(id=", this.id, ", name=", this.name, ", summary=");
        builder.append(this.summary);
        builder.append(", boundLocalModelIds=");
        builder.append(this.boundLocalModelIds);
        builder.append(", boundCloudModelIds=");
        builder.append(this.boundCloudModelIds);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
