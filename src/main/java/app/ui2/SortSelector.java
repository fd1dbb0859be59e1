package app.ui2;

import app.imageengine.ModelScopeRecommendedModel;

/**
 * The sort keys of the recommended-model sorters (ModelFiltersKt.localSorter / cloudSorter, compared in
 * turn after the sorter's own order): kind 4 the catalog priority, as the recommendation comparators
 * (app.bridge2.SortKeyComparator) order recommended models; kind 5 the title, so equal priorities keep a
 * stable, readable order.
 */
public final class SortSelector implements app.callbacks.UnaryFunction {
    public final int kind;

    public SortSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) obj;
        switch (this.kind) {
            case 4:
                return Integer.valueOf(model.priority);
            default:
                return model.title;
        }
    }
}
