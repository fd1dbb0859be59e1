package app.browser2;

/**
 * The engine behind the embedded browser.
 */
public enum WebKernel {
    GECKOVIEW
}
