package app.search;

import java.util.List;

/**
 * The prompt tag autocomplete index TagIndexBuilder builds: the indexed tags in dictionary order, the tag, alias and
 * translation terms in term order, and the tag / alias terms and the translation terms by normalized length (index
 * 0 to 72). Every list is unmodifiable.
 */
public final class AutocompleteIndex {
    public final List tags;
    public final List tagTerms;
    public final List aliasTerms;
    public final List translationTerms;
    public final List[] termBuckets;
    public final List[] translationBuckets;

    /** The trailing int is the caller's defaults mask; nothing here depends on it. */
    public AutocompleteIndex(List tags, List tagTerms, List aliasTerms, List translationTerms, List[] termBuckets,
            List[] translationBuckets, int defaults) {
        this.tags = tags;
        this.tagTerms = tagTerms;
        this.aliasTerms = aliasTerms;
        this.translationTerms = translationTerms;
        this.termBuckets = termBuckets;
        this.translationBuckets = translationBuckets;
    }
}
