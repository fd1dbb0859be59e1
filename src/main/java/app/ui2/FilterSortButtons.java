/*
 * Label content for the recommendation filter and sort buttons, both read from one
 * RecommendationQuery. Case 0 shows 筛选 and, when activeFilterCount is above zero, a second smaller
 * text with that count. Any other classId shows the sort label, replaced by 排序 while the sort is
 * CATALOG. Both cases skip emission when the changed flags are 16 in bits 4 and 0, matching the
 * other content lambdas.
 */
package app.ui2;

import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class FilterSortButtons implements de.o_2 {
    public final int classId;
    public final RecommendationQuery $filterState;

    public FilterSortButtons(RecommendationQuery filterState, int classId) {
        this.classId = classId;
        this.$filterState = filterState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                w.t1_2 rowScope = (w.t1_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$McaButton", rowScope);
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    androidx.compose.runtime.z2_2 localTypography = nb_2.a;
                    xa_2.b("筛选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((mb_2) composerImpl.k(localTypography)).m, composer, 6, 24576, 114686);
                    RecommendationQuery filterState = this.$filterState;
                    // With no active filters, an empty keyed group is opened and closed, so each
                    // branch balances its own d0 with q(false).
                    if (filterState.activeFilterCount() > 0) {
                        composerImpl.d0(716609291);
                        xa_2.b(a7.e_2.d(filterState.activeFilterCount(), "· "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(localTypography)).o, composer, 0, 0, 131070);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(716719806);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                w.t1_2 rowScope = (w.t1_2) obj;
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
                int changed = (Integer) obj3;
                ee.l_2.i("$this$McaButton", rowScope);
                boolean shouldCompose = (changed & 0x11) != 16;
                int forceCompose = changed & 1;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(forceCompose, shouldCompose)) {
                    // Only CATALOG is replaced by the generic 排序 word. Every other sort value
                    // shows its label field, limited by the same max-lines and overflow arguments
                    // as the title texts.
                    RecommendationSort recommendationSort = this.$filterState.sort;
                    xa_2.b(recommendationSort == RecommendationSort.CATALOG ? "排序" : recommendationSort.label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((mb_2) composerImpl.k(nb_2.a)).m, composer, 0, 24960, 110590);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
