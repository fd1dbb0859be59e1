package app.browser;

import java.util.List;

/**
 * A browser navigation op, by the value a browser call names it with ("back", "forward",
 * "reload", "close").
 */
public enum CacheStore {
    BACK("back"),
    FORWARD("forward"),
    RELOAD("reload"),
    CLOSE("close");

    /** Every op in declaration order. */
    public static final List ENTRIES = List.of(values());

    public final String value;

    CacheStore(String value) {
        this.value = value;
    }
}
