/*
 * Immutable result of one snapshot call that carries, in one type, both the full form (nodes,
 * text) and the incremental form (added, removed, changed, unchangedCount, newText), alongside the
 * flags full, unchanged and textChanged. Nothing in this class enforces which parts are filled for
 * which flag. equals and hashCode walk the same eighteen fields in the same order. They treat
 * tabId, nodes, text and hint as nullable and dereference every other reference field.
 */
package app.browser;

import java.util.List;
import java.util.Objects;

/**
 * Result of a page snapshot for one tab: either the full node list and text, or the
 * added / removed / changed nodes with the unchanged count and new text, plus the
 * truncation flag, viewport and an optional hint.
 */
public final class SnapshotOutcome implements BrowserOutcome {
    /**
     * May be null; equals and hashCode both allow that.
     */
    public final String tabId;
    /**
     * url and title must be non-null, because equals and hashCode call methods on them directly.
     */
    public final String url;
    public final String title;
    public final long pageGeneration;
    /**
     * full and unchanged are independent booleans; equals and hashCode treat them separately.
     */
    public final boolean full;
    public final boolean unchanged;
    public final int nodeCount;
    /**
     * Nullable list compared with Objects.equals, so two null lists are equal.
     */
    public final List nodes;
    /**
     * added, removed, changed and newText are typed Object although the constructor takes Lists,
     * so equals and hashCode use List equality at run time. All four must be non-null.
     */
    public final Object added;
    public final Object removed;
    public final Object changed;
    /**
     * Stored as given; it is not derived from or checked against the diff lists.
     */
    public final int unchangedCount;
    public final boolean truncated;
    public final List text;
    public final Object newText;
    public final boolean textChanged;
    /**
     * Must be non-null, since equals calls viewport.equals on it directly.
     */
    public final BrowserViewport viewport;
    public final String hint;

    /**
     * The eighteen arguments follow the field order. Several adjacent ones share a type (three
     * leading Strings, two booleans, four consecutive Lists), so a swapped pair compiles without
     * error.
     */
    public SnapshotOutcome(String tabId, String url, String title, long pageGeneration,
            boolean full, boolean unchanged, int nodeCount, List nodes,
            List added, List removed, List changed, int unchangedCount,
            boolean truncated, List text, List newText, boolean textChanged,
            BrowserViewport viewport, String hint) {
        this.tabId = tabId;
        this.url = url;
        this.title = title;
        this.pageGeneration = pageGeneration;
        this.full = full;
        this.unchanged = unchanged;
        this.nodeCount = nodeCount;
        this.nodes = nodes;
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.unchangedCount = unchangedCount;
        this.truncated = truncated;
        this.text = text;
        this.newText = newText;
        this.textChanged = textChanged;
        this.viewport = viewport;
        this.hint = hint;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {

            if (o instanceof SnapshotOutcome) {
                SnapshotOutcome other = (SnapshotOutcome) o;
                // The && chain stops at the first mismatch, so a later field is only touched when
                // every earlier field matched.
                return Objects.equals(this.tabId, other.tabId) && this.url.equals(other.url)
                        && this.title.equals(other.title) && this.pageGeneration == other.pageGeneration
                        && this.full == other.full && this.unchanged == other.unchanged
                        && this.nodeCount == other.nodeCount && Objects.equals(this.nodes, other.nodes)
                        && this.added.equals(other.added) && this.removed.equals(other.removed)
                        && this.changed.equals(other.changed) && this.unchangedCount == other.unchangedCount
                        && this.truncated == other.truncated && Objects.equals(this.text, other.text)
                        && this.newText.equals(other.newText) && this.textChanged == other.textChanged
                        && this.viewport.equals(other.viewport) && Objects.equals(this.hint, other.hint);
            }

            return false;

        }

        return true;

    }

    /**
     * tabId hashes as 0 when null, matching equals, which accepts a null tabId.
     * nodes, text and hint hash as 0 when null. Terms follow the equals field order, each step
     * being (result + term) * 31.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.tabId) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + Long.hashCode(this.pageGeneration)) * 31;
        result = (result + Boolean.hashCode(this.full)) * 31;
        result = (result + Boolean.hashCode(this.unchanged)) * 31;
        result = (result + Integer.hashCode(this.nodeCount)) * 31;
        List list = this.nodes;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = (result + this.added.hashCode()) * 31;
        result = (result + this.removed.hashCode()) * 31;
        result = (result + this.changed.hashCode()) * 31;
        result = (result + Integer.hashCode(this.unchangedCount)) * 31;
        result = (result + Boolean.hashCode(this.truncated)) * 31;
        List list2 = this.text;
        result = (result + (list2 == null ? 0 : list2.hashCode())) * 31;
        result = (result + this.newText.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.textChanged)) * 31;
        result = (result + this.viewport.hashCode()) * 31;
        String hint = this.hint;

        return result + (hint != null ? hint.hashCode() : 0);

    }

    @Override
    public String toString() {
        // Builds the text in three runs of appends but prints all eighteen fields in declaration
        // order, with nulls shown as "null".
        StringBuilder builder = new StringBuilder("SnapshotOutcome(tabId=").append(this.tabId)
                .append(", url=").append(this.url)
                .append(", title=").append(this.title);
        builder.append(", pageGeneration=");
        builder.append(this.pageGeneration);
        builder.append(", full=");
        builder.append(this.full);
        builder.append(", unchanged=");
        builder.append(this.unchanged);
        builder.append(", nodeCount=");
        builder.append(this.nodeCount);
        builder.append(", nodes=");
        builder.append(this.nodes);
        return builder.append(", added=").append(this.added)
                .append(", removed=").append(this.removed)
                .append(", changed=").append(this.changed)
                .append(", unchangedCount=").append(this.unchangedCount)
                .append(", truncated=").append(this.truncated)
                .append(", text=").append(this.text)
                .append(", newText=").append(this.newText)
                .append(", textChanged=").append(this.textChanged)
                .append(", viewport=").append(this.viewport)
                .append(", hint=").append(this.hint)
                .append(")").toString();

    }
}
