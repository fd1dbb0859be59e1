/*
 * Value object for a click action that names an element ref and an optional tab id; equals and
 * hashCode use both fields.
 */
package app.browser;

import java.util.Objects;

public final class Click implements Action {
    public final String ref;

    public final String tabId;

    public Click(String ref, String tabId) {
        this.ref = ref;
        this.tabId = tabId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Click) {
                if (Objects.equals(this.ref, ((Click) o).ref)) {
                    if (Objects.equals(this.tabId, ((Click) o).tabId)) {
                        return true;
                    }

                }

                return false;

            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // ref is dereferenced, so it must be non-null here, while a null tabId hashes as 0. For
        // example, ref "a" with a null tabId gives 97 * 31 = 3007.
        int result = this.ref.hashCode() * 31;
        String tabId = this.tabId;
        return result + (tabId == null ? 0 : tabId.hashCode());
    }

    @Override
    public String toString() {
        return "Click(ref=" + this.ref + ", tabId=" + this.tabId + ")";
    }
}
