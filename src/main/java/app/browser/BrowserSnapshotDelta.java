/*
 * Holds the result of comparing two browser snapshots: lists of added, removed and changed
 * entries, a count of entries left alone, the new text, and whether the text changed. It is a
 * plain value whose fields are fixed at construction, and equals, hashCode and toString cover all
 * six fields.
 */
package app.browser;

import java.util.ArrayList;
import java.util.List;

import pointer.icon.StringBuilderUtils;

import hashing.HashUtils;

import app.chat3.ComposeUtilsKt;

/**
 * The difference between two browser snapshots.
 */
public final class BrowserSnapshotDelta {
    public final ArrayList added;
    public final ArrayList removed;
    public final ArrayList changed;
    /**
     * Number of entries that matched between the two snapshots; isUnchanged does not use it.
     */
    public final int unchangedCount;
    /**
     * Declared as Object, although the constructor only accepts a List.
     */
    public final Object newText;
    public final boolean textChanged;

    public BrowserSnapshotDelta(
            ArrayList added,
            ArrayList removed,
            ArrayList changed,
            int unchangedCount,
            List newText,
            boolean textChanged) {
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.unchangedCount = unchangedCount;
        this.newText = newText;
        this.textChanged = textChanged;
    }

    /** True when nothing was added, removed or changed and the text did not change. */
    public final boolean isUnchanged() {
        // unchangedCount and newText are not consulted, so a delta with a nonzero unchangedCount
        // and no additions, removals, changes or text change counts as unchanged.
        return added.isEmpty()
                && removed.isEmpty()
                && changed.isEmpty()
                && !textChanged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrowserSnapshotDelta) {
                BrowserSnapshotDelta that = (BrowserSnapshotDelta) other;
                // newText is compared through its own equals, so this instance's newText must not
                // be null here.
                if (added.equals(that.added)
                        && removed.equals(that.removed)
                        && changed.equals(that.changed)
                        && unchangedCount == that.unchangedCount
                        && newText.equals(that.newText)
                        && textChanged == that.textChanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal deltas hash the same.
        int result = added.hashCode() * 31;
        result = StringBuilderUtils.hashList(removed, result, 31);
        result = StringBuilderUtils.hashList(changed, result, 31);
        result = ComposeUtilsKt.hashInt(unchangedCount, result, 31);
        result = HashUtils.hashObject(result, 31, newText);
        return Boolean.hashCode(textChanged) + result;
    }

    @Override
    public final String toString() {
        return "DshBrowserSnapshotDelta(added="
                + added
                + ", removed="
                + removed
                + ", changed="
                + changed
                + ", unchangedCount="
                + unchangedCount
                + ", newText="
                + newText
                + ", textChanged="
                + textChanged
                + ")";
    }
}
