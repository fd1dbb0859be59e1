/*
 * Immutable filter and sort settings for the recommended model list: the selected tasks, backends
 * and RAM tiers, plus a sort order. The no-argument constructor starts with all three sets empty
 * and CATALOG sort, which filterCatalog treats as no filter at all. copy builds a new query and
 * takes each field from the source whose mask bit is set. size, isNotEmpty and their aliases count
 * selections across the three sets.
 */
package app.ui2;

import app.task.CapabilitySet;
import app.tasks.Formatter;
import intrinsics.Intrinsics;

import java.util.Set;

public final class RecommendationQuery {
    public final Set tasks;
    public final Set backends;
    public final Set ramTiers;
    public final RecommendationSort sort;

    public RecommendationQuery() {
        this(CapabilitySet.EMPTY, CapabilitySet.EMPTY, CapabilitySet.EMPTY, RecommendationSort.CATALOG);
    }

    /**
     * Bits 1, 2, 4 and 8 keep tasks, backends, ramTiers and sort from the source. Example: mask 13
     * (1 + 4 + 8) replaces only backends with the given set. The getClass call throws on a null
     * source.
     */
    public static RecommendationQuery copy(RecommendationQuery recommendationQuery, Set tasks, Set backends, Set ramTiers, RecommendationSort recommendationSort, int mask) {
        if ((mask & 1) != 0) {
            tasks = recommendationQuery.tasks;
        }
        if ((mask & 2) != 0) {
            backends = recommendationQuery.backends;
        }
        if ((mask & 4) != 0) {
            ramTiers = recommendationQuery.ramTiers;
        }
        if ((mask & 8) != 0) {
            recommendationSort = recommendationQuery.sort;
        }
        recommendationQuery.getClass();
        // Any value still null after the mask step throws here.
        Intrinsics.checkNotNullParameter("tasks", tasks);
        Intrinsics.checkNotNullParameter("backends", backends);
        Intrinsics.checkNotNullParameter("ramTiers", ramTiers);
        Intrinsics.checkNotNullParameter("sort", recommendationSort);
        return new RecommendationQuery(tasks, backends, ramTiers, recommendationSort);
    }

    public final int size() {
        // Sums the three set sizes; for example, one task, two backends and no tiers give 3.
        return this.ramTiers.size() + this.backends.size() + this.tasks.size();
    }

    public final boolean isNotEmpty() {
        // True as soon as any one of the three sets has an element.
        return size() > 0;
    }

    /** The filter chips' count: the selected tasks, backends and RAM tiers together (size). */
    public final int activeFilterCount() {
        return size();
    }

    /**
     * Gives the same result as isNotEmpty.
     */
    public final boolean hasActiveFilters() {
        return isNotEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationQuery)) {
            return false;
        }
        RecommendationQuery recommendationQuery = (RecommendationQuery) obj;
        return Intrinsics.areEqual(this.tasks, recommendationQuery.tasks) && Intrinsics.areEqual(this.backends, recommendationQuery.backends) && Intrinsics.areEqual(this.ramTiers, recommendationQuery.ramTiers) && this.sort == recommendationQuery.sort;
    }

    @Override
    public int hashCode() {
        // Combines tasks, backends and ramTiers with multiplier 31 and adds the hash of sort last.
        return this.sort.hashCode() + Formatter.hashCollection(this.ramTiers, Formatter.hashCollection(this.backends, this.tasks.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecommendationQuery(tasks=");
        sb.append(this.tasks);
        sb.append(", backends=");
        sb.append(this.backends);
        sb.append(", ramTiers=");
        sb.append(this.ramTiers);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The sets are stored by reference as passed, and no null checks are made here.
     */
    public RecommendationQuery(Set tasks, Set backends, Set ramTiers, RecommendationSort recommendationSort) {
        this.tasks = tasks;
        this.backends = backends;
        this.ramTiers = ramTiers;
        this.sort = recommendationSort;
    }
}
