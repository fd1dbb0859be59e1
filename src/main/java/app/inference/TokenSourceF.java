package app.inference;

/**
 * The model loader's fallback policy as LoadParams carries it (its fallbackPolicy, written to the
 * load JSON as "fallback_policy" by wireName); worked out from LoadParams and ContextSummaryHelper,
 * which only pass one on. No policy constant is named anywhere in the tree, so none is declared.
 */
public enum TokenSourceF {
    ;

    public final String wireName;

    TokenSourceF(String wireName) {
        this.wireName = wireName;
    }
}
