package app.ui2;

/**
 * The entries of RecommendationSort, held once for the model-list code that reads them
 * (ComposeLambda2's recommended-list header, and through EnumEntriesHolder the filter panel's
 * confirm button).
 */
public class EntriesMappings {
    public static final qd.a_2<RecommendationSort> entries = new vd.b_2<>(RecommendationSort.values());
}
