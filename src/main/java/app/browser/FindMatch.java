/*
 * An immutable pair of a browser node and an integer score, compared by value.
 */
package app.browser;

public final class FindMatch {
    public final BrowserNode node;
    public final int score;

    public FindMatch(BrowserNode node, int score) {
        this.node = node;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FindMatch)) {
            return false;
        }
        FindMatch findMatch = (FindMatch) obj;
        return ee.l_2.e(this.node, findMatch.node) && this.score == findMatch.score;
    }

    @Override
    public int hashCode() {
        // It combines the same two fields that equals compares, so two equal matches land in the
        // same hash bucket.
        return Integer.hashCode(this.score) + (this.node.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DshBrowserFindMatch(node=" + this.node + ", score=" + this.score + ")";
    }
}
