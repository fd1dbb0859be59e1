package app.chat3;

/** A node of a message's HTML tree: an element or a run of text. */
public interface HtmlNode {
}
