/*
 * Immutable result of a find operation on a page: the query, a match count, a candidate list, a
 * page generation, the URL, a tab id and an optional hint. It is one of the BrowserOutcome forms,
 * with equality, hashing and toString over all seven fields.
 */
package app.browser;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import ee.l_2;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class FindOutcome implements BrowserOutcome {
    public final String query;
    public final int matched;
    public final Object candidates;
    public final long pageGeneration;
    public final String url;
    public final String tabId;
    public final String hint;

    /**
     * Candidates arrive as a raw List but are stored as Object, so readers must cast. The list is
     * kept as given, not copied.
     */
    public FindOutcome(String query, int matched, List candidates, long pageGeneration, String url, String tabId, String hint) {
        l_2.i("tabId", (Object)tabId);
        this.query = query;
        this.matched = matched;
        this.candidates = candidates;
        this.pageGeneration = pageGeneration;
        this.url = url;
        this.tabId = tabId;
        this.hint = hint;
    }

    public boolean equals(Object object) {
        // Identity short-circuits to true. Any other object must be a FindOutcome that matches on
        // every field.
        if (this != object) {
            if (object instanceof FindOutcome) {
                FindOutcome other = (FindOutcome)object;
                // query, candidates and url are dereferenced on this side, so each must be
                // non-null. The cheap int and long checks between them end the comparison early.
                if (this.query.equals(other.query) && this.matched == other.matched && this.candidates.equals(other.candidates) && this.pageGeneration == other.pageGeneration && this.url.equals(other.url) && l_2.e(this.tabId, other.tabId) && l_2.e(this.hint, other.hint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null hint contributes 0, and query is dereferenced directly. Terms are folded in field
        // order, query first and tabId last, and the hint is added with no multiplier.
        return (this.hint == null ? 0 : this.hint.hashCode()) + HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.pageGeneration, HashUtils.hashObject(ComposeUtilsKt.hashInt(this.matched, this.query.hashCode() * 31, 31), 31, this.candidates), 31), 31, this.url), 31, this.tabId);
    }

    public String toString() {
        StringBuilder stringBuilder = StringFormatter.startBuilderWithInt(this.matched, "FindOutcome(query=", this.query, ", matched=", ", candidates=");
        stringBuilder.append(this.candidates);
        stringBuilder.append(", pageGeneration=");
        stringBuilder.append(this.pageGeneration);
        StringBuilderUtils.appendStrings(stringBuilder, ", url=", this.url, ", tabId=", this.tabId);
        return HashUtils.appendStringAndFinish(stringBuilder, ", hint=", this.hint, ")");
    }
}
