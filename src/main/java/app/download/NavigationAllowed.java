package app.download;

/** The popup navigation policy's answer when a popup may load its URL (the other answers are Blocked). */
public enum NavigationAllowed {
    ALLOWED;
}
