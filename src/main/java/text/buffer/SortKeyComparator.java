package text.buffer;

/** The merged comparators under the name AgentStateBuilderContinuation uses (kind 23); OrderComparator does the work. */
public final class SortKeyComparator extends OrderComparator {
    public SortKeyComparator(int kind) {
        super(kind);
    }
}
