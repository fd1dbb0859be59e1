/*
 * Semantics callback for the filter and sort buttons, with the variant picked by classId and the
 * content read from the shared RecommendationQuery. Case 0 writes 筛选, extended with the active
 * filter count when filters apply. Other ids write 排序，当前为 plus the sort label.
 */
package app.ui2;

public final class FilterSortSemantics implements app.callbacks.UnaryFunction {
    public final int classId;
    public final RecommendationQuery $filterState;

    public FilterSortSemantics(RecommendationQuery filterState, int classId) {
        this.classId = classId;
        this.$filterState = filterState;
    }

    @Override
    public final Object c(Object obj) {
        r2.a0_2 receiver = (r2.a0_2) obj;
        switch (this.classId) {
            case 0: {
                ee.l_2.i("$this$semantics", receiver);
                RecommendationQuery filterState = this.$filterState;
                // hasActiveFilters picks the branch, while activeFilterCount supplies the number
                // placed between the two text pieces given to a7.e_2.e.
                r2.y_2.d(receiver, filterState.hasActiveFilters() ? a7.e_2.e(filterState.activeFilterCount(), "筛选，已应用 ", " 个条件") : "筛选");
                break;
            }
            default:
                ee.l_2.i("$this$semantics", receiver);
                // Unlike the visible sort button text, CATALOG is not replaced here, so its own
                // label is always read.
                r2.y_2.d(receiver, "排序，当前为" + this.$filterState.sort.label);
                break;
        }
        return nd.a0_2.a;
    }
}
