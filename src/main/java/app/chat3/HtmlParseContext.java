package app.chat3;

/**
 * Options of one HTML summary parse. HtmlSummaryParser applies fixed limits (text length, skipped
 * regions), so a default instance is all its callers pass.
 */
public final class HtmlParseContext {
    public HtmlParseContext() {
    }
}
