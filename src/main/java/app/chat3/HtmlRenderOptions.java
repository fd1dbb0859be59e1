package app.chat3;

/**
 * Options of one HTML rendering of a message. The limits the tree builder applies (200,000
 * characters of input, 500 elements, 32 open elements) are fixed, so a default instance is all
 * the renderer passes.
 */
public final class HtmlRenderOptions {
    public HtmlRenderOptions() {
    }
}
