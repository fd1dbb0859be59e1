/** Stands for jsoup's Element under its short name (stand-in: Y = its tag, o = nameIs, D = element children, l = hasAttr, K = preserveWhitespace of a node). */
package yl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class k_2 extends p_2 {
    public final Tag Y;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public k_2(String tagName) {
        this.Y = Tag.valueOf(tagName);
    }

    public boolean o(String normalName) {
        return Y.s.equals(normalName);
    }

    /** Element children only. */
    public List D() {
        List<k_2> out = new ArrayList<>();
        for (p_2 child : children) {
            if (child instanceof k_2) {
                out.add((k_2) child);
            }
        }
        return out;
    }

    public boolean l(String attribute) {
        return attributes.containsKey(attribute);
    }

    /** Whether whitespace is kept in node: inside pre, textarea and the like, up to five levels. */
    public static boolean K(p_2 node) {
        p_2 current = node;
        for (int depth = 0; current != null && depth < 6; depth++) {
            if (current instanceof k_2 && ((k_2) current).Y.preserveWhitespace) {
                return true;
            }
            current = current.a;
        }
        return false;
    }

    /** Stands for jsoup's Tag (s = normal name, Y = formatAsBlock, Z = isInline-formatting). */
    public static final class Tag {
        private static final java.util.Set<String> BLOCK = new java.util.HashSet<>(java.util.Arrays.asList(
                "html", "head", "body", "frameset", "script", "noscript", "style", "meta", "link", "title", "frame",
                "noframes", "section", "nav", "aside", "hgroup", "header", "footer", "p", "h1", "h2", "h3", "h4", "h5",
                "h6", "ul", "ol", "pre", "div", "blockquote", "hr", "address", "figure", "figcaption", "form", "fieldset",
                "ins", "del", "dl", "dt", "dd", "li", "table", "caption", "thead", "tfoot", "tbody", "colgroup", "col",
                "tr", "th", "td", "video", "audio", "canvas", "details", "menu", "plaintext", "template", "article",
                "main", "svg", "math", "center", "template", "dir", "applet", "marquee", "listing", "summary"));
        public final String s;
        public final boolean Y;
        public final boolean Z;
        public final boolean preserveWhitespace;

        private Tag(String name) {
            this.s = name;
            this.Y = BLOCK.contains(name);
            this.Z = !Y;
            this.preserveWhitespace = name.equals("pre") || name.equals("plaintext") || name.equals("title") || name.equals("textarea");
        }

        public static Tag valueOf(String name) {
            return new Tag(name.trim().toLowerCase(java.util.Locale.ROOT));
        }
    }
}
