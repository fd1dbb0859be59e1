/*
 * Immutable pair of display strings, a title and a detail line, for one benchmark history row.
 */
package app.agent3;

import app.lang.Checks;

import app.tasks.Formatter;

public final class BenchmarkHistoryRowPresentation {
    public final String titleText;
    public final String detailText;

    public BenchmarkHistoryRowPresentation(String titleText, String detailText) {
        // Both texts are checked here, so hashCode can call their hashCode methods without a null
        // test.
        Checks.notNull("titleText", titleText);
        Checks.notNull("detailText", detailText);
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenchmarkHistoryRowPresentation)) {
            return false;
        }
        BenchmarkHistoryRowPresentation other = (BenchmarkHistoryRowPresentation) o;
        // Field order mirrors hashCode: title first, then detail.
        if (!Checks.equal(titleText, other.titleText)) {
            return false;
        }
        if (!Checks.equal(detailText, other.detailText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = titleText.hashCode() * 31;
        // Title "a" and detail "b" give 97 * 31 + 98 = 3105.
        return detailText.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Formatter.concat("BenchmarkHistoryRowPresentation(titleText=", titleText, ", detailText=", detailText, ")");
    }
}
