package records;

/**
 * A record carrying text tags, among them "created:<millis>"; SortKeyComparator keys 12 and 13 order records by that number. Nothing else in the first commit names it.
 */
public final class TaggedRecord {
    public final java.util.List<String> tags;

    public TaggedRecord(java.util.List<String> tags) {
        this.tags = tags;
    }
}
