/*
 * Page-query outcome that carries a found AgentMemoryItemPage. Equality and hashing follow the
 * page.
 */
package agent.memory;

import ee.l_2;

public final class FoundPage implements PageResult {
    public final AgentMemoryItemPage page;

    public FoundPage(AgentMemoryItemPage page) {
        this.page = page;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundPage)) {
            return false;
        }
        FoundPage that = (FoundPage) other;
        return l_2.e(this.page, that.page);
    }

    public final int hashCode() {
        // Uses the page's hash, which matches the page-based equality above.
        return this.page.hashCode();
    }

    public final String toString() {
        return "Found(page=" + this.page + ")";
    }
}
