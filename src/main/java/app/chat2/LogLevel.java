package app.chat2;

/** How loudly the DSH gateway logs a line: DEBUG, INFO and WARN go to Log.d, Log.i and Log.w (by ordinal). */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN
}
