package app.browser;

/**
 * How the browser engine runs: in an isolated process, or declared unavailable (the fallback).
 */
public enum ProcessMode {
    ISOLATED,
    DECLARED_UNAVAILABLE;

    /** The name a browser request or reply carries on the wire: lower case, '-' for '_'. */
    public final String wire = name().toLowerCase(java.util.Locale.ROOT).replace('_', '-');
}
