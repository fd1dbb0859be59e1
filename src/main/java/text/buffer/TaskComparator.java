package text.buffer;

/** The merged comparators under the name PagedListMerger uses; OrderComparator does the work. */
public final class TaskComparator extends OrderComparator {
    public TaskComparator(int kind) {
        super(kind);
    }
}
