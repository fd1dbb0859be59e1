package app.chat3;

/** What a browser task does: search the web for sources, or open one source page. */
public enum AbstractFactory {
    SEARCH,
    SOURCE
}
