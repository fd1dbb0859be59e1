package app.browser;

/**
 * How the browser engine runs: in an isolated process, or declared unavailable (the fallback).
 */
public enum ProcessMode {
    ISOLATED,
    DECLARED_UNAVAILABLE
}
