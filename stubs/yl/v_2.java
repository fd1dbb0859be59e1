/** Stands for jsoup's TextNode under its short name (extends app.markup.node.TextNode, its name in the markup visitor; stand-in: a = the text, D = getWholeText, G = StringUtil.lastCharIsWhitespace). */
package yl;

public class v_2 extends app.markup.node.TextNode {
    public String text;

    public v_2(String text) {
        this.text = text;
    }

    public String D() {
        return text;
    }

    @Override
    public String render() {
        return text;
    }

    /** Whether sb ends in a space character. */
    public static boolean G(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
