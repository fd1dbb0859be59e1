package app.chat3;

import java.util.Collections;
import java.util.List;

/**
 * The outcome of rendering a message as HTML: how many skipped tags (script, style ...) were seen,
 * the tree's top-level nodes, whether the content was HTML at all, and whether a limit cut it
 * (input length, element count or nesting depth).
 */
public final class HtmlRenderResult {
    public final int skippedTagCount;
    public final List nodes;
    public final boolean html;
    public final boolean limited;

    public HtmlRenderResult(int skippedTagCount, List nodes, boolean html, boolean limited) {
        ee.l_2.i("nodes", nodes);
        this.skippedTagCount = skippedTagCount;
        this.nodes = nodes;
        this.html = html;
        this.limited = limited;
    }

    /** A result for content that is not HTML: no tags, no nodes; the mask names the defaulted parts. */
    public HtmlRenderResult(boolean limited, int mask) {
        this(0, Collections.emptyList(), false, limited);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlRenderResult)) {
            return false;
        }
        HtmlRenderResult other = (HtmlRenderResult) obj;
        return this.skippedTagCount == other.skippedTagCount && this.nodes.equals(other.nodes) && this.html == other.html
                && this.limited == other.limited;
    }

    @Override
    public int hashCode() {
        int hash = ((Integer.hashCode(this.skippedTagCount) * 31) + this.nodes.hashCode()) * 31;
        return Boolean.hashCode(this.limited) + ((hash + Boolean.hashCode(this.html)) * 31);
    }

    @Override
    public String toString() {
        return "HtmlRenderResult(skippedTagCount=" + this.skippedTagCount + ", nodes=" + this.nodes + ", html=" + this.html
                + ", limited=" + this.limited + ')';
    }
}
