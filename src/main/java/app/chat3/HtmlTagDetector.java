/*
 * Scans text for a '<' that starts a plausible HTML tag. Each candidate is a short window matched
 * against a tag-name regex, then accepted by its name, checked against fixed tag sets, or by the
 * character that follows the name. The sets and both regexes are shared static constants.
 */
package app.chat3;

import java.util.Locale;
import java.util.Set;

public abstract class HtmlTagDetector {
    public static final Set<String> allowedTags = od.l_2.p1(new String[]{"details", "summary", "status", "div", "span", "p", "br", "hr", "b", "i", "u", "em", "strong", "code", "pre", "table", "thead", "tbody", "tr", "td", "th", "ul", "ol", "li", "h1", "h2", "h3", "h4", "h5", "h6"});
    public static final Set<String> blockedTags = od.l_2.p1(new String[]{"script", "style", "iframe", "object", "embed", "link", "meta", "form", "input", "button", "svg", "template", "noscript"});
    public static final Set<String> inlineTags = od.l_2.p1(new String[]{"span", "b", "i", "u", "em", "strong", "code", "summary", "p", "div", "section", "article", "header", "footer", "main", "aside", "font", "mark", "small", "big"});
    /**
     * Matches a whole line of 1 to 40 chars with no newline or colon, then an ASCII or full-width
     * colon and optional spaces. The value that follows is 1 to 400 chars and starts with a
     * non-space.
     */
    public static final ah.o_2 keyValuePattern = new ah.o_2("^([^\\n:\uff1a]{1,40})[\uff1a:]\\s*(\\S.{0,399})$");
    public static final ah.o_2 htmlTagPattern;

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        htmlTagPattern = new ah.o_2("<\\s*([A-Za-z][A-Za-z0-9:-]*)\\b", 0);
    }

    // Reports whether a known or well-formed tag opens somewhere before the limit.
    public static final boolean containsHtmlTag(int limit, String text) {
        for (int index = 0; index < limit; index++) {
            index = ah.q_2.G0(text, '<', index, 4);
            if (index < 0 || index >= limit) {
                break;
            }
            // Only up to 64 chars from the '<' are tested, and never past limit, so the regex work
            // per candidate stays bounded.
            int end = Math.min(limit, index + 64);
            String candidate = text.substring(index, end);
            ee.l_2.h("substring(...)", candidate);
            ah.k_2 match = htmlTagPattern.b(candidate, 0);
            if (match != null && match.b().a == 0) {
                Locale locale = Locale.ROOT;
                String tagName = vk.x_2.l(locale, "ROOT", match.a().get(1), locale, "toLowerCase(...)");
                int tagEnd = match.a().get(0).length() + index;
                boolean followedByColon = tagEnd < limit && (text.charAt(tagEnd) == ':' || text.charAt(tagEnd) == '@');
                if ((!followedByColon && (allowedTags.contains(tagName) || blockedTags.contains(tagName) || ah.x_2.m0(tagName, "status", false))) || (!followedByColon && tagEnd < limit && (text.charAt(tagEnd) == '>' || text.charAt(tagEnd) == '/' || ge.a_2.a0(text.charAt(tagEnd))))) {
                    return true;
                }
            }
        }
        return false;
    }
}
