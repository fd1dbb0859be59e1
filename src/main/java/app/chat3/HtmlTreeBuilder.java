package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds a message's HTML tree while the renderer scans the tags: text runs are collected in a
 * buffer and flushed as text nodes, elements go to the innermost open element (or the top level),
 * and skipped tags (script, style ...) open a region whose content is dropped.
 */
public final class HtmlTreeBuilder {
    /** Elements that never have content: the first commit's set, HtmlSummaryParser.voidTags. */
    public static final Set voidTags = HtmlSummaryParser.voidTags;
    /** Skipped tags that have no content, so they open no skipped region. */
    public static final Set voidSkippedTags = app.task.SetFactory.toSet(new String[]{"meta", "link", "base", "embed", "input"});
    /**
     * One attribute: group 1 the name, then the value from whichever form matched: double quotes
     * (3), single quotes (4), backticks (5) or unquoted (6).
     */
    public static final ah.o_2 attributePattern = new ah.o_2("([A-Za-z_:][-A-Za-z0-9_:.]*)(\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|`([^`]*)`|([^\\s\"'>`]+)))?");

    public final HtmlRenderOptions options;
    public final ArrayList rootNodes = new ArrayList();
    public final od.k_2 openElements = new od.k_2();
    public String skipTag;
    public int skipDepth;
    public int skippedTagCount;
    public int elementCount;
    public boolean limitReached;

    public HtmlTreeBuilder(HtmlRenderOptions options) {
        ee.l_2.i("options", options);
        this.options = options;
    }

    /** Adds a node to the innermost open element, or to the top level when none is open. */
    @SuppressWarnings("unchecked")
    public final void appendNode(HtmlNode node) {
        if (this.openElements.isEmpty()) {
            this.rootNodes.add(node);
        } else {
            ((HtmlElementNode) this.openElements.last()).children.add(node);
        }
    }

    /**
     * Closes the nearest open element with this tag and everything opened after it; a closer with
     * no open match is ignored. Inside a skipped region only the skipped tag's own closers count,
     * and the region ends when its depth reaches 0.
     */
    public final void closeElement(String tag) {
        if (this.skipDepth > 0) {
            if (tag.equals(this.skipTag)) {
                this.skipDepth--;
                if (this.skipDepth == 0) {
                    this.skipTag = null;
                }
            }
            return;
        }
        int depthFromTop = 0;
        boolean found = false;
        Iterator it = this.openElements.descendingIterator();
        while (it.hasNext()) {
            depthFromTop++;
            if (((HtmlElementNode) it.next()).tag.equals(tag)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return;
        }
        for (int i = 0; i < depthFromTop; i++) {
            this.openElements.removeLast();
        }
    }

    /** The finished top-level nodes (the elements already hold their children). */
    public final ArrayList buildNodes(List nodes) {
        return new ArrayList(nodes);
    }

    /** Copies html[start, end) into the text buffer, unless a skipped region is open or the range is empty. */
    public static final void appendText(HtmlTreeBuilder builder, StringBuilder buffer, String html, int start, int end) {
        if (builder.skipDepth != 0 || start >= end) {
            return;
        }
        buffer.append((CharSequence) html, start, end);
    }

    /**
     * Turns the buffered text into a text node (entities decoded) and empties the buffer. Blank
     * text adds nothing; text read inside a skipped region is dropped.
     */
    public static final void flushText(StringBuilder buffer, HtmlTreeBuilder builder) {
        String text = buffer.toString();
        buffer.setLength(0);
        if (ah.q_2.J0(text) || builder.skipDepth > 0) {
            return;
        }
        builder.appendNode(new HtmlTextNode(decodeEntities(text)));
    }

    /** Replaces the common named and numeric entities; text without '&' comes back as it is. */
    public static final String decodeEntities(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&");
    }
}
