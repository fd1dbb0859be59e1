package app.browser;

import java.util.List;

/**
 * A browser scroll direction, by the value a browser call names it with ("down", "up", "top",
 * "bottom").
 */
public enum ReadResult {
    DOWN("down"),
    UP("up"),
    TOP("top"),
    BOTTOM("bottom");

    /** Every direction in declaration order. */
    public static final List ENTRIES = List.of(values());

    public final String value;

    ReadResult(String value) {
        this.value = value;
    }
}
