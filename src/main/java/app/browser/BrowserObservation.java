/*
 * Immutable snapshot of a browser page: URL, title, viewport, a list of nodes, optional text
 * lines, a truncated flag and a mutation count. The constructor enforces size caps and throws
 * IllegalArgumentException on the first cap exceeded. Equals, hashCode and toString cover all
 * seven fields.
 */
package app.browser;

import common.BooleanLabelAppender;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import util.HashUtils;

public final class BrowserObservation {
    public final String url;
    public final String title;
    public final BrowserViewport viewport;
    public final List<BrowserNode> nodes;
    public final List<String> textLines;
    public final boolean truncated;
    public final long mutationCount;

    /**
     * Nodes and text lines are stored as given, not copied, so adding to the caller's lists later
     * bypasses the caps checked below.
     */
    public BrowserObservation(String url, String title, BrowserViewport viewport, ArrayList<BrowserNode> nodes, List<String> textLines, boolean truncated, long mutationCount) {
        l_2.i("nodes", (Object)nodes);
        this.url = url;
        this.title = title;
        this.viewport = viewport;
        this.nodes = nodes;
        this.textLines = textLines;
        this.truncated = truncated;
        this.mutationCount = mutationCount;

        // Checks run in a fixed order: title, then URL, then node count, then text lines. An
        // observation that breaks several caps reports only the first one. A null title or URL
        // throws NullPointerException at its length check.
        if (title.length() > 300) {
            throw new IllegalArgumentException("browser page title is too long");
        }
        if (url.length() > 2048) {
            throw new IllegalArgumentException("browser page URL is too long");
        }
        // Caps are inclusive: 400 nodes are accepted and 401 rejected, and likewise 60 text lines
        // pass and 61 fail.
        if (nodes.size() > 400) {
            throw new IllegalArgumentException("browser observation exceeds the node cap");
        }
        // A null textLines list skips this cap entirely.
        if (textLines != null && textLines.size() > 60) {
            throw new IllegalArgumentException("browser observation exceeds the text line cap");
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrowserObservation)) {
            return false;
        }
        BrowserObservation o = (BrowserObservation)object;
        if (!l_2.e(this.url, o.url)) {
            return false;
        }
        if (!l_2.e(this.title, o.title)) {
            return false;
        }
        if (!l_2.e(this.viewport, o.viewport)) {
            return false;
        }
        if (!l_2.e(this.nodes, o.nodes)) {
            return false;
        }
        if (!l_2.e(this.textLines, o.textLines)) {
            return false;
        }
        if (this.truncated != o.truncated) {
            return false;
        }
        return this.mutationCount == o.mutationCount;
    }

    public int hashCode() {
        int hash = HashUtils.hashString(this.url.hashCode() * 31, 31, this.title);
        int nodesHash = BooleanLabelAppender.hashList((hash + this.viewport.hashCode()) * 31, 31, this.nodes);
        List<String> list = this.textLines;
        // A null textLines contributes 0 to the hash, matching the null that the constructor
        // allows.
        int truncatedHash = HashUtils.hashBoolean((nodesHash + (list == null ? 0 : list.hashCode())) * 31, 31, this.truncated);
        return Long.hashCode(this.mutationCount) + truncatedHash;
    }

    public String toString() {
        StringBuilder stringBuilder = HashUtils.startBuilder("DshBrowserObservation(url=", this.url, ", title=", this.title, ", viewport=");
        stringBuilder.append((Object)this.viewport);
        stringBuilder.append(", nodes=");
        stringBuilder.append((Object)this.nodes);
        stringBuilder.append(", textLines=");
        stringBuilder.append((Object)this.textLines);
        stringBuilder.append(", truncated=");
        stringBuilder.append(this.truncated);
        stringBuilder.append(", mutationCount=");
        return HashUtils.appendLongAndFinish(this.mutationCount, ")", stringBuilder);
    }
}
