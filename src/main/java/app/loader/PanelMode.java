package app.loader;

/** How much of the video workflow editor shows: the simplified form or the full node editor. */
public enum PanelMode {
    SIMPLIFIED,
    ADVANCED
}
