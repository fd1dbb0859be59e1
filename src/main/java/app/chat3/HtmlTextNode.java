package app.chat3;

/** A run of text in a message's HTML tree, entities already decoded. */
public final class HtmlTextNode implements HtmlNode {
    public final String text;

    public HtmlTextNode(String text) {
        ee.l_2.i("text", text);
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HtmlTextNode && this.text.equals(((HtmlTextNode) obj).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "HtmlTextNode(text=" + this.text + ')';
    }
}
