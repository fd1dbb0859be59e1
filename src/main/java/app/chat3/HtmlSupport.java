package app.chat3;

import java.util.Locale;
import java.util.Set;

/**
 * What the message renderers know about HTML: the tag names that make content look like HTML, the
 * tags whose content is skipped, and the pattern that reads a tag's name.
 */
public final class HtmlSupport {
    /** Tag names whose presence marks content as HTML. */
    public static final Set htmlTags = app.task.SetFactory.toSet(new String[]{
            "a", "abbr", "b", "blockquote", "br", "caption", "center", "cite", "code", "dd", "del", "details", "div", "dl", "dt", "em",
            "font", "h1", "h2", "h3", "h4", "h5", "h6", "hr", "i", "img", "ins", "kbd", "li", "mark", "ol", "p", "pre", "q", "s",
            "section", "small", "span", "strong", "sub", "summary", "sup", "table", "tbody", "td", "th", "thead", "tr", "u", "ul",
            "script", "style"});
    /** Tags whose content never shows (with the void ones among them in HtmlTreeBuilder.voidSkippedTags). */
    public static final Set skippedTags = app.task.SetFactory.toSet(new String[]{
            "script", "style", "head", "title", "iframe", "noscript", "template", "svg", "math", "object", "meta", "link", "base",
            "embed", "input"});
    /** A tag's start: group 1 is its name. */
    public static final ah.o_2 tagNamePattern = new ah.o_2("^<\\s*([A-Za-z][A-Za-z0-9-]*)");
    private static final java.util.regex.Pattern ANY_TAG = java.util.regex.Pattern.compile("<\\s*/?\\s*([A-Za-z][A-Za-z0-9-]*)[^<>]*>");

    private HtmlSupport() {
    }

    /** Whether the first `limit` characters hold at least one complete tag of a known HTML name. */
    public static boolean looksLikeHtml(int limit, String content) {
        String head = content.length() > limit ? content.substring(0, limit) : content;
        if (head.indexOf('<') < 0) {
            return false;
        }
        java.util.regex.Matcher matcher = ANY_TAG.matcher(head);
        while (matcher.find()) {
            if (htmlTags.contains(matcher.group(1).toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
