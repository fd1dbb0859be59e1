/*
 * Click action that sets one capability filter of a RecommendationQuery to CapabilitySet.ALL and
 * hands the resulting copy to the stored callback. The id picks which filter slot is set, and
 * get() returns Unit.
 */
package app.ui2;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.task.CapabilitySet;
import kotlin.Unit;

public final class FilterUpdateAction implements ValueSupplier {
    public final UnaryFunction callback;
    public final int id;
    public final RecommendationQuery item;

    public FilterUpdateAction(UnaryFunction unaryFunction, RecommendationQuery aiSearchQuery, int i) {
        this.id = i;
        this.callback = unaryFunction;
        this.item = aiSearchQuery;
    }

    @Override
    public final Object get() {
        int i = this.id;
        UnaryFunction unaryFunction = this.callback;
        RecommendationQuery aiSearchQuery = this.item;
        // Each copy puts ALL in one of the first three slots, and its mask has a zero bit at that
        // same slot: 14 is 1110, 13 is 1101 and 11 is 1011. Any id other than 0 or 1 falls to the
        // third slot.
        switch (i) {
            case 0:
                unaryFunction.invoke(RecommendationQuery.copy(aiSearchQuery, CapabilitySet.ALL, null, null, null, 14));
                return Unit.INSTANCE;
            case 1:
                unaryFunction.invoke(RecommendationQuery.copy(aiSearchQuery, null, CapabilitySet.ALL, null, null, 13));
                return Unit.INSTANCE;
            default:
                unaryFunction.invoke(RecommendationQuery.copy(aiSearchQuery, null, null, CapabilitySet.ALL, null, 11));
                return Unit.INSTANCE;
        }
    }
}
