/**
 * Stands for jsoup's Jsoup.parse(html) under the stand-in's node names (yl): hands the parse on to the real jsoup
 * through JsoupParse, which copies jsoup's tree into the yl stand-in nodes (the document "#root" > html > head, body).
 */
package yl;

public final class HtmlParser {

    private HtmlParser() {
    }

    public static Document parse(String html) {
        return JsoupParse.parse(html);
    }
}
