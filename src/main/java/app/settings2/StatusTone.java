package app.settings2;

/** How a settings status chip is coloured: plain, informational, running/online, or a warning. */
public enum StatusTone {
    NEUTRAL,
    INFO,
    ONLINE,
    WARNING
}
