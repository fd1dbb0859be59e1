package app.autocomplete;

import app.search.AutocompleteIndex;

/**
 * The prompt tag autocomplete a ready tag store carries: the index TagIndexBuilder builds from the tags and
 * translations (TagDictionaryStore -> PreparedImagePromptTagAutocomplete -> TagDictionaryReady -> DictionaryViewModel's
 * autocompleteSource). TagDictionaryReady and DictionaryViewModel type it under the shrinker's name bi.g, so it is one.
 */
public final class PromptTagIndex extends bi.g {
    public final AutocompleteIndex index;

    public PromptTagIndex(AutocompleteIndex index) {
        super((okhttp3.Request) null);
        ee.l_2.i("index", index);
        this.index = index;
    }

    @Override
    public final String toString() {
        return "PromptTagIndex(tags=" + index.tags.size() + ")";
    }
}
