/*
 * A final pair of an autocomplete object and an ImagePromptTagStoreStatus; the status is what it
 * serves as its UiStateProvider state. equals, hashCode and toString all cover both fields.
 */
package app.chat3;

public final class TagDictionaryReady implements UiStateProvider {
    public final bi.g autocomplete;
    public final ImagePromptTagStoreStatus status;

    public TagDictionaryReady(bi.g autocomplete, ImagePromptTagStoreStatus status) {
        ee.l_2.i("autocomplete", autocomplete);
        this.autocomplete = autocomplete;
        this.status = status;
    }

    @Override
    public final ImagePromptTagStoreStatus getState() {
        return status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagDictionaryReady)) {
            return false;
        }
        TagDictionaryReady readyState3 = (TagDictionaryReady) obj;
        // autocomplete is compared first, and a mismatch returns false before status is looked at;
        // both comparisons go through ee.l_2.e.
        if (!ee.l_2.e(autocomplete, readyState3.autocomplete)) {
            return false;
        }
        return ee.l_2.e(status, readyState3.status);
    }

    @Override
    public final int hashCode() {
        // Example: an autocomplete hash of 2 and a status hash of 5 give 2 * 31 + 5 = 67.
        return status.hashCode() + (autocomplete.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(autocomplete=" + autocomplete + ", status=" + status + ")";
    }
}
