package app.download;

/** Which panel the runtime browser shows: the web page, the console, or the terminal. */
public enum BrowserPanel {
    WEB,
    CONSOLE,
    TERMINAL
}
