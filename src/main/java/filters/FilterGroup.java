package filters;

/**
 * A filter group as com.ralbetro.mca.ProgressCallback kind 23 hands it to console.TaskBlock.renderFilterPanel. No file builds that kind or reads a member of it, so it has no members.
 */
public final class FilterGroup {
    private FilterGroup() {
    }
}
