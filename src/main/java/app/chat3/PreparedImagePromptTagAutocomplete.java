/*
 * Immutable value pairing a PromptTagIndex with a flag saying whether translations are accepted,
 * and comparing, hashing and printing by both fields.
 */
package app.chat3;

import app.autocomplete.PromptTagIndex;
import ee.l_2;

public final class PreparedImagePromptTagAutocomplete {
    public final PromptTagIndex autocomplete;
    public final boolean translationsAccepted;

    public PreparedImagePromptTagAutocomplete(PromptTagIndex autoComplete, boolean translationsAccepted) {
        l_2.i("autocomplete", autoComplete);
        this.autocomplete = autoComplete;
        this.translationsAccepted = translationsAccepted;
    }

    /**
     * Two instances are equal only when both the index and the flag match, so hashCode below
     * combines the same two fields to stay consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedImagePromptTagAutocomplete)) {
            return false;
        }
        PreparedImagePromptTagAutocomplete preparedImagePromptTagAutocomplete = (PreparedImagePromptTagAutocomplete) obj;
        if (!l_2.e(this.autocomplete, preparedImagePromptTagAutocomplete.autocomplete)) {
            return false;
        }
        if (this.translationsAccepted != preparedImagePromptTagAutocomplete.translationsAccepted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as index hash times 31 plus the boolean hash, where Boolean.hashCode
        // gives 1231 for true and 1237 for false; an index hashing to 2 with the flag set gives 62
        // + 1231 = 1293.
        return Boolean.hashCode(this.translationsAccepted) + (this.autocomplete.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PreparedImagePromptTagAutocomplete(autocomplete=" + this.autocomplete + ", translationsAccepted=" + this.translationsAccepted + ")";
    }
}
