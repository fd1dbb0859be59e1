/*
 * An immutable value holds an int named matched and a list of candidate nodes, stored in a field
 * typed Object.
 */
package app.browser;

import java.util.List;

public final class FindResult {
    public final Object candidates;
    public final int matched;

    public FindResult(List<BrowserNode> candidates, int matched) {
        this.matched = matched;
        // The list reference is stored as given, so later changes to that list show in equals,
        // hashCode and toString.
        this.candidates = candidates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Another object equals this one only if it is a FindResult with the same matched
            // value and equal candidates.
            return (obj instanceof FindResult) && this.matched == ((FindResult) obj).matched && this.candidates.equals(((FindResult) obj).candidates);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.candidates.hashCode() + (Integer.hashCode(this.matched) * 31);
    }

    @Override
    public String toString() {
        return "DshBrowserFindResult(matched=" + this.matched + ", candidates=" + this.candidates + ")";
    }
}
