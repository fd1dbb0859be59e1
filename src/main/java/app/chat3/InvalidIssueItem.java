/*
 * Chat list item that wraps one ImportError and prints as Invalid(issue=...).
 */
package app.chat3;

import internal.Intrinsics;

public final class InvalidIssueItem implements ChatItemMarker {
    public final ImportError issue;

    public InvalidIssueItem(ImportError importError) {
        Intrinsics.i("issue", importError);
        this.issue = importError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidIssueItem)) {
            return false;
        }
        // Uses ==, so two items are equal only when they hold the same ImportError instance.
        // hashCode delegates to that instance's own hash.
        return this.issue == ((InvalidIssueItem) obj).issue;
    }

    @Override
    public final int hashCode() {
        return this.issue.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(issue=" + this.issue + ")";
    }
}
