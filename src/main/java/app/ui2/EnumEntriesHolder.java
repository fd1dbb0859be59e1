package app.ui2;

/**
 * The same RecommendationSort entries under the name ModelCountButton (filter panel) reads them by.
 */
public final class EnumEntriesHolder extends EntriesMappings {
    private EnumEntriesHolder() {
    }
}
