/*
 * Immutable record of one hub listing, built from twelve constructor values: identity and text,
 * counters, license, task and tag lists, size, parameter count and two access flags. A thirteenth
 * field, lastModified, is fixed at 0. equals, hashCode and toString each walk the twelve
 * constructor fields in the same order and leave lastModified out; since it is constant, that
 * never makes two records differ.
 */
package app.imageengine;

import java.util.List;

import app.builders.BuilderAppends;
import app.hashing.HashUtils;
import app.labels.LabelAppends;
import app.listhash.ListHashing;
import app.runtime.Intrinsics;

public final class ModelScopeHubModel {
    public final String description;
    public final long downloads;
    public final long fileSizeBytes;
    public final boolean isGated;
    public final boolean isPrivate;
    public final long likes;
    public final String license;
    public final String displayName;
    public final String id;
    public final long params;
    public final List tags;
    public final List tasks;
    /**
     * The listing's last-modified time in epoch ms, which the hub card's meta line formats (UiSlotLambda through
     * DownloadComposables.formatMeta). None of the twelve fields carries it and nothing builds this class yet, so it
     * is 0 (not known; formatMeta shows nothing) until the listing's parser gives it.
     */
    public final long lastModified = 0L;

    /**
     * Only tasks and tags are null-checked here; the other references are stored as given.
     * hashCode calls id.hashCode() directly, so a null id would only fail when the record is
     * hashed, while license is allowed to be null throughout.
     */
    public ModelScopeHubModel(String id, String displayName, String description, long downloads, long likes, String license, List tasks, long fileSizeBytes, long params, List tags, boolean isPrivate, boolean isGated) {
        Intrinsics.checkParameter("tasks", tasks);
        Intrinsics.checkParameter("tags", tags);
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.downloads = downloads;
        this.likes = likes;
        this.license = license;
        this.tasks = tasks;
        this.fileSizeBytes = fileSizeBytes;
        this.params = params;
        this.tags = tags;
        this.isPrivate = isPrivate;
        this.isGated = isGated;
    }

    /**
     * Fields are compared in constructor order and the first difference returns false; lists are
     * compared through their own equals, so element order matters for tasks and tags when they are
     * ordered lists.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelScopeHubModel)) {
            return false;
        }
        ModelScopeHubModel other = (ModelScopeHubModel) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.downloads != other.downloads) {
            return false;
        }
        if (this.likes != other.likes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, other.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, other.tasks)) {
            return false;
        }
        if (this.fileSizeBytes != other.fileSizeBytes) {
            return false;
        }
        if (this.params != other.params) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (this.isPrivate != other.isPrivate) {
            return false;
        }
        return this.isGated == other.isGated;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain: each step multiplies the running total by 31 and adds the
        // next field, starting from id, then displayName and description.
        int textHash = HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.displayName), 31, this.description);
        int downloadsHash = HashUtils.mixLong(this.downloads, textHash, 31);
        int likesHash = HashUtils.mixLong(this.likes, downloadsHash, 31);
        String licenseValue = this.license;
        // A null license contributes 0 to the chain instead of throwing, matching the
        // null-tolerant comparison in equals.
        int tasksHash = ListHashing.mixList((likesHash + (licenseValue == null ? 0 : licenseValue.hashCode())) * 31, 31, this.tasks);
        int sizeHash = HashUtils.mixLong(this.fileSizeBytes, tasksHash, 31);
        int combined = HashUtils.mixBoolean(ListHashing.mixList(HashUtils.mixLong(this.params, sizeHash, 31), 31, this.tags), 31, this.isPrivate);
        // isGated is added last without a further multiply by 31, the same closing step the other
        // records here use.
        return Boolean.hashCode(this.isGated) + combined;
    }

    @Override
    public final String toString() {
        // The printed form labels isPrivate as "private=" and isGated as "gated=", and
        // lastModified does not appear.
        StringBuilder builder = HashUtils.startBuilder("ModelScopeHubModel(id=", this.id, ", displayName=", this.displayName, ", description=");
        BuilderAppends.appendTextThenLong(this.downloads, this.description, ", downloads=", builder);
        LabelAppends.appendLabeledLong(this.likes, ", likes=", ", license=", builder);
        BuilderAppends.appendTextThenList(this.license, ", tasks=", ", fileSizeBytes=", builder, this.tasks);
        builder.append(this.fileSizeBytes);
        LabelAppends.appendLabeledLong(this.params, ", params=", ", tags=", builder);
        return LabelAppends.closeWithBoolean(")", builder.append(this.tags).append(", private=").append(this.isPrivate).append(", gated="), this.isGated);
    }
}
