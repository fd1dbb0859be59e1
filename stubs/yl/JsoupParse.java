/**
 * Stands for jsoup's Jsoup.parse(html) under the stand-in's node names (yl), handing the parse on to the real jsoup
 * (org.jsoup:jsoup 1.16.1): jsoup's HTML tree builder parses, then its tree is copied into the yl stand-in nodes that
 * the callers read. The document keeps the stand-in's shape ("#root" > html > head, body): jsoup's head and body
 * children go under the stand-in's head and body. Elements keep jsoup's normal (lower-case) tag name and attributes,
 * text nodes their whole text (entities decoded by jsoup), CDATA stays a c_2, script / style data a raw text node;
 * comments, doctypes and XML declarations are dropped, as in HtmlParser.
 */
package yl;

import org.jsoup.nodes.Attribute;

public final class JsoupParse {

    private JsoupParse() {
    }

    public static Document parse(String html) {
        org.jsoup.nodes.Document parsed = org.jsoup.Jsoup.parse(html);
        Document document = new Document();
        copyChildren(parsed.head(), document.head);
        copyChildren(parsed.body(), document.body);
        return document;
    }

    private static void copyChildren(org.jsoup.nodes.Element from, k_2 to) {
        if (from == null) {
            return;
        }
        for (org.jsoup.nodes.Node child : from.childNodes()) {
            p_2 copy = copy(child);
            if (copy != null) {
                to.appendChild(copy);
            }
        }
    }

    /** The yl node for one jsoup node, or null for the kinds the stand-in drops. */
    private static p_2 copy(org.jsoup.nodes.Node node) {
        if (node instanceof org.jsoup.nodes.Element) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            k_2 out = new k_2(element.normalName());
            for (Attribute attribute : element.attributes()) {
                out.attributes.put(attribute.getKey(), attribute.getValue());
            }
            copyChildren(element, out);
            return out;
        }
        if (node instanceof org.jsoup.nodes.CDataNode) {
            return new c_2(((org.jsoup.nodes.CDataNode) node).getWholeText());
        }
        if (node instanceof org.jsoup.nodes.TextNode) {
            return new v_2(((org.jsoup.nodes.TextNode) node).getWholeText());
        }
        if (node instanceof org.jsoup.nodes.DataNode) {
            String data = ((org.jsoup.nodes.DataNode) node).getWholeData();
            return data.isEmpty() ? null : new v_2(data);
        }
        return null;
    }
}
