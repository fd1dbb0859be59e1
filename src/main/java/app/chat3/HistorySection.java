/*
 * Pairs a section title with its list of items, and defines equality, hashing and the text form
 * over both fields.
 */
package app.chat3;

import java.util.List;

public final class HistorySection {
    public final String title;
    public final List items;

    public HistorySection(String title, List items) {
        ee.l_2.i("title", title);
        ee.l_2.i("items", items);
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistorySection)) {
            return false;
        }
        HistorySection historySection = (HistorySection) obj;
        if (!ee.l_2.e(this.title, historySection.title)) {
            return false;
        }
        return ee.l_2.e(this.items, historySection.items);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * title.hashCode() + items.hashCode() over the same two fields equals
        // compares; for example, a title hash of 2 and an items hash of 5 give 67.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistorySection(title=" + this.title + ", items=" + this.items + ")";
    }
}
