package records;

/**
 * A record carrying text tags, among them "created:<millis>"; SortKeyComparator keys 12 and 13 order records by that number. Nothing else in the first commit names it.
 */
public final class TaggedRecord {
    public final java.util.List<String> tags;

    public TaggedRecord(java.util.List<String> tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedRecord)) {
            return false;
        }
        TaggedRecord other = (TaggedRecord) obj;
        return java.util.Objects.equals(this.tags, other.tags);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.tags);
    }

    @Override
    public final String toString() {
        return "TaggedRecord(" + "tags=" + this.tags + ")";
    }
}
