package app.browser2;

/**
 * The engine behind the embedded browser.
 */
public enum WebKernel {
    // id: the value the kernel setting stores under "kernel" (ActionStep kind 21; nothing reads it
    // back yet): the constant's name in lower case. label: the name the picker shows (ComposeLambda2
    // kind 3), as the first commit's GeckoView messages spell it.
    GECKOVIEW("geckoview", "GeckoView");

    public final String id;
    public final String label;

    WebKernel(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
