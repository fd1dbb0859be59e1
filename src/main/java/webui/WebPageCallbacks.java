package webui;

/**
 * The web page host's callbacks and style (com.ralbetro.mca.ComposeLambda kind 2): the style the start progress and
 * failure dialog are drawn in, the retry of a failed start, and the reload and dismiss of a page load error. Kind 2
 * is built nowhere in the tree; these are the members it reads.
 */
public final class WebPageCallbacks {
    public final Object style;
    public final de.a_2 onRetry;
    public final de.a_2 onReload;
    public final de.a_2 onDismiss;

    public WebPageCallbacks(Object style, de.a_2 onRetry, de.a_2 onReload, de.a_2 onDismiss) {
        this.style = style;
        this.onRetry = onRetry;
        this.onReload = onReload;
        this.onDismiss = onDismiss;
    }
}
